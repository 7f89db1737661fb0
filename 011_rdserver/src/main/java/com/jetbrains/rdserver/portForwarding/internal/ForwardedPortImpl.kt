/*
 * Holds one forwarded port's target number, labels, configuration and presentation, made only
 * through the companion's create because the constructor is private; isValid starts true.
 */
package com.jetbrains.rdserver.portForwarding.internal

import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortConfiguration
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortPresentation
import com.jetbrains.rdserver.portForwarding.internal.configuration.PerClientTcpForwardingConfigurationImpl
import com.jetbrains.rdserver.portForwarding.internal.configuration.PerClientTcpReversedForwardingConfigurationImpl

/** A port the manager forwards; it stops being valid once removed. */
class ForwardedPortImpl private constructor(
  override val targetPortNumber: Int,
  override val labels: Set<String>,
  override val configuration: PortConfiguration,
  val presentation: PortPresentation
) : ForwardedPort {
  /**
   * Volatile so that clearing it on one thread is seen by readers on other threads.
   */
  @Volatile
  var isValid: Boolean = true

  override val name: String? get() = presentation.name

  /**
   * Either per-client configuration gives its preferred number, e.g. target 8080 with preferred
   * 9000 yields 9000; any other configuration yields the target number itself.
   */
  override val counterpartPortNumber: Int
    get() = when (configuration) {
      is PerClientTcpForwardingConfigurationImpl -> configuration.attributes.preferredPortNumber
      is PerClientTcpReversedForwardingConfigurationImpl -> configuration.attributes.preferredPortNumber
      else -> targetPortNumber
    }

  companion object {
    fun create(portNumber: Int, labels: Set<String>, configuration: PortConfiguration, presentation: PortPresentation): ForwardedPortImpl =
      ForwardedPortImpl(portNumber, labels, configuration, presentation)
  }
}
