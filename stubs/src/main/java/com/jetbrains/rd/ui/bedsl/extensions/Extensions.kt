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

/** This control and every control inside it, parents first. */
fun BeControl.descendants(): Sequence<BeControl> = sequenceOf(this) + when (this) {
  is com.jetbrains.rd.ui.bedsl.dsl.BeDslControl -> children.asSequence()
  is BeCollapsiblePanel -> sequenceOf(content)
  is com.jetbrains.ide.model.uiautomation.BeTreeGrid -> sequenceOf(fakeRoot)
  is com.jetbrains.ide.model.uiautomation.BeTreeGridLine -> children.asSequence()
  is com.jetbrains.ide.model.uiautomation.BeEditorComboBox -> sequenceOf(editor)
  else -> emptySequence()
}.flatMap { it.descendants() }

/** The controls of type [type] in this control, parents first. */
fun <T : BeControl> BeControl.descendantsOfType(type: Class<T>): Sequence<T> = descendants().filterIsInstance(type)
