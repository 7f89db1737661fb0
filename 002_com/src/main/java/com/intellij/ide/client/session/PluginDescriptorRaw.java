package com.intellij.ide.client.session;

/** A backend plug-in as the thin-client session lists it. */
public interface PluginDescriptorRaw {
}
