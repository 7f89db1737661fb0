package app.graph.routing;

/** A handler role of a profile (loaded as o.I.Q1). */
public interface Q1 {
}
