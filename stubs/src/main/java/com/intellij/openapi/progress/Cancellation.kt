// Stand-in for the host IDE's cancellation helpers: a section that cancellation does not interrupt (nothing is cancelled here).
package com.intellij.openapi.progress

object Cancellation {
  @JvmStatic
  fun withNonCancelableSection(): AutoCloseable = AutoCloseable {}
}
