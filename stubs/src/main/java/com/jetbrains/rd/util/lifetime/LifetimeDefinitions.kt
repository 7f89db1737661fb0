// Stand-in for the rd protocol library's lifetime intersection and the definition nested in a parent.
package com.jetbrains.rd.util.lifetime

/** A lifetime that ends when this one or [other] ends. */
fun Lifetime.intersect(other: Lifetime): Lifetime = createNested().also { both ->
  if (!other.onTerminationIfAlive { both.terminate() }) both.terminate()
}

/** A definition that ends when [parent] ends (or when terminated itself). */
fun LifetimeDefinition(parent: Lifetime): LifetimeDefinition = parent.createNested()
