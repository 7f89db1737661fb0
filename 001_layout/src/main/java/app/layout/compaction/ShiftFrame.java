package app.layout.compaction;

/** The state of walking one block's members, kept on an explicit stack. */
class ShiftFrame {
    final int root;
    int node;

    ShiftFrame(int root) {
        this.root = root;
        this.node = root;
    }
}
