// Stand-in for the rd protocol library's adviseWithPrev: each value with the one before it (None at first).
package com.jetbrains.rd.util.reactive

import com.jetbrains.rd.util.Maybe
import com.jetbrains.rd.util.lifetime.Lifetime

fun <T> ISource<T>.adviseWithPrev(lifetime: Lifetime, handler: (prev: Maybe<T>, cur: T) -> Unit) {
  var prev: Maybe<T> = Maybe.None
  advise(lifetime) { cur ->
    handler(prev, cur)
    prev = Maybe.Just(cur)
  }
}
