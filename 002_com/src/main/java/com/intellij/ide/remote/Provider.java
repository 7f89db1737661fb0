package com.intellij.ide.remote;

/** A licence provider that gives the validation context of a capability check (its members are reached by reflection). */
public interface Provider {
}
