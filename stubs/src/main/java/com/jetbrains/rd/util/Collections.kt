// Stand-in for the rd protocol library's lifetime-bound collection helpers.
package com.jetbrains.rd.util

import com.jetbrains.rd.util.lifetime.Lifetime

/** Adds [value] unless present, and removes it when [lifetime] ends. */
fun <T> MutableList<T>.addUnique(lifetime: Lifetime, value: T) {
  if (!lifetime.isAlive || contains(value)) return
  add(value)
  lifetime.onTermination { remove(value) }
}

/** Puts [value] under [key] and removes it when [lifetime] ends. */
fun <K : Any, V : Any> MutableMap<K, V>.put(lifetime: Lifetime, key: K, value: V) {
  if (!lifetime.isAlive) return
  put(key, value)
  lifetime.onTermination { remove(key, value) }
}
