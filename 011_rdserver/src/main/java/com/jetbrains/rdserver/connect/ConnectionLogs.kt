package com.jetbrains.rdserver.connect

import com.intellij.openapi.diagnostic.Logger
import java.net.InetSocketAddress

/** The log of the backend's connection attempts. */
class ConnectionLogs {
  suspend fun connectTo(address: InetSocketAddress) {
    logger().info("connecting to $address")
  }

  companion object {
    fun logger(): Logger = Logger.getInstance(ConnectionLogs::class.java)
  }
}
