// Stand-in for the rd UI views of backend-described controls: a plain panel that follows the control's tooltip, enabled and visible state.
package com.jetbrains.rd.ui.bindable

import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.ControlVisibility
import com.jetbrains.rd.util.lifetime.Lifetime
import javax.swing.JComponent
import javax.swing.JPanel

fun BeControl.getView(lifetime: Lifetime): JComponent {
  val view = JPanel()
  tooltip.advise(lifetime) { view.toolTipText = it }
  enabled.advise(lifetime) { view.isEnabled = it }
  visible.advise(lifetime) { view.isVisible = it == ControlVisibility.Visible }
  return view
}
