package com.jetbrains.rdserver.d

import com.intellij.codeWithMe.ClientId
import com.intellij.platform.split.connection.d.d.V.K
import com.intellij.platform.split.connection.d.n
import com.jetbrains.rdserver.connect.ConnectionManager

/** The host's connection manager with the clients' connections: [d] finds a client's wire, [d] (session) tells about a client. */
abstract class D : ConnectionManager() {
  abstract fun d(): Clients

  abstract fun d(session: K): ClientInfo

  /** The clients connected now. */
  interface Clients {
    fun o(clientId: ClientId): ClientRef
  }

  interface ClientRef {
    fun d(): WireRef
  }

  interface WireRef {
    fun d(): n
  }

  /** A connected client: [t] is the client's anonymized installation id. */
  interface ClientInfo {
    fun t(): String
  }
}
