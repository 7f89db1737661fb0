package com.intellij.ide.remote2;

/** The entries a licence registry keeps for one product state (its members are reached by reflection). */
public interface Resources {
}
