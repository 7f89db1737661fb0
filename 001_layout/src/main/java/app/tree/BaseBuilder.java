package app.tree;

import java.util.HashMap;

import app.base.Node;
import tree.layout.place.ConstraintPair;
import tree.layout.place.Rule;

/** Builds the layout constraints of a tree: a rule or a pair of constraints per node. */
class BaseBuilder {
    /** The tree to build for. */
    protected o.t.DefaultLayoutGraph graph;
    final HashMap rules = new HashMap(), pairs = new HashMap();

    /** Starts from no constraints. */
    protected void setupTree() {
        rules.clear();
        pairs.clear();
    }

    protected void applyRule(Node node, Rule rule) {
        rules.put(node, rule);
    }

    protected void applyPair(Node node, ConstraintPair pair) {
        pairs.put(node, pair);
    }
}
