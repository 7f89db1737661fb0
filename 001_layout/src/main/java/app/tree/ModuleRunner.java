package app.tree;

/** Runs a module with a configuration. */
public interface ModuleRunner {
    void run(Config config);
}
