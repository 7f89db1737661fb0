/*
 * Refreshes the given view each time the dispatcher reports a settled graph change.
 */
package app.graph.routing;

class ViewUpdateListener extends GraphEventDispatcher{
    private final RefreshableView view;

    ViewUpdateListener(final RefreshableView view){
        this.view = view;
    }
    public void onGraphChanged(final LayerBase layerBase){ this.view.refresh(); }
}
