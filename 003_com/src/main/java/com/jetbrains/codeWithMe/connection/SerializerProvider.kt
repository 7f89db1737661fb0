/*
 * Gives callers the kotlinx.serialization KSerializer that encodes and decodes ConnectionPayload
 * values.
 */
package com.jetbrains.codeWithMe.connection

import kotlinx.serialization.KSerializer

object SerializerProvider {
  fun serializer(): KSerializer<ConnectionPayload> = ConnectionPayloadSerializer.INSTANCE
}
