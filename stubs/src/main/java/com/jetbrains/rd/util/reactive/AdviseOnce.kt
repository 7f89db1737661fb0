// Stand-in for the rd protocol library's one-shot advice and the no-argument fire of a Unit signal.
package com.jetbrains.rd.util.reactive

import com.jetbrains.rd.util.lifetime.Lifetime

/** Calls [handler] with the first value of this source only. */
fun <T> ISource<T>.adviseOnce(lifetime: Lifetime, handler: (T) -> Unit) {
  val once = lifetime.createNested()
  advise(once) { value ->
    if (once.isAlive) {
      once.terminate()
      handler(value)
    }
  }
}

fun Signal<Unit>.fire() = fire(Unit)
