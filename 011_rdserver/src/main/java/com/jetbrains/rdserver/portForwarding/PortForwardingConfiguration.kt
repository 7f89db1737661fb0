package com.jetbrains.rdserver.portForwarding

object PortForwardingConfiguration {
  /** The TCP port numbers a port can be forwarded at (0 means "any" and is not one). */
  val validPortsRange: IntRange = 1..65535
}
