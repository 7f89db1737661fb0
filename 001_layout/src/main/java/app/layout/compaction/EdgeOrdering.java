package app.layout.compaction;

/** The order keys of nodes and edges: position, group, priorities at the first and last end. */
class EdgeOrdering {
    int[] nodeOrder, edgeGroup, edgeOrder, firstPriority, lastPriority;
}
