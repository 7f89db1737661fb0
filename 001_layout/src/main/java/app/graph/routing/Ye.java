package app.graph.routing;

/** A handler role of a profile (loaded as o.I.Ye). */
public interface Ye {
}
