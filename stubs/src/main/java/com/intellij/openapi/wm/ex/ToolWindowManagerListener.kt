// Stand-in for the host IDE's tool-window manager listener topic.
package com.intellij.openapi.wm.ex

import com.intellij.openapi.wm.ToolWindow
import com.intellij.util.messages.Topic

interface ToolWindowManagerListener {
  fun toolWindowShown(toolWindow: ToolWindow) {}

  companion object {
    @JvmField
    val TOPIC: Topic<ToolWindowManagerListener> = Topic("tool window manager", ToolWindowManagerListener::class.java)
  }
}
