package tree.layout.place;

import java.util.HashMap;

/** Holds the port graph's data and the port constraints for nodes whose ports may lie on any side. */
class PortGraphBuilder {
    final PortGraphData portGraph = new PortGraphData();
    final HashMap anySide = new HashMap();

    static PortGraphData graphOf(PortGraphBuilder builder) {
        return builder.portGraph;
    }

    static HashMap anySideMap(PortGraphBuilder builder) {
        return builder.anySide;
    }
}
