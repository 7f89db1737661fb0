/*
 * Compares edges by a chain of keys from the EdgeOrdering it holds: target node order, edge group,
 * first priority, source node order, edge order, then last priority. Each key is used only when
 * all earlier keys tie, and 0 is returned when all of them tie.
 */
package app.layout.compaction;

import java.util.Comparator;

class NodeOrderComparator implements Comparator {
    private final EdgeOrdering base;

    NodeOrderComparator(EdgeOrdering abase) {
        this.base = abase;
    }

    public int compare(Object lhs, Object rhs) {
        // Arguments are cast directly, so anything other than an Edge throws ClassCastException.
        app.graph.Edge kLhs = (app.graph.Edge) lhs;
        app.graph.Edge kRhs = (app.graph.Edge) rhs;
        {
            int pL = base.nodeOrder[kLhs.target().index()];
            int pR = base.nodeOrder[kRhs.target().index()];

            int c = app.util.Comparisons.compare(pL, pR);

            if (c != 0) return c;
        }

        {
            int kLhsI = kLhs.index();
            int kRhsI = kRhs.index();

            int c = app.util.Comparisons.compare(base.edgeGroup[kLhsI],
                    base.edgeGroup[kRhsI]);

            if (c != 0) return c;
        }

        {
            int cfLhs = base.firstPriority[kLhs.index()];
            int cfRhs = base.firstPriority[kRhs.index()];

            // A positive priority puts the edge ahead of any edge with zero or negative priority,
            // and two positive priorities compare in ascending order; if neither is positive the
            // key ties.
            if (cfLhs > 0) {
                if (cfRhs > 0) return app.util.Comparisons.compare(cfLhs, cfRhs);
                else return -1;
            } else {
                if (cfRhs > 0) return 1;
            }
        }

        {
            int pLtail = base.nodeOrder[kLhs.source().index()];
            int pRtail = base.nodeOrder[kRhs.source().index()];

            int c = app.util.Comparisons.compare(pLtail, pRtail);

            if (c != 0) return c;
        }

        {
            int lLhs = base.edgeOrder[kLhs.index()];
            int lRhs = base.edgeOrder[kRhs.index()];

            int c = app.util.Comparisons.compare(lLhs, lRhs);

            if (c != 0) return c;
        }

        {
            int ctLhs = base.lastPriority[kLhs.index()];
            int ctRhs = base.lastPriority[kRhs.index()];

            // Last priority follows the same rule as first priority.
            if (ctLhs > 0) {
                if (ctRhs > 0) return app.util.Comparisons.compare(ctLhs, ctRhs);
                else return -1;
            } else {
                if (ctRhs > 0) return 1;
            }
        }

        return 0;
    }
}
