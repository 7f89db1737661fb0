package app.graph.routing;

import app.graph.base.GraphSize;

/** Sizes with a meaning for {@link BaseNodeRealizer}. */
final class Sizes {
    /** As end size: the node keeps its start size. */
    static final GraphSize DEFAULT = new GraphSize(-1, -1);

    private Sizes() {
    }
}
