/*
 * Records a permission on the client for the peer address given at construction, then returns the
 * response message untouched.
 */
package com.intellij.platform.split.connection.network.turn

import org.ice4j.TransportAddress
import org.ice4j.message.Message

private class CreatePermissionRequest(private val turnClient: TurnClient, private val transportPeerAddress: TransportAddress) {
  suspend operator fun invoke(message: Message): Message {
    turnClient.updatePeerPermissions(transportPeerAddress)
    return message
  }
}
