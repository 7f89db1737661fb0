// Stand-in for the host IDE's DynamicPluginListener: told when a plug-in is loaded or unloaded at run time.
package com.intellij.ide.plugins;

public interface DynamicPluginListener {
  void pluginLoaded(IdeaPluginDescriptor pluginDescriptor);

  void pluginUnloaded(IdeaPluginDescriptor pluginDescriptor, boolean isUpdate);
}
