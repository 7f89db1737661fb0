// Stand-in for the rd UI DSL's text of a control: the text a label or rich text shows.
package com.jetbrains.rd.ui.bedsl.dsl

import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeRichText

val BeControl.text: String?
  get() = when (this) {
    is BeDslControl -> text
    is BeRichText -> text.value.text
    else -> null
  }
