/*
 * Turns selection and graph change events into calls to onGraphChanged, holding them back while a
 * batch is open. batchDepth counts nested batches and pending records that a change arrived, so
 * closing the outermost batch reports the held changes once.
 */
package app.graph.routing;

import app.graph.model.GraphChangeEvent;
import app.graph.model.GraphEventListener;

public class GraphEventDispatcher implements SelectionListener, GraphEventListener {

    int batchDepth = 0;
    boolean pending = false;

    public void onGraph2DSelectionEvent(final SelectionEvent event){
        this.pending = true;
        if (this.batchDepth == 0) {
            this.onGraphChanged(event.getGraph());
            this.pending = false;
        }
    }
    public void onGraphEvent(final GraphChangeEvent event){
        final boolean flag = LayoutGraph.controlFlag;
        // 12 opens and 13 closes a batch; changes inside a batch are reported once it ends
        switch (event.getType()){
            case 12:
                this.batchDepth++;
                // When LayoutGraph.controlFlag is set, control does not return here but falls on
                // into the type 13 branch.
                if (!flag) return;
            case 13:
                this.batchDepth--;
                // A close reports only when something is pending and the depth is back at zero;
                // for example, closing once at depth 2 leaves depth 1 and reports nothing.
                if (!this.pending || this.batchDepth != 0) return;
                this.onGraphChanged((LayerBase)event.getSource());
                this.pending = false;
                if (!flag) return;
            case 0:
            case 1:
            case 3:
            case 5:
            case 6:
            case 7:
            case 10:
            case 11:
                this.pending = true;
                if (this.batchDepth == 0) {
                    this.onGraphChanged((LayerBase)event.getSource());
                    this.pending = false;
                }
                break;
            default:
                break;
        }
    }
    protected void onGraphChanged(LayerBase layer){}
}
