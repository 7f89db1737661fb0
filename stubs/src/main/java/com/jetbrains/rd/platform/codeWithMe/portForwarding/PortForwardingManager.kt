// Stand-in for the host's port-forwarding API (rd platform module): the application service that
// forwards ports, how a port is shown, and the error for a port forwarded twice.
package com.jetbrains.rd.platform.codeWithMe.portForwarding

import com.intellij.openapi.components.service

/** How a forwarded port is shown to the users. */
data class PortPresentation(val name: String? = null)

class PortAlreadyForwardedException(message: String, val existingPort: ForwardedPort) : IllegalStateException(message)

interface PortForwardingManager {
  fun isPortForwardingEnabled(): Boolean

  /** Forwards [portNumber] as [configuration] says; the result tells why it was not, if it was not. */
  suspend fun tryCreatePort(portNumber: Int, configuration: PortConfiguration, presentation: PortPresentation, labels: Set<String> = emptySet()): PortForwardingResult

  fun removePort(port: ForwardedPort): Boolean
  fun getPorts(label: String): List<ForwardedPort>
  fun getPorts(): List<ForwardedPort>

  companion object {
    @JvmStatic
    fun getInstance(): PortForwardingManager = service<PortForwardingManager>()
  }
}
