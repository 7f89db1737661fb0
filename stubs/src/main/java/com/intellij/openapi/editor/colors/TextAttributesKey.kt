// Stand-in for the host IDE's colour-scheme keys, the default scheme and the keys of code-insight colours.
package com.intellij.openapi.editor.colors

import com.intellij.openapi.editor.markup.TextAttributes

class TextAttributesKey(val externalName: String) {
  override fun toString(): String = externalName
}

object CodeInsightColors {
  @JvmField
  val HYPERLINK_ATTRIBUTES = TextAttributesKey("HYPERLINK_ATTRIBUTES")

  @JvmField
  val FOLLOWED_HYPERLINK_ATTRIBUTES = TextAttributesKey("FOLLOWED_HYPERLINK_ATTRIBUTES")
}

/** A colour scheme: the editor font and the attributes of each key. */
class EditorColorsScheme {
  val fontPreferences = FontPreferences(java.awt.Font.MONOSPACED, 13f)

  private val attributes = java.util.concurrent.ConcurrentHashMap<TextAttributesKey, TextAttributes>()

  /** The key whose attributes are [textAttributes], if the scheme has one. */
  fun tryRecoverKey(textAttributes: TextAttributes?): TextAttributesKey? =
    textAttributes?.let { wanted -> attributes.entries.firstOrNull { it.value == wanted }?.key }
}
