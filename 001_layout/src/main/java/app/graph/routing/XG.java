package app.graph.routing;

/** A handler role of a profile (loaded as o.I.XG). */
public interface XG {
}
