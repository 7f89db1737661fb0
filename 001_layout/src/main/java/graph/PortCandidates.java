package graph;

import java.util.ArrayList;

/** The port candidates of a node. */
public class PortCandidates extends ArrayList {
    /** The key of the data provider of each node's candidates. */
    public static final Object DATA_KEY = "graph.PortCandidates.DATA_KEY";

    public void add(PortSpec spec, int capacity) { add(new PortCandidate(spec, capacity)); }
}
