// Stand-in for the host IDE's tool-window factory and its extension (`toolWindow`, by `id`, class in `factoryClass`).
package com.intellij.openapi.wm

import com.intellij.openapi.project.Project

interface ToolWindowFactory {
  fun shouldBeAvailable(project: Project): Boolean = true

  fun init(toolWindow: ToolWindow) {}

  suspend fun manage(toolWindow: ToolWindow, toolWindowManager: ToolWindowManager) {}

  fun createToolWindowContent(project: Project, toolWindow: ToolWindow) {}
}

class ToolWindowEP {
  companion object {
    const val EP_NAME: String = "com.intellij.toolWindow"
  }
}
