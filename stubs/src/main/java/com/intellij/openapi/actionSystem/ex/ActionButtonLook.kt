// Stand-in for the host IDE's toolbar button look: paints a pushed or hovered button background.
package com.intellij.openapi.actionSystem.ex

import com.intellij.openapi.actionSystem.ActionButtonComponent
import java.awt.Color
import java.awt.Graphics
import javax.swing.JComponent

abstract class ActionButtonLook {
  open fun paintBackground(g: Graphics, component: JComponent) {
    val state = (component as? ActionButtonComponent)?.getPopState() ?: ActionButtonComponent.NORMAL
    if (state == ActionButtonComponent.NORMAL) return
    g.color = if (state == ActionButtonComponent.PUSHED) Color(0, 0, 0, 40) else Color(0, 0, 0, 20)
    g.fillRect(0, 0, component.width, component.height)
  }

  open fun updateUI() {}

  companion object {
    @JvmField
    val SYSTEM_LOOK: ActionButtonLook = object : ActionButtonLook() {}
  }
}
