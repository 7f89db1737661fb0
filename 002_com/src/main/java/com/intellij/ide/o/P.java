package com.intellij.ide.o;

/** A consent callback's provider for a consent service: it resolves the service's licence target (its members are reached by reflection). */
public interface P {
}
