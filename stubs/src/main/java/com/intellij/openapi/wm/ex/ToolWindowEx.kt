// Stand-in for the host IDE's extended tool window: its decorator (the frame around the content).
package com.intellij.openapi.wm.ex

import com.intellij.openapi.wm.ToolWindow

interface ToolWindowEx : ToolWindow {
  val decorator: Any?
}
