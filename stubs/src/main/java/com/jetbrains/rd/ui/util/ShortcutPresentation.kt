// Stand-in for the rd UI helper that shows a shortcut set as text, one string per shortcut.
package com.jetbrains.rd.ui.util

import com.intellij.openapi.actionSystem.ShortcutSet
import java.awt.event.InputEvent
import java.awt.event.KeyEvent

fun ShortcutSet.getStringPresentation(): List<String> = keyStrokes.map { stroke ->
  listOfNotNull(InputEvent.getModifiersExText(stroke.modifiers).takeIf { it.isNotEmpty() }, KeyEvent.getKeyText(stroke.keyCode)).joinToString("+")
}
