package layout.force;

/** Finds the layout state of a node or edge given by the caller, in the model of a layouter. */
public abstract class NodeEdgeHelperBase {
    protected ForceLayouter layouter;

    public abstract NodeState toNodeResult(LayoutModel provider, Object node);

    public abstract EdgeState toEdgeResult(LayoutModel provider, Object edge);
}
