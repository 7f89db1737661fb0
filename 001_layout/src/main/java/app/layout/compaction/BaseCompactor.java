/*
 * Gives subclasses the frame of one compaction run: layout stores the graph, runs the abstract
 * compact and then clears the neighbour map. prepare notes each node's right neighbour per layer,
 * and getSpacing combines the per-side spacing providers, the margin and either the inner-node gap
 * or the normal distance into the free space needed after a node.
 */
package app.layout.compaction;

import java.util.HashMap;

/** Runs a compaction on a layered graph and gives it the spacing between neighbours in a layer. */
public abstract class BaseCompactor implements Compactor {
    protected app.layout.LayoutGraph layoutGraph;
    protected app.graph.DataMap nodeData = new app.graph.DataMap();
    private final HashMap rightNeighbour = new HashMap();
    private double minimumDistance = 10, minimumGap = 5, minimumMargin, minimumSpacing;

    protected abstract void compact(app.graph.NodeList[] layers, app.graph.DataProvider monitor);

    /**
     * reset runs in finally, so neighbour links from this run never leak into the next, even when
     * compact throws. Subclasses must call prepare inside compact before getSpacing, or every node
     * counts as last in its layer.
     */
    public void layout(app.layout.LayoutGraph graph, app.graph.NodeList[] layers, app.graph.DataProvider monitor) {
        layoutGraph = graph;
        try {
            compact(layers, monitor);
        } finally {
            reset();
        }
    }

    public void applyConstraints(app.graph.DataMap loc) {
        nodeData = loc;
    }

    /** Notes each node's right neighbour. */
    protected void prepare(app.layout.LayoutGraph graph, app.graph.NodeList[] layers) {
        for (int i = 0; i < layers.length; i++) {
            app.graph.Node last = null;
            for (app.graph.NodeCursor c = layers[i].nodes(); c.ok(); c.next()) {
                if (last != null) rightNeighbour.put(last, c.node());
                last = c.node();
            }
        }
    }

    /** The free space between the node and its right neighbour. */
    protected double getSpacing(app.graph.Node node) {
        app.graph.Node next = (app.graph.Node) rightNeighbour.get(node);
        // A pair counts as inner when either node has an entry in the map given to
        // applyConstraints.
        boolean inner = nodeData.get(node) != null || (next != null && nodeData.get(next) != null);
        // Example with defaults (distance 10, gap 5, margin 0, spacing 0): right spacing 3 and
        // neighbour's left spacing 2 give max(0, 10 + 5) = 15. A last node with right spacing 3
        // gets 10 + 3 = 13.
        double sides = side(node, RIGHT_SPACING_KEY) + (next == null ? minimumMargin : side(next, LEFT_SPACING_KEY));
        return Math.max(minimumSpacing, (inner ? minimumGap : minimumDistance) + sides);
    }

    private double side(app.graph.Node node, Object key) {
        app.graph.DataProvider p = layoutGraph.getDataProvider(key);
        Object v = p == null ? null : p.get(node);
        // A missing provider or value counts as 0, and the result is raised to at least
        // minimumMargin.
        return Math.max(minimumMargin, v == null ? 0 : ((Number) v).doubleValue());
    }

    protected void reset() {
        rightNeighbour.clear();
    }

    public void setMinimumDistance(double minimumDistance) {
        this.minimumDistance = minimumDistance;
    }

    public void setMinimumGap(double minimumGap) {
        this.minimumGap = minimumGap;
    }

    public void setMinimumMargin(double minimumMargin) {
        this.minimumMargin = minimumMargin;
    }

    public void setMinimumSpacing(double minimumSpacing) {
        this.minimumSpacing = minimumSpacing;
    }
}
