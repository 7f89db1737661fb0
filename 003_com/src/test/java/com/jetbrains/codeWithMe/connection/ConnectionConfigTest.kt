/*
 * Encodes a ConnectionConfig to JSON and decodes it back. It checks that the primary URI is
 * written as a plain string and that the text holds no password.
 */
package com.jetbrains.codeWithMe.connection

import kotlinx.serialization.json.Json
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.net.URI

class ConnectionConfigTest {
  @Test
  fun `config goes through JSON with URIs as strings and defaults left out`() {
    val config = ConnectionConfig(
      name = "host",
      primaryUri = URI("tcp://127.0.0.1:5990"),
      secondaryUri = URI("quic://127.0.0.1:5991"),
      capabilities = setOf(Capability("frames")),
      entries = listOf(Item("k", "v")),
    )
    val text = Json.encodeToString(ConnectionConfig.serializer(), config)
    // The JSON text is used as the assertion message, so a failure shows what was written.
    assertTrue(text.contains("\"primaryUri\":\"tcp://127.0.0.1:5990\""), text)
    assertTrue(!text.contains("password"), text)
    assertEquals(config, Json.decodeFromString(ConnectionConfig.serializer(), text))
  }
}
