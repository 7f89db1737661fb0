package com.jetbrains.reflect;

/** One resource of a plug-in descriptor (PluginInfo): its type, attribute, version and path. */
public class ResourceEntry {
    private final String type;
    private final String attribute;
    private final String version;
    private final String path;

    public ResourceEntry(String type, String attribute, String version, String path) {
        this.type = type;
        this.attribute = attribute;
        this.version = version;
        this.path = path;
    }

    public String getType(long key) {
        return type;
    }

    public String getAttribute(char keyHigh, long keyLow) {
        return attribute;
    }

    public String getVersion(long key) {
        return version;
    }

    public String getPath(long key) {
        return path;
    }
}
