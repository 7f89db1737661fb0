package com.jetbrains.thinclient.launch

import com.intellij.platform.split.connection.core.registry.ConnectionRegistry
import com.jetbrains.thinclient.connection.ConnectionFailed
import com.jetbrains.thinclient.connection.ConnectionReady
import com.jetbrains.thinclient.connection.ThinClientConnection
import com.jetbrains.thinclient.connection.ThinClientConnector
import com.jetbrains.thinclient.link.ConnectionFlowArguments

/** Turns a join link into what it leads to: the connection already made to it, a new connector, or a failure. */
class ConnectionLauncher {
  fun connect(arguments: ConnectionFlowArguments): ThinClientConnection {
    val uri = arguments.uri
    return when {
      uri.scheme == null || uri.host == null -> ConnectionFailed(IllegalArgumentException("Not a join link: $uri"))
      ConnectionRegistry.getInstance().connectionInfoFlow().value?.uri == uri -> ConnectionReady
      else -> ThinClientConnector(arguments.userName, uri)
    }
  }

  companion object {
    val instance: ConnectionLauncher = ConnectionLauncher()
  }
}
