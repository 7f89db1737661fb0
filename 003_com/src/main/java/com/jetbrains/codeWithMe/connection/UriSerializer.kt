/*
 * Serializes a java.net.URI as its string form and parses that string back.
 */
package com.jetbrains.codeWithMe.connection

import java.net.URI
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A URI as its string form. */
object UriSerializer : KSerializer<URI> {
  /**
   * A primitive string descriptor, so formats such as JSON write a bare string rather than an
   * object.
   */
  override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("java.net.URI", PrimitiveKind.STRING)

  override fun serialize(encoder: Encoder, value: URI) = encoder.encodeString(value.toString())

  /**
   * Text that is not a valid URI makes the URI constructor throw URISyntaxException.
   */
  override fun deserialize(decoder: Decoder): URI = URI(decoder.decodeString())
}
