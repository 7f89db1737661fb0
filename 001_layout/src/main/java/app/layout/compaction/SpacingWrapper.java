/*
 * Runs a delegate compactor while the graph's left and right spacing data providers are replaced
 * by SeparationProvider objects built from the previous providers and this wrapper.
 * computeSeparation measures how far a node's labels reach past its left or right border, using
 * the graph stored for the current call. The setters reject negative values and pass the others to
 * the delegate, and applyConstraints is passed on unchanged.
 */
package app.layout.compaction;

import app.layout.NodeLabel;
import app.layout.NodeLayout;

/**
 * Wraps another compactor and supplies separation values that take node labels
 * reaching beyond the node bounds into account.
 */
public class SpacingWrapper implements Compactor {
    private Compactor delegate;

    /**
     * Set only for the length of a layout call; computeSeparation reads it, so it must be called
     * only during layout.
     */
    private app.layout.LayoutGraph graph;

    public SpacingWrapper(Compactor delegate) {
        this.delegate = delegate;
    }

    public void layout(app.layout.LayoutGraph graph, app.graph.NodeList[] layers, app.graph.DataProvider monitor) {
        app.graph.DataProvider oidp = graph.getDataProvider(LEFT_SPACING_KEY);
        SeparationProvider idpl =
                new SeparationProvider(this, oidp, true);

        app.graph.DataProvider oidpr = graph.getDataProvider(RIGHT_SPACING_KEY);
        SeparationProvider idprl =
                new SeparationProvider(this, oidpr, false);

        this.graph = graph;
        graph.addDataProvider(LEFT_SPACING_KEY, idpl);
        graph.addDataProvider(RIGHT_SPACING_KEY, idprl);
        // The finally block restores the original providers and clears graph even when the
        // delegate throws.
        try {
            delegate.layout(graph, layers, monitor);
        } finally {
            this.graph = null;
            graph.addDataProvider(LEFT_SPACING_KEY, oidp);
            graph.addDataProvider(RIGHT_SPACING_KEY, oidpr);
        }
    }

    /**
     * Returns the largest distance any label reaches beyond the chosen side of the node, never
     * below 0. For a node at x 10 with width 20 and a label at x 4 with width 40, the left value
     * is 6 and the right value is 44−30=14.
     */
    protected double computeSeparation(app.graph.Node node, boolean left) {
        NodeLayout r = graph.getNodeLayout(node);
        double result = 0;
        NodeLabel[] srot = graph.getNodeLabels(node);

        // A null or empty label array yields 0.
        if (srot != null) {
            if (srot.length == 0) return result;

            for (int i = 0; i < srot.length; ++i) {
                app.geometry.Rect boundsSR = srot[i].getBounds();

                if (left) {
                    result = Math.max(result, r.getX() - boundsSR.getX());
                } else {
                    result = Math.max(result, (boundsSR.getX() + boundsSR.getWidth())
                            - (r.getX() + r.getWidth()));
                }
            }
        }

        return result;
    }

    public void applyConstraints(app.graph.DataMap loc) {
        delegate.applyConstraints(loc);
    }

    public void setMinimumGap(double minimumGap) {
        // Zero is accepted; only negative values throw, and in that case nothing is passed to the
        // delegate.
        if (minimumGap < 0) {
            throw new IllegalArgumentException(
                    "Minimum distance should be non-negative: " + minimumGap
                    );
        }
        delegate.setMinimumGap(minimumGap);
    }

    public void setMinimumMargin(double minimumMargin) {
        if (minimumMargin < 0) {
            throw new IllegalArgumentException(
                    "Minimum distance should be non-negative: " + minimumMargin
                    );
        }
        delegate.setMinimumMargin(minimumMargin);
    }

    public void setMinimumDistance(double minimumDistance) {
        if (minimumDistance < 0) {
            throw new IllegalArgumentException(
                    "Minimum distance should be non-negative: " + minimumDistance
                    );
        }
        delegate.setMinimumDistance(minimumDistance);
    }

    public void setMinimumSpacing(double minimumSpacing) {
        if (minimumSpacing < 0) {
            throw new IllegalArgumentException(
                    "Minimum distance should be non-negative: " + minimumSpacing
                    );
        }
        delegate.setMinimumSpacing(minimumSpacing);
    }
}
