/*
 * Answers boolean lookups as true only when the map holds the very InterEdgeMarker.MARKED object
 * for the key; any other stored value gives false.
 */
package app.graph.routing;

import app.graph.base.ValueProviderAdapter;
import app.graph.model.ValueMap;

class MarkedEdgeFilter extends ValueProviderAdapter {
    private final ValueMap markedInterEdges;
    private final InterEdgeSupport owner;

    MarkedEdgeFilter(final InterEdgeSupport owner, final ValueMap markedInterEdges){
        this.owner = owner;
        this.markedInterEdges = markedInterEdges;
    }
    public boolean getBool(final Object key){
        return this.markedInterEdges.get(key) == InterEdgeMarker.MARKED;
    }
}
