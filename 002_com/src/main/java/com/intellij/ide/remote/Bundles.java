package com.intellij.ide.remote;

/** What a product licence entry is added with (its members are reached by reflection). */
public interface Bundles {
}
