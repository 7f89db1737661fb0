/*
 * Animates a node realizer by interpolating its size and centre linearly between two ends. prepare
 * must run before interpolate, because interpolate reads the from and to values that prepare
 * resolves. register keeps draw items so that reset later removes them from the view.
 */
package app.graph.routing;

import app.graph.base.GraphPoint;
import app.graph.base.GraphSize;
import app.graph.base.Region;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.util.ArrayList;

/**
 * Animates a node's realizer from a start size and centre to an end size and centre over a region of the view; the
 * draw items it registers are taken out of the view again on reset.
 */
abstract class BaseNodeRealizer extends TimedAnimation {
    final Paintable source;
    final LayerBase view;
    private final GraphSize startSize, endSize;
    private final GraphPoint startPoint, endPoint;
    private final UpdateListener listener;
    private final NodeRealizerRef nodeRealizer;
    private final ArrayList items = new ArrayList();
    private GraphSize fromSize, toSize;
    private GraphPoint from, to;
    final Shape shape;
    final RenderingHints renderContext = new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    DrawItem drawItem;
    ItemObserver observer;

    BaseNodeRealizer(Paintable source, LayerBase view, GraphSize startSize, GraphSize endSize, GraphPoint startPoint,
            GraphPoint endPoint, Region region, Action action, long duration, UpdateListener listener,
            NodeRealizerRef nodeRealizer) {
        super(action, duration);
        this.source = source;
        this.view = view;
        this.startSize = startSize;
        this.endSize = endSize;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.listener = listener;
        this.nodeRealizer = nodeRealizer;
        // Uses the region's outline when it has one, and otherwise the node's current bounds.
        this.shape = region != null && region.getShape() != null ? region.getShape() : nodeRealizer.getBounds();
    }

    /** Keeps the item so that reset takes it out of the view. */
    void register(DrawItem item) {
        items.add(item);
    }

    public void prepare() {
        // AnchorPoints are compared by identity: START takes the node's current centre, and END
        // reuses the resolved start so the node keeps its place.
        from = startPoint == AnchorPoints.START ? nodeRealizer.getCenter() : startPoint;
        to = endPoint == AnchorPoints.END ? from : endPoint;
        // A null start size takes the realizer's current width and height; a null or DEFAULT end
        // size keeps that start size.
        fromSize = startSize != null ? startSize : new GraphSize(nodeRealizer.width, nodeRealizer.height);
        toSize = endSize == Sizes.DEFAULT || endSize == null ? fromSize : endSize;
        super.prepare();
    }

    public void interpolate(double v) {
        // At v = 0.25 with widths 10 and 30, the width becomes 0.75·10 + 0.25·30 = 15.
        double u = 1.0 - v;
        nodeRealizer.width = u * fromSize.width + v * toSize.width;
        nodeRealizer.height = u * fromSize.height + v * toSize.height;
        nodeRealizer.setCenter(u * from.x + v * to.x, u * from.y + v * to.y);
        if (listener != null) listener.updated();
    }

    public void reset() {
        // Registered items leave the view and the list is emptied before the base reset runs.
        for (Object item : items) view.removeItem((DrawItem) item);
        items.clear();
        drawItem = null;
        super.reset();
    }
}
