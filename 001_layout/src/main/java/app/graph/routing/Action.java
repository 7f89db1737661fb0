package app.graph.routing;

/** Something that can be enabled and disabled. */
interface Action {
    void enable();

    void disable();
}
