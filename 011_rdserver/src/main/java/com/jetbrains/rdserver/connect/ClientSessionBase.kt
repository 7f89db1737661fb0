/*
 * Wraps a ClientSession and requires each subclass to supply a connection manager.
 */
package com.jetbrains.rdserver.connect

import com.intellij.openapi.client.ClientSession

abstract class ClientSessionBase(val session: ClientSession) {
    protected abstract val connectionManager: ConnectionManager

    companion object
}
