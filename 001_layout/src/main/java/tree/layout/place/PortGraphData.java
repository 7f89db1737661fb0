package tree.layout.place;

import java.util.HashMap;

/** The port graph: groups of port nodes that share one port (keyed by their first node), and visited marks. */
class PortGraphData extends o.y.GraphNodeMap {
    final HashMap portMap = new HashMap();

    static PortGraphData dataOf(PortGraphData graph) {
        return graph;
    }

    /** Marks the nodes. */
    void d(o.y.GraphNodeList nodes, boolean visited) {
        for (Object n : nodes) set(n, visited);
    }

    /** Clears the nodes' marks. */
    void d(o.y.GraphNodeList nodes) {
        for (Object n : nodes) remove(n);
    }
}
