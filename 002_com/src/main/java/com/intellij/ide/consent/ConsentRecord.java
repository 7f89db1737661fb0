package com.intellij.ide.consent;

/** What is stored for one {@link com.intellij.ide.remote.ConsentOption} (reached by reflection). */
public interface ConsentRecord {
}
