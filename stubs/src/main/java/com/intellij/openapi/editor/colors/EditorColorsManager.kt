// Stand-in for the host IDE's editor colour schemes: one global scheme with the default editor font, and the change topic.
package com.intellij.openapi.editor.colors

import com.intellij.util.messages.Topic
import java.awt.Font

open class FontPreferences(val fontFamily: String, private val size: Float) {
  val regularSubFamily: String? get() = null
  val boldSubFamily: String? get() = null

  fun getSize2D(fontFamily: String): Float = size
}

interface EditorColorsScheme {
  val fontPreferences: FontPreferences
}

fun interface EditorColorsListener {
  fun globalSchemeChange(scheme: EditorColorsScheme?)
}

open class EditorColorsManager {
  open val globalScheme: EditorColorsScheme = object : EditorColorsScheme {
    override val fontPreferences = FontPreferences(Font.MONOSPACED, 13f)
  }

  companion object {
    @JvmField
    val TOPIC: Topic<EditorColorsListener> = Topic(EditorColorsListener::class.java)

    private val instance = EditorColorsManager()

    @JvmStatic
    fun getInstance(): EditorColorsManager = instance
  }
}
