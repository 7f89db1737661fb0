/*
 * Holds one session's settings as an immutable record that kotlinx.serialization encodes and
 * decodes.
 */
package com.jetbrains.codeWithMe.connection

import kotlinx.serialization.Serializable

/**
 * Decoding fails if name, title, kind, sourceRef or targetRef is absent, since only those lack
 * defaults; when absent, enabled becomes false and every other field null.
 */
@Serializable
data class SessionConfig(
  val name: String,
  val title: String,
  val kind: SessionKind,
  val path: String? = null,
  val url: String? = null,
  val sourceRef: Guard,
  val targetRef: Guard,
  val enabled: Boolean = false,
  val links: List<Guard>? = null,
  val parent: Guard? = null,
  val policy: ProxySettings? = null,
  val tags: Set<FeatureFlag>? = null,
  val verified: Boolean? = null,
  val token: String? = null,
  val properties: Map<String, String>? = null,
  val comment: String? = null,
  val active: Boolean? = null,
)
