package tree.layout.place;

/**
 * Read-only <code>o.y.GraphNodeMap</code> implementation that
 * returns the level associated with each node.
 */
class NodeLevelMap extends o.m.DataProviderAdapter
{
    private final LayoutState outer;

    /**
     * Instantiates a new <code>NodeLevelMap</code> object.
     */
    NodeLevelMap(LayoutState outer)
    {
        this.outer = outer;
    }

    /**
     * Overridden according to <code>o.y.GraphNodeMap</code> policies.
     */
    public int getInt(Object node)
    {
        // The level is looked up on every call and never cached, so it follows the current levels.
        return LayoutState.levelsOf(this.outer).levelOf((o.y.GraphNode)node);
    }
}
