// Stand-in for the host IDE's plug-in manager: no plug-ins are loaded besides this program.
package com.intellij.ide.plugins

object PluginManager {
  @JvmStatic
  fun getPlugins(): Array<IdeaPluginDescriptor> = emptyArray()
}
