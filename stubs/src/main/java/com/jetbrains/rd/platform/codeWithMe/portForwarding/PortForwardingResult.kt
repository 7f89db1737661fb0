// Stand-in for the host's port-forwarding API (rd platform module): the result of adding a port.
package com.jetbrains.rd.platform.codeWithMe.portForwarding

sealed class PortForwardingResult {
  data class Success(val port: ForwardedPort) : PortForwardingResult()

  sealed class Error : PortForwardingResult() {
    abstract val portNumber: Int
    val message: String get() = "${javaClass.simpleName}: port $portNumber"
  }

  data class PortAlreadyForwarded(override val portNumber: Int) : Error()
  data class CyclicForwardingError(override val portNumber: Int) : Error()
  data class PortOutOfValidRange(override val portNumber: Int, val validRange: IntRange) : Error()
  data class DeclinedByUsers(override val portNumber: Int) : Error()
}
