// Stand-in for the host IDE's progress reporting: steps are counted, nothing is shown.
package com.intellij.platform.util.progress

import java.util.concurrent.atomic.AtomicInteger

class ProgressReporter(val size: Int) {
  private val done = AtomicInteger()

  /** Runs one of the [size] steps. */
  suspend fun <T> itemStep(action: suspend () -> T): T = action().also { done.incrementAndGet() }
}

suspend fun <T> reportProgress(size: Int, action: suspend (ProgressReporter) -> T): T = action(ProgressReporter(size))

suspend fun <T> indeterminateStep(text: String, action: suspend () -> T): T = action()
