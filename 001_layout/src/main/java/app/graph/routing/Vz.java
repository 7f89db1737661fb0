package app.graph.routing;

/** A handler role of a profile (loaded as o.I.Vz). */
public interface Vz {
}
