package com.jetbrains.thinclient.launch.retry

import java.util.function.Supplier
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/** How long the client waits before it tries to reconnect. */
class RetrySettings(private val reconnectDelay: Duration) {
  fun reconnectDelay(): Supplier<Duration> = Supplier { reconnectDelay }

  companion object {
    val current: RetrySettings = RetrySettings(3.seconds)
  }
}
