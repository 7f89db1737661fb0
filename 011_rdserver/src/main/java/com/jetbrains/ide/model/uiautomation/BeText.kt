package com.jetbrains.ide.model.uiautomation

import java.awt.Color

/** Whether a control is shown, or how it is left out. */
enum class ControlVisibility { Visible, Hidden, Collapsed }

/** A control showing a text, with the index of its mnemonic character. */
open class BeAbstractText : BeControl() {
  val shortcutIndex = com.jetbrains.rd.util.reactive.Property(-1)
}

/** A text with its own foreground colour (null: the theme's). */
data class RichText(val text: String, val foreground: Color?)

class BeRichText : BeAbstractText() {
  val text = com.jetbrains.rd.util.reactive.Property(RichText("", null))
}

data class BeMargin(val left: Int, val top: Int, val right: Int, val bottom: Int)

open class BeBorder

class BeTitledBorder(val title: String, val indent: Int, val margin: BeMargin) : BeBorder()
