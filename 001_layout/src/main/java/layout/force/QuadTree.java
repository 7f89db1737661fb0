package layout.force;

/** The space partition a {@link ForceLayout} works on; its cells are built per iteration by {@link Grids}. */
public class QuadTree {
    public QuadTree() {
    }
}
