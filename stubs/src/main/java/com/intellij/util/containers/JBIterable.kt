// Stand-in for the host IDE's fluent iterable: the operations called on it.
package com.intellij.util.containers

class JBIterable<E>(private val items: Iterable<E>) : Iterable<E> {
  override fun iterator(): Iterator<E> = items.iterator()

  fun skip(count: Int): JBIterable<E> = JBIterable(items.drop(count))

  fun filter(condition: (E) -> Boolean): JBIterable<E> = JBIterable(items.filter(condition))

  fun find(condition: (E) -> Boolean): E? = items.firstOrNull(condition)

  /** The first item, or null when there is none. */
  fun first(): E? = items.firstOrNull()
}
