package com.jetbrains.rdserver.portForwarding.actions

import com.intellij.openapi.project.Project
import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortForwardingManager
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortForwardingResult
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortPresentation
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortSuggestion
import com.jetbrains.rdserver.portForwarding.internal.ForwardedPortsFilter.filterBackendForwardedPorts
import com.jetbrains.rdserver.portForwarding.internal.configuration.PerClientTcpForwardingAttributes
import com.jetbrains.rdserver.portForwarding.internal.configuration.PerClientTcpForwardingConfigurationImpl
import kotlinx.coroutines.runBlocking

/** Forwards a port the host suggests to the clients, at the same port number on their side. */
object ForwardPortAction {
  /** Whether a port of this host is already forwarded (or taken by a port forwarded back to it). */
  fun isPortForwarded(hostPort: Int): Boolean =
    PortForwardingManager.getInstance().getPorts().filterBackendForwardedPorts(hostPort).isNotEmpty()

  /** The forwarded port, or null when the manager refused it. A direct port is made at once, on the calling (EDT) thread. */
  fun forwardPortForSuggestion(suggestion: PortSuggestion, project: Project): ForwardedPort? {
    val configuration = PerClientTcpForwardingConfigurationImpl(PerClientTcpForwardingAttributes(suggestion.suggestedHostPort))
    val result = runBlocking {
      PortForwardingManager.getInstance().tryCreatePort(suggestion.suggestedHostPort, configuration, PortPresentation())
    }
    return (result as? PortForwardingResult.Success)?.port
  }
}
