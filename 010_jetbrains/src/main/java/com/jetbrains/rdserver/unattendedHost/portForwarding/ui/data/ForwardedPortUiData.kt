/*
 * Each port-forwarding row seeds its cell properties from its port and falls back to empty values
 * when the port is null. The factory chooses one subclass per port kind from the port's
 * configuration, and later changes reach a row through its properties.
 */
package com.jetbrains.rdserver.unattendedHost.portForwarding.ui.data

import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortConfiguration
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isExposedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isPerClientReversedForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.socket.ServerSocketPortState
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.Property
import javax.swing.Icon

/** The state of a port's socket as the tab shows it. */
class PortStatusUiData {
  val state = Property<ServerSocketPortState?>(null)
  val icon = Property<Icon?>(null)
}

/** One row of the port-forwarding tab: the values its cells edit. */
sealed class ForwardedPortUiData(port: ForwardedPort?) {
  val nameProperty = Property(port?.name ?: "")
  /**
   * The description always starts empty, even when a port is given.
   */
  val descriptionProperty = Property("")
  val statusProperty = PortStatusUiData()
  val tooltipProperty = Property<String?>(null)
  val isReadOnlyProperty = Property(false)
  val forwardedPortProperty = Property(port)
  /**
   * The remote cell holds the target port number as text; for example, 8080 becomes "8080", and a
   * null port gives "".
   */
  val remotePortValueProperty = Property(port?.targetPortNumber?.toString() ?: "")
  val localPortValueProperty = Property(localValueOf(port))

  val name: String get() = nameProperty.value

  /**
   * Only the status state is updated here; the status icon keeps whatever value it had.
   */
  fun updateStateDependentData(newState: ServerSocketPortState) {
    statusProperty.state.set(newState)
  }

  /**
   * For a URL exposure the local cell shows the exposed URL instead of a port number. Every other
   * configuration, or a missing port, falls back to the target port text or "".
   */
  private fun localValueOf(port: ForwardedPort?): String = when (val configuration = port?.configuration) {
    is PortConfiguration.UrlExposure -> configuration.exposedUrl
    else -> port?.targetPortNumber?.toString() ?: ""
  }
}

class ForwardedReversePortUiData(port: ForwardedPort?) : ForwardedPortUiData(port)

class ForwardedDirectPortUiData(port: ForwardedPort?) : ForwardedPortUiData(port)

class ForwardedExposedPortUiData(port: ForwardedPort?) : ForwardedPortUiData(port)

object ForwardPortUiDataFactory {
  /** The row of the tab list that shows [port]'s kind. */
  @Suppress("UNUSED_PARAMETER")
  fun createUiDataFromForwardedPort(lifetime: Lifetime, port: ForwardedPort): ForwardedPortUiData = when {
    // The reverse check comes first, so a configuration that both checks accept becomes a reverse
    // row. A configuration that neither check accepts becomes a direct row.
    isPerClientReversedForwardedPort(port.configuration) -> ForwardedReversePortUiData(port)
    isExposedPort(port.configuration) -> ForwardedExposedPortUiData(port)
    else -> ForwardedDirectPortUiData(port)
  }
}
