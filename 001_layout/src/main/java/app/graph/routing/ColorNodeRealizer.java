/*
 * Animates a node realizer whose drawn item shows the realizer's shape itself, leaving timing and
 * interpolation to BaseNodeRealizer.
 */
package app.graph.routing;

import app.graph.base.GraphPoint;
import app.graph.base.GraphSize;
import app.graph.base.Region;

class ColorNodeRealizer extends BaseNodeRealizer{
    ColorNodeRealizer(final Paintable source,final LayerBase layerBase,final RegionTransition transition,
                        final Action action,final long l,final UpdateListener listener,NodeRealizerRef nodeRealizerRef){
        // Splits the transition into its start and end sizes and points, and also passes the
        // transition itself on as the region argument.
        this(source,layerBase,RegionTransition.startSize(transition),RegionTransition.endSize(transition),
                RegionTransition.startPoint(transition),RegionTransition.endPoint(transition),transition,action,l,listener,nodeRealizerRef);
    }

    ColorNodeRealizer(final Paintable source,final LayerBase layerBase,final GraphSize startSize,
                        final GraphSize endSize,final GraphPoint startPoint,final GraphPoint endPoint,
                        final Region region,final Action action,final long l,final UpdateListener listener,NodeRealizerRef nodeRealizerRef){
        super(source,layerBase,startSize,endSize,startPoint,endPoint,region,action,l,listener,nodeRealizerRef);
    }
    /**
     * Builds the draw item from the shape, registers it, adds it to the view and tells any
     * observer, and only then runs the base preparation.
     */
    public void prepare(){
        this.drawItem = new DrawItem(this.shape);
        this.register(this.drawItem);
        this.view.addItem(drawItem);
        if (this.observer != null) this.observer.itemAdded(drawItem);
        super.prepare();
    }
}
