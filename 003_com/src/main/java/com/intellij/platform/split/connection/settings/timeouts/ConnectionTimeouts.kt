/*
 * Holds the connection layer's timeouts as shared objects that callers read when they need them,
 * so a changed value applies on the next read. Each ConnectionTimeout keeps the value it was
 * created with as its default. Only the idle timeout, the ping interval and the termination delay
 * have setters here; the others change through the returned object's value.
 */
package com.intellij.platform.split.connection.settings.timeouts

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/** One adjustable timeout, named for the settings that show it. */
class ConnectionTimeout(val name: String, @Volatile var value: Duration) {
  /**
   * Captured once at construction, so it keeps the initial value after later writes to value.
   */
  val defaultValue: Duration = value
}

/** The connection layer's timeouts. */
object ConnectionTimeouts {
  private val creators = ConnectionTimeout("Creators timeout", 60.seconds)
  private val transport = ConnectionTimeout("Transport timeout", 30.seconds)
  private val close = ConnectionTimeout("Close timeout", 5.seconds)
  private val connectionIdle = ConnectionTimeout("Connection idle timeout", 30.seconds)
  private val pings = ConnectionTimeout("Pings interval", 5.seconds)
  private val transportLifetimeTermination = ConnectionTimeout("Transport lifetime termination delay", 500.milliseconds)

  fun creatorsTimeout(): ConnectionTimeout = creators
  fun transportTimeout(): ConnectionTimeout = transport
  fun closeTimeout(): ConnectionTimeout = close
  fun connectionIdleTimeout(): ConnectionTimeout = connectionIdle
  fun pingsInterval(): ConnectionTimeout = pings
  fun transportLifetimeTerminationDelay(): ConnectionTimeout = transportLifetimeTermination

  fun setConnectionIdleTimeout(value: Duration) {
    connectionIdle.value = value
  }

  fun setPingsInterval(value: Duration) {
    pings.value = value
  }

  fun setTransportLifetimeTerminationDelay(value: Duration) {
    transportLifetimeTermination.value = value
  }
}
