// Stand-in for the host IDE's PluginId: a plug-in's id (only the type is used here).
package com.intellij.openapi.extensions;

public final class PluginId {
  private PluginId() {
  }

  private String idString;

  public static PluginId getId(String id) {
    PluginId pluginId = new PluginId();
    pluginId.idString = id;
    return pluginId;
  }

  @Override
  public String toString() {
    return idString;
  }
}
