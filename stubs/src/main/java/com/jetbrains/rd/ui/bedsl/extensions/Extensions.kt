// Stand-in for the rd platform's BeDSL extensions: collapsible panels and visibility of controls.
package com.jetbrains.rd.ui.bedsl.extensions

import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.Property

class BeCollapsiblePanel(val title: String, val content: BeControl, expanded: Boolean) : BeControl() {
  val isExpanded: IProperty<Boolean> = Property(expanded)
}

fun BeControl.inCollapsiblePanel(title: String, isExpanded: Boolean): BeCollapsiblePanel = BeCollapsiblePanel(title, this, isExpanded)

/** Shows or hides the control; the plain control tree draws nothing, so nothing changes here. */
fun BeControl.setVisibility(visible: Boolean) {}
