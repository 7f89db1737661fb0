/*
 * Adapts FilterSupport.isAccepted into an ObjectFilter, binding the owner and graph given at
 * construction so accept needs only the item.
 */
package app.graph.routing;

import app.graph.base.ObjectFilter;

class GraphFilter implements ObjectFilter{
    private final LayerBase graph;
    private final FilterSupport owner;

    GraphFilter(final FilterSupport owner,final LayerBase graph){
        this.owner = owner;
        this.graph = graph;
    }
    public boolean accept(final Object item){
        return FilterSupport.isAccepted(this.owner,item,this.graph);
    }
}
