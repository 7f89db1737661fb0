/*
 * Checks ForwardedPortsFilter on four ports: a global direct TCP port, a per-client direct TCP
 * port, a reversed one and a URL exposure.
 */
package com.jetbrains.rdserver.portForwarding.internal

import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortConfiguration
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortDirectionType
import com.jetbrains.rdserver.portForwarding.internal.ForwardedPortsFilter.filterBackendForwardedPorts
import com.jetbrains.rdserver.portForwarding.internal.ForwardedPortsFilter.filterPortsByDirection
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class ForwardedPortsFilterTest {
  /**
   * A minimal ForwardedPort. Its data-class equality lets assertEquals compare the filter output
   * with the inputs.
   */
  private data class Port(
    override val targetPortNumber: Int,
    override val counterpartPortNumber: Int,
    override val configuration: PortConfiguration,
  ) : ForwardedPort {
    override val name: String? = null
    override val labels: Set<String> = emptySet()
  }

  private val global = Port(8080, 9090, PortConfiguration.PerClientTcpForwarding(perClient = false))
  private val direct = Port(3000, 8080, PortConfiguration.PerClientTcpForwarding())
  private val reversed = Port(5000, 8080, PortConfiguration.PerClientTcpForwarding(reversed = true))
  private val exposed = Port(8080, 8080, PortConfiguration.UrlExposure("http://localhost"))
  private val ports = listOf(global, direct, reversed, exposed)

  @Test
  fun splitsByDirectionAndIgnoresExposedPorts() {
    // Both non-reversed TCP ports count as DIRECT, whether per client or not. The URL exposure
    // falls in neither direction.
    assertEquals(listOf(global, direct), ports.filterPortsByDirection(PortDirectionType.DIRECT))
    assertEquals(listOf(reversed), ports.filterPortsByDirection(PortDirectionType.REVERSED))
  }

  @Test
  fun backendPortsAreDirectTargetsThenReversedCounterparts() {
    // For 8080, global matches by its target and reversed by its counterpart. Direct is left out
    // although its counterpart is 8080, and so is exposed although both its numbers are 8080.
    assertEquals(listOf(global, reversed), ports.filterBackendForwardedPorts(8080))
  }
}
