package app.graph.routing;

import app.graph.base.GraphPoint;
import app.graph.base.GraphSize;
import app.graph.base.Region;
import java.awt.Shape;

/** A region that a node moves through: the node goes from a start size and centre to an end size and centre. */
class RegionTransition extends Region {
    private final GraphSize startSize, endSize;
    private final GraphPoint startPoint, endPoint;

    RegionTransition(Shape shape, GraphSize startSize, GraphSize endSize, GraphPoint startPoint, GraphPoint endPoint) {
        super(shape);
        this.startSize = startSize;
        this.endSize = endSize;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }

    static GraphSize startSize(RegionTransition t) {
        return t.startSize;
    }

    static GraphSize endSize(RegionTransition t) {
        return t.endSize;
    }

    static GraphPoint startPoint(RegionTransition t) {
        return t.startPoint;
    }

    static GraphPoint endPoint(RegionTransition t) {
        return t.endPoint;
    }
}
