package com.intellij.ide.consent;

/** What is stored for one {@link ConsentOption} (reached by reflection). */
public interface ConsentRecord {
}
