package com.intellij.ide.remote2;

/** The root a product licence registry belongs to (its members are reached by reflection). */
public interface Owner {
}
