package layout.force;

import graph.DataProvider;
import layout.LayoutGraph;

/**
 * List source that serves the values of a fixed provider.
 */
class EdgeValueSource extends ListSource {
    private DataProvider values;
    EdgeValueSource(DataProvider property) {
        this.values = property;
    }

    /**
     * Ignores the graph argument and always returns the provider given at construction.
     */
    protected DataProvider getValues(LayoutGraph settings) {
        return values;
    }
}
