// Stand-in for the host IDE's typed Swing client properties.
package com.intellij.ui

import com.intellij.openapi.util.Key
import javax.swing.JComponent

object ClientProperty {
  @JvmStatic
  fun <T> get(component: JComponent, key: Key<T>): T? = @Suppress("UNCHECKED_CAST") (component.getClientProperty(key) as T?)

  @JvmStatic
  fun <T> put(component: JComponent, key: Key<T>, value: T?) = component.putClientProperty(key, value)

  @JvmStatic
  fun remove(component: JComponent, key: Key<*>) = component.putClientProperty(key, null)
}
