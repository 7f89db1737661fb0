package layout.force;

/** Sums the forces of one node for a {@link BatchedNodeMover}; run in a batch with other nodes. */
final class NodeTask implements Runnable {
    private final BatchedNodeMover mover;
    private final NodeState nodeState;
    private final LayoutContext context;

    NodeTask(BatchedNodeMover mover, NodeState nodeState, LayoutContext context) {
        this.mover = mover;
        this.nodeState = nodeState;
        this.context = context;
    }

    NodeState getNodeState() { return nodeState; }

    public void run() {
        mover.accumulateForces(nodeState, context);
    }
}
