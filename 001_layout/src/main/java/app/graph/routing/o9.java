package app.graph.routing;

/** A handler role of a profile (loaded as o.I.o9). */
public interface o9 {
}
