// Stand-in for the host IDE's rd bridge from a disposable to a lifetime that ends when it is disposed.
package com.intellij.openapi.rd

import com.intellij.openapi.Disposable
import com.intellij.openapi.util.Disposer
import com.jetbrains.rd.util.lifetime.LifetimeDefinition

fun Disposable.defineNestedLifetime(): LifetimeDefinition {
  val definition = LifetimeDefinition()
  Disposer.register(this) { definition.terminate() }
  return definition
}
