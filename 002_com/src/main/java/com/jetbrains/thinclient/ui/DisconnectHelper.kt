/*
 * Forces the client off by resetting the registry's current connection.
 */
package com.jetbrains.thinclient.ui

import com.intellij.platform.split.connection.core.registry.ConnectionRegistry

/** Ends the client's connection. */
object DisconnectHelper {
  fun forceDisconnect() {
    ConnectionRegistry.getInstance().current().reset(false)
  }
}
