/*
 * Reads a per-node list from the provider that a subclass supplies for the current graph, and
 * returns an empty list when either the provider or the node's value is null.
 */
package layout.force;

import java.util.Collections;
import java.util.List;

import graph.DataProvider;
import layout.LayoutGraph;

//source that reads a list for each node
abstract class ListSource extends ValueSource {

    protected List getList(NodeState node,
            LayoutContext context) {
        DataProvider values = getValues(context.getGraph().getGraph());
        if (values == null) {
            // Collections.EMPTY_LIST cannot be modified, so callers must not add to the list they
            // get back.
            return Collections.EMPTY_LIST;
        }
        // Expects the provider to hold a List for each node, or null.
        List list = (List) values.get(node.getNode());
        if (list == null) {
            return Collections.EMPTY_LIST;
        }
        return list;
    }

    protected abstract DataProvider getValues(LayoutGraph settings);

}
