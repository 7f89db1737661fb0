package layout.force.grid;

import java.util.ArrayList;
import java.util.List;

/** A cell of a {@link Grid}: the nodes whose particles lie in it. */
public class Cell {
    final List nodes = new ArrayList();

    /** The content of the cell: the cell itself, whose nodes are read by {@link #getNodes()}. */
    public Cell getContent() {
        return this;
    }

    public List getNodes() {
        return nodes;
    }
}
