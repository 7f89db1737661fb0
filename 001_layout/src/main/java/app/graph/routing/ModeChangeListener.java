/*
 * Turns mode events into the handler's active state: type 3 marks it active, type 4 marks it
 * inactive, and other types change nothing.
 */
package app.graph.routing;

import app.graph.event.ModeEvent;
import app.graph.event.ModeListener;

class ModeChangeListener implements ModeListener{
    private final ModeHandler handler;

    ModeChangeListener(final ModeHandler handler){
        this.handler = handler;
    }
    public void modeChanged(final ModeEvent event){
        if (event.getType() == 3) {
            ModeHandler.setActive(this.handler,true);
            if (!LayoutGraph.controlFlag) return;
        }
        if (event.getType() == 4) ModeHandler.setActive(this.handler,false);
    }
}
