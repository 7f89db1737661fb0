/*
 * Declares the serializable parts of a connection payload for kotlinx.serialization. Properties
 * that have defaults, such as url, token and value, may be left out of the input when decoding.
 */
package com.jetbrains.codeWithMe.connection

import kotlinx.serialization.Serializable

@Serializable
data class FeatureFlag(val name: String)

@Serializable
data class ExtraFile(val name: String, val url: String? = null)

@Serializable
data class Credentials(val user: String, val token: String? = null)

@Serializable
data class Capability(val name: String)

@Serializable
data class Item(val key: String, val value: String? = null)

@Serializable
data class Settings(val values: Map<String, String> = emptyMap())

@Serializable
enum class SessionKind { Local, Remote }

@Serializable
data class Guard(val id: String)

@Serializable
data class ProxySettings(val host: String, val port: Int)

/**
 * Each of the three sections may be missing from the input, and a missing section decodes as null.
 */
@Serializable
data class ConnectionPayload(val connection: ConnectionConfig? = null, val session: SessionConfig? = null, val client: ClientBuildInfo? = null)
