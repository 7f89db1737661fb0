package app.graph.routing;

/** Marks the creation of a profile registry by its owner. */
public class ProfileInit {
}
