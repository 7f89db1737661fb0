package com.jetbrains.ide.model.uiautomation

import com.jetbrains.rd.util.reactive.OptProperty
import com.jetbrains.rd.util.reactive.Property

/** A backend-described UI control of the generated UI model. */
open class BeControl {
  val visible = Property(ControlVisibility.Visible)
  val enabled = Property(true)
  val focusable = Property(true)
  val tooltip = Property<String?>(null)
  val controlId = Property("")
  val dataId = OptProperty<Any>()
}
