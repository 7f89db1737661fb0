package com.intellij.platform.split.connection.registry

import com.intellij.platform.split.connection.TransportType
import com.jetbrains.rd.util.lifetime.Lifetime

/** Makes connections of one transport type; null when it cannot start one. */
interface ConnectionParticipant {
  val transportType: TransportType
  val name: String

  suspend fun createConnection(lifetime: Lifetime): ConnectionHandle?
}
