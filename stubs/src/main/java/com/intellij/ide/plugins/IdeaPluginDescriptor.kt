// Stand-in for the host IDE's plug-in descriptor: its id and the content modules it declares.
package com.intellij.ide.plugins

interface IdeaPluginDescriptor {
  val pluginId: String
  /** Content module name -> the extension point names its extensions implement. */
  val contentModules: Map<String, List<String>>

  /** The product code of a paid plug-in, null for a free one. */
  val productCode: String? get() = null

  /** Whether the plug-in is enabled. */
  val isEnabled: Boolean get() = true
}
