package com.intellij.platform.split.connection.d.o

import com.intellij.codeWithMe.ClientId
import com.intellij.platform.split.connection.d.d.V.x
import com.intellij.platform.split.connection.transport.channel2.frame.MessageFrame
import kotlinx.coroutines.channels.ClosedReceiveChannelException

/** The client's handshake over a new wire connection: it names the client and its environment and reads the answer. */
object Q {
  /** [D] when accepted, [o] when refused, null when the connection closed without an answer. */
  suspend fun d(clientId: ClientId, environment: String, connection: x.Connection): HandshakeResult? {
    val wire = connection.d().wire
    wire.writeFrame(MessageFrame("${clientId.value} $environment".toByteArray()))
    wire.startReadLoop()
    val answer = try {
      String(wire.receive().payload)
    }
    catch (e: ClosedReceiveChannelException) {
      return null
    }
    return if (answer == "OK") D else o(answer)
  }
}

sealed interface HandshakeResult

/** The backend accepted the client. */
object D : HandshakeResult

/** The backend refused the client, for [reason]. */
class o(val reason: String) : HandshakeResult
