package graph.routing;

/** The cell a node lies in and its position there. */
class NodeData {
    ChainCell cell;
    int position;

    void setCell(ChainCell cell) {
        this.cell = cell;
    }

    void setPosition(int position) {
        this.position = position;
    }
}
