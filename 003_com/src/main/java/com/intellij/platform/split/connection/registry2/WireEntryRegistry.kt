package com.intellij.platform.split.connection.registry2

import com.intellij.codeWithMe.ClientId
import com.intellij.platform.split.connection.channel.ConnectionGuard
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.IPropertyView
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration

/** Holds back a wire's traffic by [delay]; the wire asks it before it passes data on. */
class WireDelayController {
  @Volatile
  var delay: Duration = Duration.ZERO
    private set

  fun setDelay(delay: Duration) {
    this.delay = delay
  }
}

/** What the connection-config tab can change on a wire. */
class WireExtension(val delayController: WireDelayController)

/** A client's wire: whether it is connected, the state of its connection, its [extension] if it has one. */
class RegisteredWire(
  val connected: IPropertyView<Boolean>,
  val connectionState: IPropertyView<ConnectionGuard>,
  val extension: WireExtension?,
)

class WireChannel(val wire: RegisteredWire)

class WireEntry(val clientId: ClientId, val channel: WireChannel)

/** The wires of the clients connected now, by client. */
class WireEntryRegistry {
  private val entries = ConcurrentHashMap<ClientId, WireEntry>()

  val connections: Collection<WireEntry>
    get() = entries.values

  fun register(entry: WireEntry) {
    entries[entry.clientId] = entry
  }

  fun unregister(clientId: ClientId) {
    entries.remove(clientId)
  }

  fun findConnection(clientId: ClientId): WireEntry? = entries[clientId]

  fun findWireExtension(clientId: ClientId): WireExtension? = entries[clientId]?.channel?.wire?.extension
}
