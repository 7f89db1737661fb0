package app.graph.routing;

/** Handles input while its mode is active. */
class ModeHandler {
    boolean active;

    static void setActive(ModeHandler handler, boolean active) {
        handler.active = active;
    }
}
