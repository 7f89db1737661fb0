package com.intellij.platform.split.connection.impl

import com.intellij.openapi.client.ClientAppSession

/** The client's current connection and its app session, if one is open. */
class ConnectionRegistry {
  class CurrentConnection(private val session: ClientAppSession?) {
    fun getSession(): ClientAppSession? = session
  }

  @Volatile
  private var current = CurrentConnection(null)

  fun getCurrentConnection(): CurrentConnection = current

  fun setCurrentSession(session: ClientAppSession?) {
    current = CurrentConnection(session)
  }

  companion object {
    @JvmStatic
    val instance: ConnectionRegistry = ConnectionRegistry()
  }
}
