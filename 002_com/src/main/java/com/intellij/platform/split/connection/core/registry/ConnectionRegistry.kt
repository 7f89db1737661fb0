package com.intellij.platform.split.connection.core.registry

import com.jetbrains.thinclient.launch.ConnectionInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.net.URI

/** The client's one connection: the server it targets, whether it is connecting, and the scope its work runs in. */
class ConnectionRegistry {
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
  private val connectionInfo = MutableStateFlow<ConnectionInfo?>(null)
  private val connecting = MutableStateFlow(false)

  fun scope(): CoroutineScope = scope

  fun connectionInfoFlow(): StateFlow<ConnectionInfo?> = connectionInfo

  fun setServerUri(uri: URI) {
    connectionInfo.value = ConnectionInfo(uri)
  }

  fun setConnecting(value: Boolean) {
    connecting.value = value
  }

  /** The current connection's state. */
  fun current(): Current = Current()

  inner class Current {
    /** Forgets the current connection (its target too, unless [keepTarget]). */
    fun reset(keepTarget: Boolean) {
      connecting.value = false
      if (!keepTarget) connectionInfo.value = null
    }
  }

  companion object {
    private val instance = ConnectionRegistry()

    @JvmStatic
    fun getInstance(): ConnectionRegistry = instance
  }
}
