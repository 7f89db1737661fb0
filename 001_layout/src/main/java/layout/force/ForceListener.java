package layout.force;

import java.util.EventListener;

/**
 * Listener for force events.
 */
public interface ForceListener extends EventListener {
    /**
     * Called with a force event.
     */
    void onEvent(ForceEvent event);
}
