package app.graph.routing;

/** The default bend handler of a profile. */
public class DefaultPathModel implements yC {
}
