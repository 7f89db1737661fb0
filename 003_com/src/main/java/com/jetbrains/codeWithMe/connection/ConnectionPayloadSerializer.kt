/*
 * Wraps the generated ConnectionPayload serializer and delegates every serializer member to it.
 * The private constructor leaves INSTANCE, a static field for Java, as the only instance.
 */
package com.jetbrains.codeWithMe.connection

import kotlinx.serialization.KSerializer

/** The one serializer of [ConnectionPayload], shared as [INSTANCE]. */
class ConnectionPayloadSerializer private constructor(
  private val delegate: KSerializer<ConnectionPayload>
) : KSerializer<ConnectionPayload> by delegate {
  companion object {
    @JvmField
    val INSTANCE: ConnectionPayloadSerializer = ConnectionPayloadSerializer(ConnectionPayload.serializer())
  }
}
