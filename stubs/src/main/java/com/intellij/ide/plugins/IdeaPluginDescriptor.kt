// Stand-in for the host IDE's plug-in descriptor: its id and the content modules it declares.
package com.intellij.ide.plugins

interface IdeaPluginDescriptor {
  val pluginId: String
  /** Content module name -> the extension point names its extensions implement. */
  val contentModules: Map<String, List<String>>
}
