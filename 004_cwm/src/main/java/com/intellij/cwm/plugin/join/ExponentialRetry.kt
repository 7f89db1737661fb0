package com.intellij.cwm.plugin.join

import kotlinx.coroutines.delay
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs [block] up to [attempts] times until it returns; the pause between tries starts at one second and grows by [factor].
 * The last failure is thrown.
 */
suspend fun <T> withExponentialRetry(factor: Double, attempts: Int, block: suspend () -> T): T {
  var pauseMillis = 1000.0
  repeat(attempts - 1) {
    try {
      return block()
    }
    catch (e: CancellationException) {
      throw e
    }
    catch (_: Exception) {
      delay(pauseMillis.toLong())
      pauseMillis *= factor
    }
  }
  return block()
}
