package com.jetbrains.rdserver.unattendedHost

import com.intellij.util.application
import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PerClientPortListener
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.unattendedHost.portForwarding.ui.PortForwardingTabState
import com.jetbrains.rdserver.unattendedHost.portForwarding.ui.PortForwardingTabStateUpdater

/** The port-forwarding data of a host under remote control; a plain launch has none. */
object UnattendedHostRemoteControlHandler {
  @Volatile
  private var tabState: PortForwardingTabState? = null

  /** The forwarded ports, or null when nothing controls this host's ports. */
  fun getForwardedPorts(): List<ForwardedPort>? = tabState?.allForwardedPorts?.mapNotNull { it.forwardedPortProperty.value }

  /** The port-forwarding tab's state, kept up to date from the host's port events. */
  @Synchronized
  internal fun forwardedPortData(): PortForwardingTabState = tabState ?: PortForwardingTabState().also { state ->
    application.messageBus.connect(application).subscribe(PerClientPortListener.TOPIC, PortForwardingTabStateUpdater(Lifetime.Eternal, state))
    tabState = state
  }
}
