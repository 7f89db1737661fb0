// Stand-in for the rd protocol library's viewNotNull: each non-null value in turn, with a lifetime that ends when the value changes.
package com.jetbrains.rd.util.reactive

import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition

fun <T : Any> IPropertyView<T?>.viewNotNull(lifetime: Lifetime, handler: (Lifetime, T) -> Unit) {
  var current: LifetimeDefinition? = null
  lifetime.onTermination { current?.terminate() }
  advise(lifetime) { value ->
    current?.terminate()
    current = null
    if (value != null) handler(lifetime.createNested().also { current = it }, value)
  }
}
