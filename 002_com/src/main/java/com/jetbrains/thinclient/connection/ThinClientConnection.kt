package com.jetbrains.thinclient.connection

/** What a join link leads to: a connection to start, or why there is none. */
sealed interface ThinClientConnection {
  val displayName: String

  suspend fun start()
}

/** The link is already served (e.g. by a running client): nothing to start. */
object ConnectionReady : ThinClientConnection {
  override val displayName: String get() = javaClass.simpleName

  override suspend fun start() {}
}

/** The link can't be connected to. */
class ConnectionFailed(val cause: Throwable? = null) : ThinClientConnection {
  override val displayName: String get() = javaClass.simpleName

  override suspend fun start() {}
}

/** The server's build doesn't match this client's. */
data class VersionMismatch(val serverBuild: String, val clientBuild: String) : ThinClientConnection {
  override val displayName: String get() = javaClass.simpleName

  override suspend fun start() {}
}
