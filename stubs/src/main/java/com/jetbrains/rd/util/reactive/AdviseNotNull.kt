// Stand-in for the rd protocol library's adviseNotNull: only the values that are not null.
package com.jetbrains.rd.util.reactive

import com.jetbrains.rd.util.lifetime.Lifetime

fun <T : Any> ISource<T?>.adviseNotNull(lifetime: Lifetime, handler: (T) -> Unit) {
  advise(lifetime) { if (it != null) handler(it) }
}
