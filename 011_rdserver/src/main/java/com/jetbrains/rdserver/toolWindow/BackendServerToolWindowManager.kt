package com.jetbrains.rdserver.toolWindow

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.project.Project
import com.intellij.openapi.wm.ToolWindow
import com.intellij.openapi.wm.ToolWindowManager
import java.util.concurrent.ConcurrentHashMap

/**
 * The host's tool-window manager: besides the host's own tool windows it keeps, for each client
 * (the [ClientId] the call runs for), which tool windows are shown, which one is active and which are removed.
 */
class BackendServerToolWindowManager(project: Project) : ToolWindowManager(project) {
  private class ClientState {
    val shown: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val removed: MutableSet<String> = ConcurrentHashMap.newKeySet()
    @Volatile var activeId: String? = null
  }

  private val states = ConcurrentHashMap<ClientId, ClientState>()

  private val state: ClientState get() = states.getOrPut(ClientId.current) { ClientState() }

  /** The host's own tool window with [id]. */
  fun getHostToolWindow(id: String): ToolWindow? = getToolWindow(id)

  fun isActiveToolWindow(id: String): Boolean = state.activeId == id

  fun showToolWindow(id: String) {
    state.shown += id
  }

  fun activateToolWindow(id: String, runnable: Runnable?, autoFocusContents: Boolean) {
    showToolWindow(id)
    state.activeId = id
    runnable?.run()
  }

  fun hideToolWindow(id: String, hideSide: Boolean) {
    val state = state
    state.shown -= id
    if (state.activeId == id) state.activeId = null
  }

  fun unregisterToolWindow(id: String) {
    hideToolWindow(id, false)
    state.removed += id
  }
}
