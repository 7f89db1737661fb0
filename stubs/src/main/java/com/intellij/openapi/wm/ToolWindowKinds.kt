// Stand-in for the host IDE's tool-window anchors, types and content UI types.
package com.intellij.openapi.wm

class ToolWindowAnchor private constructor(private val id: String) {
  override fun toString(): String = id

  companion object {
    @JvmField val TOP = ToolWindowAnchor("top")
    @JvmField val LEFT = ToolWindowAnchor("left")
    @JvmField val BOTTOM = ToolWindowAnchor("bottom")
    @JvmField val RIGHT = ToolWindowAnchor("right")
  }
}

enum class ToolWindowType { DOCKED, FLOATING, SLIDING, WINDOWED }

enum class ToolWindowContentUiType { TABBED, COMBO }
