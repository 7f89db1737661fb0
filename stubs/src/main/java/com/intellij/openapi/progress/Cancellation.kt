// Stand-in for the host IDE's cancellation helpers: a section that cancellation does not interrupt.
package com.intellij.openapi.progress

object Cancellation {
  private val nonCancelable = ThreadLocal.withInitial { 0 }

  /** True inside a non-cancelable section on this thread. */
  @JvmStatic
  fun isInNonCancelableSection(): Boolean = nonCancelable.get() > 0

  @JvmStatic
  fun withNonCancelableSection(): AutoCloseable {
    nonCancelable.set(nonCancelable.get() + 1)
    return AutoCloseable { nonCancelable.set(nonCancelable.get() - 1) }
  }
}
