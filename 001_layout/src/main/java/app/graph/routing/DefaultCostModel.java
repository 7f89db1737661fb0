package app.graph.routing;

/** The default path calculator of a profile. */
public class DefaultCostModel implements Vz {
}
