package app.graph.routing;

/** Adds routing steps bit by bit; tells whether it has got through all its nodes. */
interface PairGenerator {
    boolean tryAddEdges();
}
