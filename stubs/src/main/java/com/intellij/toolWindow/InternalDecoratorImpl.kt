// Stand-in for the host IDE's tool-window decorator: a panel with an optional header component.
package com.intellij.toolWindow

import com.intellij.openapi.wm.impl.InternalDecorator
import java.awt.BorderLayout
import javax.swing.JComponent

class InternalDecoratorImpl : InternalDecorator() {
  var headerComponent: JComponent? = null
    set(value) {
      field?.let { remove(it) }
      field = value
      value?.let { add(it, BorderLayout.NORTH) }
    }
}
