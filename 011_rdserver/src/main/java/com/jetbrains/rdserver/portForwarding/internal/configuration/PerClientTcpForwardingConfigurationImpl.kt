package com.jetbrains.rdserver.portForwarding.internal.configuration

import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortConfiguration
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortDirectionType

/** The port number a client should open its side of the forwarding at. */
data class PerClientTcpForwardingAttributes(val preferredPortNumber: Int)

/** A host port forwarded to a client, opened there at the preferred port. */
class PerClientTcpForwardingConfigurationImpl(val attributes: PerClientTcpForwardingAttributes) : PortConfiguration.TcpForwarding() {
  override val type: PortDirectionType get() = PortDirectionType.DIRECT
}

/** A client port forwarded back to the host, opened here at the preferred port. */
class PerClientTcpReversedForwardingConfigurationImpl(val attributes: PerClientTcpForwardingAttributes) : PortConfiguration.TcpForwarding() {
  override val type: PortDirectionType get() = PortDirectionType.REVERSED
}
