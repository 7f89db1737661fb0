package com.intellij.platform.split.connection.settings.timeouts

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/** One adjustable timeout. */
class ConnectionTimeout(@Volatile var value: Duration)

/** The connection layer's timeouts. */
object ConnectionTimeouts {
  private val creators = ConnectionTimeout(60.seconds)
  private val transport = ConnectionTimeout(30.seconds)
  private val close = ConnectionTimeout(5.seconds)
  private val connectionIdle = ConnectionTimeout(30.seconds)
  private val pings = ConnectionTimeout(5.seconds)
  private val transportLifetimeTermination = ConnectionTimeout(500.milliseconds)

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
