/*
 * Moves a node realizer's center in a straight line from where it was at prepare to a fixed
 * target, notifying any listener after each step.
 */
package app.graph.routing;

import app.graph.base.GraphPoint;
import app.graph.base.Points;

final class PointInterpolator extends TimedAnimation{
    private final NodeRealizerRef nodeRealizer;
    private final GraphPoint target;
    private final UpdateListener listener;
    private GraphPoint start;

    public PointInterpolator(final GraphPoint target,
                            final NodeRealizerRef nodeRealizer,
                            final Action action,final long l,final UpdateListener listener){
        super(action,l);
        this.nodeRealizer = nodeRealizer;
        this.target = target;
        this.listener = listener;
    }
    public void prepare(){
        this.start = Points.copyOf(this.nodeRealizer.getCenter());
        super.prepare();
    }
    public void interpolate(final double n){
        // Linear blend: with start (0,0), target (10,20) and n = 0.25, the center becomes (2.5,
        // 5).
        final double v = 1.0 - n;
        this.nodeRealizer.setCenter(v*this.start.getX() + n*this.target.getX(),
                        v*this.start.getY() + n*this.target.getY());
        if (this.listener != null) this.listener.updated();
    }
    public void reset(){
        this.start = null;
        super.reset();
    }
    /**
     * Puts the center back at the captured start, so it relies on prepare having run and on reset
     * not having cleared start yet.
     */
    void apply(){
        this.nodeRealizer.setCenter(this.start.getX(),this.start.getY());
    }
}
