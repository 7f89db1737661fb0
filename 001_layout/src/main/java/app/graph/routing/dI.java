package app.graph.routing;

/** The handler role of a profile that configures the host (loaded as o.I.dI). */
public interface dI {
    void configure(ProfileHost host);
}
