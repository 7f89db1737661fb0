package app.layout.compaction;

/** The free space a node needs on one side: the former provider's, or more where labels reach past the node. */
class SeparationProvider implements app.graph.DataProvider {
    private final SpacingWrapper owner;
    private final app.graph.DataProvider former;
    private final boolean left;

    SeparationProvider(SpacingWrapper owner, app.graph.DataProvider former, boolean left) {
        this.owner = owner;
        this.former = former;
        this.left = left;
    }

    public Object get(Object node) {
        Object v = former == null ? null : former.get(node);
        return Math.max(v == null ? 0 : ((Number) v).doubleValue(), owner.computeSeparation((app.graph.Node) node, left));
    }
}
