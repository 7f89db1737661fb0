package com.selvotec.plugin.extension.settings;

/**
 * A link in a chain of settings sources: each one keeps a 64-int table and may pass calls on to
 * the sources appended after it.
 */
public interface SettingsSource {
    void append(SettingsSource node);

    long advance(long root);

    int[] getTable();

    boolean sameAs(SettingsSource node);

    void setOffset(long newOffset);
}
