/*
 * Builds rows through the factory from a minimal ForwardedPort, then checks how
 * PortForwardingTabState sorts them by kind. It also checks that the state keeps a merged list and
 * removes rows either by row or by merged index.
 */
package com.jetbrains.rdserver.unattendedHost.portForwarding.ui

import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortConfiguration
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.unattendedHost.portForwarding.ui.data.ForwardPortUiDataFactory
import com.jetbrains.rdserver.unattendedHost.portForwarding.ui.data.ForwardedPortUiData
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test

class PortForwardingTabStateTest {
  /**
   * A port with no labels, named after its number, is enough for the factory to pick the row kind
   * from the configuration.
   */
  private data class Port(override val targetPortNumber: Int, override val configuration: PortConfiguration) : ForwardedPort {
    override val name: String = "port $targetPortNumber"
    override val labels: Set<String> = emptySet()
  }

  private fun uiData(number: Int, configuration: PortConfiguration): ForwardedPortUiData =
    ForwardPortUiDataFactory.createUiDataFromForwardedPort(Lifetime.Eternal, Port(number, configuration))

  /**
   * Reads each row's remote cell back as a number, in merged-list order.
   */
  private fun PortForwardingTabState.numbers() = allForwardedPorts.map { it.remotePortValueProperty.value.toInt() }

  @Test
  fun `ports of each kind land in their list and allForwardedPorts stays merged`() {
    val state = PortForwardingTabState()
    val exposed = uiData(3000, PortConfiguration.UrlExposure("https://example.test"))
    val direct = uiData(8080, PortConfiguration.PerClientTcpForwarding(reversed = false))
    val reverse = uiData(5432, PortConfiguration.PerClientTcpForwarding(reversed = true))
    state.addForwardedPorts(listOf(exposed, direct, reverse))

    assertEquals(listOf(reverse), state.reverseForwardPorts)
    assertEquals(listOf(direct), state.directForwardPorts)
    assertEquals(listOf(exposed), state.exposedPorts)
    // The merged order is reverse, direct, exposed rather than insertion order, so exposed 3000
    // went in first yet comes last.
    assertEquals(listOf(5432, 8080, 3000), state.numbers())

    state.removeForwardedPort(direct)
    // Removing the direct row leaves 5432 and 3000, and the other two kinds keep their order.
    assertEquals(listOf(5432, 3000), state.numbers())

    // An index into the merged list reaches across the per-kind lists.
    assertSame(exposed, state.removeForwardedPortAt(1))
    // Once index 1 (3000) is taken only one row remains, so index 1 is out of range and gives null
    // instead of throwing.
    assertNull(state.removeForwardedPortAt(1))
    assertEquals(listOf(5432), state.numbers())
  }
}
