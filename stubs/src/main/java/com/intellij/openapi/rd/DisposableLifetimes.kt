// Stand-in for the host IDE's rd bridge: a lifetime that ends when a disposable is disposed.
package com.intellij.openapi.rd

import com.intellij.openapi.Disposable
import com.intellij.openapi.util.Disposer
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition

fun Disposable.defineNestedLifetime(): LifetimeDefinition =
  Lifetime.Eternal.createNested().also { definition -> Disposer.register(this, Disposable { definition.terminate() }) }
