package com.intellij.ide.remote2;

/** An account entry a consent request answers with; it gives its consent state (reached by reflection). */
public interface Key {
}
