package tree.layout.place;

/** Assigns the ports of a node's edges. */
interface PortAssignment {
    void assign(o.t.DefaultLayoutGraph graph, o.y.GraphNode node);
}
