package com.jetbrains.ide.model.uiautomation

import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.OptProperty
import com.jetbrains.rd.util.reactive.Property

enum class BeToolWindowPosition { Left, Right, Top, Bottom }

enum class BeToolWindowState { Hidden, Shown, Active }

/** A text shown on the client, which the host may change. */
class BeLabel(text: String) : BeAbstractText() {
  val text: IProperty<String> = Property(text)

  constructor(isBold: Boolean) : this("")
}

/** The protocol model of a tool window as the client shows it. */
class BeToolWindow(
  val title: BeLabel,
  val position: BeToolWindowPosition,
  val canCloseContents: Boolean,
  val sideTool: Boolean,
) {
  val state: OptProperty<BeToolWindowState> = OptProperty()
}
