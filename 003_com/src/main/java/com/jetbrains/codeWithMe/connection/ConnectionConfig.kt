/*
 * Holds one connection's settings as a serializable value, with both URIs converted through
 * UriSerializer.
 */
package com.jetbrains.codeWithMe.connection

import java.net.URI
import kotlinx.serialization.Serializable

/**
 * Only the nullable fields default to null, so serialized input may omit them, but name, both
 * URIs, capabilities and entries must be present.
 */
@Serializable
data class ConnectionConfig(
  val name: String,
  val password: String? = null,
  @Serializable(with = UriSerializer::class)
  val primaryUri: URI,
  @Serializable(with = UriSerializer::class)
  val secondaryUri: URI,
  val auth: Credentials? = null,
  val capabilities: Set<Capability>,
  val label: String? = null,
  val entries: List<Item>,
  val port: Int? = null,
  val options: Settings? = null,
)
