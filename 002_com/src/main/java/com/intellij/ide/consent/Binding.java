package com.intellij.ide.consent;

/** What a licence registry is bound to (its members are reached by reflection). */
public interface Binding {
}
