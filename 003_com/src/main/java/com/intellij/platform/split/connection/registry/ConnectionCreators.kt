package com.intellij.platform.split.connection.registry

import com.intellij.platform.split.connection.TransportType
import com.jetbrains.rd.util.lifetime.Lifetime

/** The participants that may make a connection, run together by [runCreators]. */
interface ConnectionCreators {
  fun getCreators(): List<ConnectionParticipant>
  fun addCreator(creator: ConnectionParticipant)
  fun addCreators(creators: List<ConnectionParticipant>)
  fun getCreatorsByType(transportType: TransportType): List<ConnectionParticipant>
  suspend fun runCreators(lifetime: Lifetime): ConnectionHandle
}
