// Stand-in for the rd protocol library's lifetime-bound map helper.
package com.jetbrains.rd.util

import com.jetbrains.rd.util.lifetime.Lifetime

/** Puts [key] to [value] unless the key is present, and removes it when [lifetime] ends. */
fun <K, V> MutableMap<K, V>.addUnique(lifetime: Lifetime, key: K, value: V) {
  if (!lifetime.isAlive || containsKey(key)) return
  put(key, value)
  lifetime.onTermination { remove(key) }
}
