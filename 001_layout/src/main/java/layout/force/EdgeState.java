package layout.force;

/** The state of one edge during a force layout, as created by a {@link LayoutListener}. */
public class EdgeState {
}
