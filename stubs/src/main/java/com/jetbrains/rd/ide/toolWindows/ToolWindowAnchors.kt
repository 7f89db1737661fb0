// Stand-in for the rd platform's tool-window helpers: the IDE anchor of a protocol tool-window position.
package com.jetbrains.rd.ide.toolWindows

import com.intellij.openapi.wm.ToolWindowAnchor
import com.jetbrains.ide.model.uiautomation.BeToolWindowPosition

fun BeToolWindowPosition.toIdeaAnchor(): ToolWindowAnchor = when (this) {
  BeToolWindowPosition.Left -> ToolWindowAnchor.LEFT
  BeToolWindowPosition.Right -> ToolWindowAnchor.RIGHT
  BeToolWindowPosition.Top -> ToolWindowAnchor.TOP
  BeToolWindowPosition.Bottom -> ToolWindowAnchor.BOTTOM
}
