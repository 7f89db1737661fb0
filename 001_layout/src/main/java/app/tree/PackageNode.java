/*
 * Holds a named package with its sub-packages and named configurations, and builds a Swing menu
 * from them through PackageMenuBuilder.
 */
package app.tree;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.base.ObjectIterator;

/** A package of modules: its sub-packages and its named configurations. */
public class PackageNode {
    private final String name;
    final ArrayList children = new ArrayList();
    final LinkedHashMap configs = new LinkedHashMap();

    public PackageNode(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public ObjectIterator childIterator() {
        return new ObjectIterator(children);
    }

    public ObjectIterator configNameIterator() {
        // LinkedHashMap keeps insertion order, so names come back in the order they were added.
        return new ObjectIterator(configs.keySet());
    }

    public Config findConfig(String name) {
        // Null when no configuration has that name.
        return (Config) configs.get(name);
    }

    public javax.swing.JMenu createMenu(ModuleRunner runner) {
        return new PackageMenuBuilder(this, runner).createMenu();
    }
}
