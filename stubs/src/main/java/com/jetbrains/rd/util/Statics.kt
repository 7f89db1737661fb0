// Stand-in for the rd protocol library's per-type static stacks (e.g. the logger factory in use).
package com.jetbrains.rd.util

import java.io.Closeable
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

interface ILoggerFactory

class Statics<T : Any> private constructor() {
  private val stack = java.util.concurrent.CopyOnWriteArrayList<T>()

  /** The value pushed last, if any. */
  fun get(): T? = stack.lastOrNull()

  /** Puts [value] on top until the returned handle is closed. */
  fun push(value: T): Closeable {
    stack.add(value)
    return Closeable { stack.remove(value) }
  }

  companion object {
    private val all = ConcurrentHashMap<KClass<*>, Statics<*>>()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> of(type: KClass<T>): Statics<T> = all.getOrPut(type) { Statics<T>() } as Statics<T>
  }
}
