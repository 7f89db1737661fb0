// Stand-in for the host IDE's DSL dialog panel: apply() writes the bindings, reset() reads them, validateAll() checks them.
package com.intellij.openapi.ui

import com.intellij.ui.dsl.builder.PanelBindings
import javax.swing.BoxLayout
import javax.swing.JPanel

class DialogPanel internal constructor(private val bindings: PanelBindings) : JPanel() {
  constructor() : this(PanelBindings())

  init {
    layout = BoxLayout(this, BoxLayout.Y_AXIS)
  }

  fun apply() = bindings.onApply.forEach { it() }

  fun reset() = bindings.onReset.forEach { it() }

  fun validateAll(): List<ValidationInfo> = bindings.validations.mapNotNull { it() }
}

class ValidationInfo(val message: String)
