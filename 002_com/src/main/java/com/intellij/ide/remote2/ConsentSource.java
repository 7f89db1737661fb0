package com.intellij.ide.remote2;

/** Where a consent prompt comes from (its instances are reached by reflection). */
public interface ConsentSource {
}
