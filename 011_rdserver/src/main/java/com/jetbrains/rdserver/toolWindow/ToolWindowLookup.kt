package com.jetbrains.rdserver.toolWindow

import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.extensions.ExtensionRegistry
import com.intellij.openapi.wm.ToolWindowEP
import com.intellij.openapi.wm.ToolWindowFactory
import com.intellij.ui.viewModel.extraction.ToolWindowViewModelExtractor

/** The view-model extractor that applies to tool window [id] in the session's project. */
internal fun findViewModelExtractor(id: String, session: ClientProjectSession): ToolWindowViewModelExtractor? =
  ToolWindowViewModelExtractor.EP_NAME.extensionList.firstOrNull { it.isApplicable(id, session.project) }

/** A new instance of the factory class the `toolWindow` extension with [id] declares. */
internal fun findToolWindowFactory(id: String): ToolWindowFactory? {
  val declared = ExtensionRegistry.extensions(ToolWindowEP.EP_NAME).firstOrNull { it.attributes["id"] == id } ?: return null
  val className = declared.attributes["factoryClass"] ?: return null
  return Class.forName(className, true, ToolWindowFactory::class.java.classLoader).getDeclaredConstructor()
    .apply { isAccessible = true }.newInstance() as ToolWindowFactory
}
