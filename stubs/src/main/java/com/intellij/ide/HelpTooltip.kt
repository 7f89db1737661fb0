// Stand-in for the host IDE's rich help tooltip: shown as the plain Swing tooltip of the component.
package com.intellij.ide

import java.awt.Component
import javax.swing.JComponent

class HelpTooltip {
  private var description: String? = null

  fun setDescription(description: String?): HelpTooltip = apply { this.description = description }

  fun installOn(component: JComponent) {
    component.toolTipText = description
  }

  companion object {
    @JvmStatic
    fun dispose(component: Component) {
      (component as? JComponent)?.toolTipText = null
    }

    @JvmStatic
    fun hide(component: Component) {}
  }
}
