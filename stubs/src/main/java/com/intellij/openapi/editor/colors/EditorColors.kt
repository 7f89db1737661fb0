// Stand-in for the host IDE's editor font preferences and colour-scheme listener.
package com.intellij.openapi.editor.colors


open class FontPreferences(val fontFamily: String, private val size: Float) {
  val regularSubFamily: String? get() = null
  val boldSubFamily: String? get() = null

  fun getSize2D(fontFamily: String): Float = size
}

fun interface EditorColorsListener {
  fun globalSchemeChange(scheme: EditorColorsScheme?)
}
