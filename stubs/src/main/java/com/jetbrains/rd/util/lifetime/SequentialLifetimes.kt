// Stand-in for the rd protocol library's sequential lifetimes: each next() ends the one before.
package com.jetbrains.rd.util.lifetime

class SequentialLifetimes(private val parent: Lifetime) {
  private var current: LifetimeDefinition? = null

  @Synchronized
  fun next(): LifetimeDefinition {
    current?.terminate()
    return parent.createNested().also { current = it }
  }
}
