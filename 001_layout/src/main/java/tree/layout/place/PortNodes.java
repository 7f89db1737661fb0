package tree.layout.place;

import java.util.HashMap;
import java.util.Iterator;

/** Looks up port nodes in the port graph. */
class PortNodes {
    /** The first node of the unvisited group that holds the node at this end of an edge, else the node. */
    static o.y.GraphNode findPortNode(PortGraphData data, o.y.GraphNode node, boolean atTarget) {
        for (Iterator it = data.portMap.keySet().iterator(); it.hasNext();) {
            o.y.GraphNode key = (o.y.GraphNode) it.next();
            if (!data.getBool(key) && ((o.y.GraphNodeList) data.portMap.get(key)).contains(node)) {
                return key;
            }
        }
        return node;
    }

    static HashMap portMapOf(PortGraphData data) {
        return data.portMap;
    }

    static PortGraphData visitedOf(PortGraphData data) {
        return data;
    }
}
