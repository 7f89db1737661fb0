package com.jetbrains.rdserver

import com.jetbrains.ide.model.uiautomation.RichText
import java.awt.Color

/** The text as a rich text in the given foreground (null: the theme's colour). */
fun String.toRichText(foreground: Color?): RichText = RichText(this, foreground)

/** The text as a rich text in the theme's colours. */
fun String.toRichAttributedText(): RichText = RichText(this, null)
