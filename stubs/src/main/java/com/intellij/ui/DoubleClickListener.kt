// Stand-in for the host IDE's double-click listener.
package com.intellij.ui

import java.awt.Component
import java.awt.event.MouseAdapter
import java.awt.event.MouseEvent

abstract class DoubleClickListener : ClickListener() {
  protected abstract fun onDoubleClick(event: MouseEvent): Boolean

  fun installOn(component: Component) {
    component.addMouseListener(object : MouseAdapter() {
      override fun mouseClicked(e: MouseEvent) {
        if (e.clickCount == 2 && onDoubleClick(e)) e.consume()
      }
    })
  }
}
