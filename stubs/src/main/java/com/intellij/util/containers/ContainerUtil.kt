// Stand-in for the host IDE's container utilities: a thread-safe list.
package com.intellij.util.containers

import java.util.concurrent.CopyOnWriteArrayList

interface ConcurrentList<E> : MutableList<E>

private class CopyOnWriteConcurrentList<E> : CopyOnWriteArrayList<E>(), ConcurrentList<E>

object ContainerUtil {
  @JvmStatic
  fun <T> createConcurrentList(): ConcurrentList<T> = CopyOnWriteConcurrentList()

  @JvmStatic
  fun <T> exists(items: Iterable<T>, condition: com.intellij.openapi.util.Condition<in T>): Boolean = items.any { condition.value(it) }

  @JvmStatic
  fun <T> find(items: Iterable<T>, condition: com.intellij.openapi.util.Condition<in T>): T? = items.firstOrNull { condition.value(it) }

  @JvmStatic
  fun <T> filter(items: Array<T>, condition: com.intellij.openapi.util.Condition<in T>): List<T> = items.filter { condition.value(it) }

  @JvmStatic
  fun <T, V> map(items: Collection<T>, mapping: com.intellij.util.Function<in T, out V>): List<V> = items.map { mapping.`fun`(it) }
}
