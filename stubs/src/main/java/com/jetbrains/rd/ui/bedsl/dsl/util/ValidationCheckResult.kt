// Stand-in for the rd platform's BeDSL validation result: a message, a hint and the state.
package com.jetbrains.rd.ui.bedsl.dsl.util

import com.jetbrains.ide.model.uiautomation.ValidationStates

class ValidationCheckResult(
  val message: String?,
  val hint: String? = null,
  val state: ValidationStates = ValidationStates.validationError,
)
