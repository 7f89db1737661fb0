package com.selvotec.plugin.extension.settings;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A store of tags by long key: one entry per key, made on first use.
 */
public class SettingsTable {
    private static final ConcurrentHashMap<Long, SettingsTable> TABLE = new ConcurrentHashMap<>();

    private final long key;
    private long tag;

    private SettingsTable(long key) {
        this.key = key;
    }

    static SettingsTable getOrCreate(long key) {
        return TABLE.computeIfAbsent(key, SettingsTable::new);
    }

    static void clear() {
        TABLE.clear();
    }

    void setTag(long tag) {
        this.tag = tag;
    }
}
