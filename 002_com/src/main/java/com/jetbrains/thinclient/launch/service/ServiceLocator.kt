package com.jetbrains.thinclient.launch.service

import com.intellij.platform.split.connection.core.registry.ConnectionRegistry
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

  companion object {
    val instance: ServiceLocator = ServiceLocator()
  }
}
