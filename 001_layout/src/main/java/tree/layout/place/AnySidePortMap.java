package tree.layout.place;

import java.util.HashMap;

/**
 * Read-only <code>o.y.GraphNodeMap</code> implementation that returns a source port's constraint,
 * if found, or the value of the global constraint map, if the node is not found in the map.
 */
class AnySidePortMap extends o.m.DataProviderAdapter
{
    private final HashMap anySideSourcePortConstraints;
    private final PortGraphBuilder outer;

    /**
     * Instantiates a new <code>AnySidePortMap</code> object.
     * 
     * @param anySideSourcePortConstraints the source port constraints we're to return
     */
    AnySidePortMap(PortGraphBuilder outer, HashMap anySideSourcePortConstraints)
    {
        this.outer = outer;
        this.anySideSourcePortConstraints = anySideSourcePortConstraints;
    }

    /**
     * Overridden according to <code>o.y.GraphNodeMap</code> policies.
     */
    public Object get(Object node)
    {
        // containsKey is checked rather than a null result, so a node mapped to null returns null
        // instead of the global value.
        return (this.anySideSourcePortConstraints.containsKey(node))
             ? this.anySideSourcePortConstraints.get(node)
             : PortGraphBuilder.anySideMap(this.outer).get(node);
    }
}
