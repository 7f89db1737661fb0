package app.graph.routing;

/** Sets up a realizer when a configuration is applied to it. */
public interface ConfigInitializer {
    void initialize(GraphConfigs target);
}
