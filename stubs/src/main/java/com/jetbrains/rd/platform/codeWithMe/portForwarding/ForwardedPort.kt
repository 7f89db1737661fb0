// Stand-in for the host's port-forwarding API (rd platform module): a forwarded port, its
// configuration kinds, and the listener the host notifies per client.
package com.jetbrains.rd.platform.codeWithMe.portForwarding

import com.intellij.openapi.client.ClientAppSession
import com.intellij.util.messages.Topic
import com.jetbrains.rd.platform.codeWithMe.portForwarding.socket.ServerSocketPortState
import javax.swing.Icon

interface ForwardedPort {
  val name: String?
  val targetPortNumber: Int
  /** The port on the other side; the same number unless the forwarding says otherwise. */
  val counterpartPortNumber: Int get() = targetPortNumber
  val configuration: PortConfiguration
  val labels: Set<String>
}

sealed class PortConfiguration {
  /** A TCP forwarding, [type] says which way; to every client ([perClient] false) or to one client. */
  abstract class TcpForwarding : PortConfiguration() {
    abstract val type: PortDirectionType
    open val perClient: Boolean get() = true
  }

  /** A port of the host forwarded to every client ([perClient] false) or to one client. */
  data class PerClientTcpForwarding(override val perClient: Boolean = true, val reversed: Boolean = false) : TcpForwarding() {
    override val type: PortDirectionType get() = if (reversed) PortDirectionType.REVERSED else PortDirectionType.DIRECT
  }

  /** A port of the host published at an URL. */
  data class UrlExposure(val exposedUrl: String) : PortConfiguration()
}

fun isExposedPort(configuration: PortConfiguration): Boolean = configuration is PortConfiguration.UrlExposure

fun isPerClientReversedForwardedPort(configuration: PortConfiguration): Boolean =
  configuration is PortConfiguration.TcpForwarding && configuration.perClient && configuration.type == PortDirectionType.REVERSED

fun isPerClientDirectForwardedPort(configuration: PortConfiguration): Boolean =
  configuration is PortConfiguration.TcpForwarding && configuration.perClient && configuration.type == PortDirectionType.DIRECT

fun isGlobalForwardedPort(configuration: PortConfiguration): Boolean =
  configuration is PortConfiguration.TcpForwarding && !configuration.perClient

interface PerClientPortListener {
  fun portAdded(session: ClientAppSession, port: ForwardedPort) {}
  fun portRemoved(session: ClientAppSession, port: ForwardedPort) {}
  fun nameChanged(session: ClientAppSession, port: ForwardedPort, oldName: String?, newName: String?) {}
  fun descriptionChanged(session: ClientAppSession, port: ForwardedPort, oldDescription: String?, newDescription: String?) {}
  fun iconChanged(session: ClientAppSession, port: ForwardedPort, oldIcon: Icon?, newIcon: Icon?) {}
  fun tooltipChanged(session: ClientAppSession, port: ForwardedPort, oldTooltip: String?, newTooltip: String?) {}
  fun becameReadOnly(session: ClientAppSession, port: ForwardedPort, reason: String?) {}
  fun exposedUrlChanged(session: ClientAppSession, port: ForwardedPort, newUrl: String) {}
  fun stateChanged(session: ClientAppSession, port: ForwardedPort, newState: ServerSocketPortState) {}

  companion object {
    @JvmField
    val TOPIC: Topic<PerClientPortListener> = Topic("PerClientPortListener", PerClientPortListener::class.java)
  }
}

/** Which way a port goes: from a client to the host ([DIRECT]) or from the host to a client ([REVERSED]). */
enum class PortDirectionType { DIRECT, REVERSED }
