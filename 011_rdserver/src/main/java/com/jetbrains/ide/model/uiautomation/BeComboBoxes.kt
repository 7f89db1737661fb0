package com.jetbrains.ide.model.uiautomation

import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.ViewableList

/** How a control shows that its value failed validation. */
enum class ValidationStyle { Border, InnerBorder, Tooltip }

/** The outcome of validating a control's value. */
data class ValidationResult(val state: ValidationStates, val message: String? = null)

/** A border that only takes up space. */
class BeEmptyBorder : BeBorder()

/** What both combo boxes have: their item controls, the selected index and the validation shown. */
abstract class BeComboBoxBase : BeControl() {
  val values = ViewableList<BeControl>()
  val selectedIndex = Property(-1)
  val validationResult = Property(ValidationResult(ValidationStates.validationPassed))
  val validationStyle = Property(ValidationStyle.Border)
}

/** A combo box whose value is picked from its items. */
class BeComboBox : BeComboBoxBase()

/** A combo box whose value is typed in [editor] or picked from its items. */
class BeEditorComboBox(val editor: BeControl) : BeComboBoxBase()
