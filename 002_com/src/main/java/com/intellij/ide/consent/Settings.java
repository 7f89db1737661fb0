package com.intellij.ide.consent;

/** The settings a licence registry keeps for its product (its members are reached by reflection). */
public interface Settings {
}
