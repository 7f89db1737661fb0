package layout.force;

/** Moves a node along its accumulated force; {@code buffer} is scratch space for the step. */
public interface ForceMover {
    void move(NodeState node, LayoutContext context, MutableVector3D buffer);
}
