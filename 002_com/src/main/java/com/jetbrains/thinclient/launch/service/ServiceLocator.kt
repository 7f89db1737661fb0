package com.jetbrains.thinclient.launch.service

import com.intellij.platform.split.connection.core.registry.ConnectionRegistry
import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.net.URI

/** The client's connection services. */
class ServiceLocator {
  private val services = Services()

  fun services(): Services = services

  class Services {
    private val resolver = ConnectionResolver()

    fun connectionResolver(): ConnectionResolver = resolver
  }

  /** Tells which server the client is connected to. */
  class ConnectionResolver {
    fun resolve(): URI? = ConnectionRegistry.getInstance().connectionInfoFlow().value?.uri
  }

  /** The client's connection state. */
  class ConnectionState {
    private val kind = MutableStateFlow<ConnectionStateKind>(ConnectionStateKind.NotConnected)

    val current: StateFlow<ConnectionStateKind> get() = kind

    fun transitionTo(next: ConnectionStateKind) {
      kind.value = next
    }
  }

  companion object {
    val instance: ServiceLocator = ServiceLocator()

    val state: ConnectionState = ConnectionState()
  }
}
