// Stand-in for the host IDE's per-project tool-window manager: the registered tool windows by id.
package com.intellij.openapi.wm

import com.intellij.openapi.project.Project
import com.intellij.openapi.wm.ex.ToolWindowManagerListener
import java.util.concurrent.ConcurrentHashMap

@com.intellij.openapi.components.Service(com.intellij.openapi.components.Service.Level.PROJECT)
open class ToolWindowManager(protected val project: Project) {
  private val toolWindows = ConcurrentHashMap<String, ToolWindow>()

  val toolWindowIds: Array<String> get() = toolWindows.keys.toTypedArray()

  fun getToolWindow(id: String?): ToolWindow? = id?.let { toolWindows[it] }

  /** Registers [toolWindow] and tells the listeners it is shown. */
  fun show(toolWindow: ToolWindow) {
    toolWindows[toolWindow.id] = toolWindow
    project.messageBus.syncPublisher(ToolWindowManagerListener.TOPIC).toolWindowShown(toolWindow)
  }

  companion object {
    @JvmStatic
    fun getInstance(project: Project): ToolWindowManager = project.getService(ToolWindowManager::class.java)
  }
}
