/*
 * Keeps one wire's state in a single property and derives the public WireStatus from it. Calling d
 * with a connection stores it, sets the Connecting state and follows that connection's connected
 * events. Calling o sets state m directly, whether or not a connection was given.
 */
package com.intellij.platform.split.connection.wire

import com.intellij.codeWithMe.ClientId
import com.intellij.platform.split.connection.channel.DisconnectedState
import com.intellij.platform.split.connection.channel.EstablishedState
import com.intellij.platform.split.connection.channel.FailedState
import com.intellij.platform.split.connection.d.D
import com.intellij.platform.split.connection.d.V
import com.intellij.platform.split.connection.d.d.V.K
import com.intellij.platform.split.connection.d.d.V.x
import com.intellij.platform.split.connection.d.m
import com.intellij.platform.split.connection.d.n
import com.intellij.platform.split.connection.d.t
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.SequentialLifetimes
import com.jetbrains.rd.util.reactive.IPropertyView
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.map
import com.intellij.platform.split.connection.d.Q as Connecting

/**
 * The wire of client [clientId] in session [sessionId], on either side: [d] (connection) puts it over a connection whose
 * handshake passed; it is connected ([m]) while that connection is established and lost ([t]) once it ends.
 */
class WireConnection(override val name: String, private val sessionId: String, private val clientId: ClientId) : n, Wire {
  /**
   * Stays null until a connection or o sets it; the status maps null to WireConnecting.
   */
  private val state = Property<V?>(null)
  /**
   * Each call to next ends the previous subscription, so only the newest connection's events
   * change the state.
   */
  private val connections = SequentialLifetimes(Lifetime.Eternal)

  @Volatile
  private var connection: x.Connection? = null

  @Volatile
  override var handshakeResult: WireHandshakeResult? = null

  override val id: String get() = name

  /**
   * Any value other than null, Connecting, t or a D instance, including m, shows as WireConnected.
   */
  override val status: IPropertyView<WireStatus> = state.map {
    when (it) {
      null, Connecting -> WireConnecting
      t, is D -> WireDisconnected
      else -> WireConnected
    }
  }

  override fun d(): IPropertyView<V?> = state

  /**
   * Null until d has been given a connection.
   */
  override fun session(): K? = connection?.d()?.connection

  override fun d_1(): String = sessionId

  override fun d_2(): ClientId = clientId

  /**
   * Replaces any earlier connection; the state stays Connecting until the new connection reports
   * established.
   */
  override fun d(connection: x.Connection) {
    this.connection = connection
    state.set(Connecting)
    // Connected-state events other than established, disconnected or failed leave the state as it
    // is.
    connection.d().connection.getConnected().advise(connections.next()) {
      when (it) {
        EstablishedState -> state.set(m)
        DisconnectedState, is FailedState -> state.set(t)
        else -> {}
      }
    }
  }

  override fun o() {
    state.set(m)
  }
}
