package com.intellij.ide.client.session;

/** Where a session's plug-in descriptors come from (the name the session state gives). */
public class PluginDescriptorSource {
  private final String source;

  public PluginDescriptorSource(String source, long key) {
    this.source = source;
  }
}
