// Stand-in for the host IDE's shortcut sets and the common ones (Escape, Enter, move up, move down).
package com.intellij.openapi.actionSystem

import java.awt.event.KeyEvent
import javax.swing.KeyStroke

interface ShortcutSet {
  val keyStrokes: List<KeyStroke>
}

class CustomShortcutSet(vararg keyStrokes: KeyStroke) : ShortcutSet {
  override val keyStrokes: List<KeyStroke> = keyStrokes.toList()
}

object CommonShortcuts {
  @JvmField
  val ESCAPE: ShortcutSet = CustomShortcutSet(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0))

  @JvmField
  val ENTER: ShortcutSet = CustomShortcutSet(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0))

  @JvmStatic
  fun getMoveUp(): ShortcutSet = CustomShortcutSet(KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0))

  @JvmStatic
  fun getMoveDown(): ShortcutSet = CustomShortcutSet(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0))
}
