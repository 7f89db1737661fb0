package app.graph.routing;

/** Something that can be switched on and off. */
interface Toggleable {
    void setEnabled(boolean enabled);
}
