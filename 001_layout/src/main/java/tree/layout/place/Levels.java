package tree.layout.place;

import java.util.ArrayList;
import java.util.HashMap;

/** The levels of a graph, made as they are asked for, and the level of each node. */
class Levels {
    private final o.t.DefaultLayoutGraph graph;
    private final ArrayList levels = new ArrayList();
    private final HashMap levelOfNode = new HashMap();

    Levels(o.t.DefaultLayoutGraph graph) {
        this.graph = graph;
    }

    o.t.DefaultLayoutGraph getGraph() {
        return graph;
    }

    static LevelInfo levelAt(Levels owner, int i) {
        while (owner.levels.size() <= i) {
            owner.levels.add(new LevelInfo(owner.levels.size(), owner));
        }
        return (LevelInfo) owner.levels.get(i);
    }

    /** Puts the node on level i. */
    void put(o.y.GraphNode node, int i, NodeBounds bounds, Direction direction) {
        levelOfNode.put(node, i);
        levelAt(this, i).addNode(node, bounds, direction);
    }

    int levelOf(o.y.GraphNode node) {
        Integer i = (Integer) levelOfNode.get(node);
        return i == null ? -1 : i;
    }
}
