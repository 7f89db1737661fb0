package com.intellij.ide.remote2;

/** The root of a capability-checked licence registry: it tracks the projects it opens a view for. */
public interface ProjectTrackingHandler extends Owner {
}
