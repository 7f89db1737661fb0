package app.layout.compaction;

/** The state of placing one block, kept on an explicit stack. */
class BlockFrame {
    final int root;
    int state, node, predecessor, predecessorRoot;
    double offset;
    boolean first;

    BlockFrame(int root) {
        this.root = root;
    }
}
