package app.graph.routing;

import app.graph.base.GraphPoint;

/** Centres with a meaning for {@link BaseNodeRealizer}. */
final class AnchorPoints {
    /** As start centre: where the node is when the animation starts. */
    static final GraphPoint START = new GraphPoint(Double.NaN, Double.NaN);
    /** As end centre: the start centre, so the node stays where it is. */
    static final GraphPoint END = new GraphPoint(Double.NaN, Double.NaN);

    private AnchorPoints() {
    }
}
