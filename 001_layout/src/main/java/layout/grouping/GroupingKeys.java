package layout.grouping;

/** Data provider keys of a grouped graph. */
public final class GroupingKeys {
    /** Gives the parent group node of each node that lies in a group. */
    public static final Object PARENT_KEY = "GroupingKeys.PARENT_KEY";

    /** Gives the insets (geom.Insets) kept inside each group node. */
    public static final Object NODE_INSETS_KEY = "GroupingKeys.NODE_INSETS_KEY";

    private GroupingKeys() {
    }
}
