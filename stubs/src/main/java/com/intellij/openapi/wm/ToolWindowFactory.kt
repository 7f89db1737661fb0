// Stand-in for the host IDE's tool-window factory and its extension (`toolWindow`, by `id`, class in `factoryClass`).
package com.intellij.openapi.wm

interface ToolWindowFactory

class ToolWindowEP {
  companion object {
    const val EP_NAME: String = "com.intellij.toolWindow"
  }
}
