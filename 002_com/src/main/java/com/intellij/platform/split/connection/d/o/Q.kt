package com.intellij.platform.split.connection.d.o

import com.intellij.codeWithMe.ClientId
import com.intellij.platform.split.connection.d.d.V.x

/** The client's handshake over a new wire connection: it names the client and its environment and reads the answer. */
object Q {
  /** [D] when accepted, [o] when refused, null when the connection closed without an answer. */
  fun d(clientId: ClientId, environment: String, connection: x.Connection): HandshakeResult? {
    val socket = connection.d().socket
    socket.getOutputStream().write("${clientId.value} $environment\n".toByteArray())
    socket.getOutputStream().flush()
    val answer = socket.getInputStream().bufferedReader().readLine() ?: return null
    return if (answer == "OK") D else o(answer)
  }
}

sealed interface HandshakeResult

/** The backend accepted the client. */
object D : HandshakeResult

/** The backend refused the client, for [reason]. */
class o(val reason: String) : HandshakeResult
