// Stand-in for the host IDE's observable property: a value whose listeners run after each change.
package com.intellij.openapi.observable.properties

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

class AtomicProperty<T>(initial: T) {
  private val value = AtomicReference(initial)
  private val listeners = CopyOnWriteArrayList<(T) -> Unit>()

  fun get(): T = value.get()

  fun set(newValue: T) {
    value.set(newValue)
    listeners.forEach { it(newValue) }
  }

  fun afterChange(listener: (T) -> Unit) {
    listeners += listener
  }
}
