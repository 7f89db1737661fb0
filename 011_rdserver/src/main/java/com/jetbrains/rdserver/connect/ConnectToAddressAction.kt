/*
 * Holds an address; suspending run forwards it to connectTo of the connection logs.
 */
package com.jetbrains.rdserver.connect

import java.net.InetSocketAddress

internal class ConnectToAddressAction(private val connectionLogs: ConnectionLogs,
                             private val address: InetSocketAddress,
) {
    suspend fun run() = connectionLogs.connectTo(address)
}
