// Stand-in for the host IDE's rd bridge mapIntoUiProperty: a view of a property mapped for the UI, kept up to date on the Swing thread.
package com.intellij.openapi.rd

import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IPropertyView
import com.jetbrains.rd.util.reactive.Property
import javax.swing.SwingUtilities

fun <T, R> IPropertyView<T>.mapIntoUiProperty(lifetime: Lifetime, map: (T) -> R): IPropertyView<R> {
  val result = Property(map(value))
  change.advise(lifetime) { value ->
    val mapped = map(value)
    if (SwingUtilities.isEventDispatchThread()) result.set(mapped) else SwingUtilities.invokeLater { result.set(mapped) }
  }
  return result
}
