// Stand-in for the host IDE's shortcut sets: key strokes that trigger an action on a component.
package com.intellij.openapi.actionSystem

import java.awt.event.KeyEvent
import javax.swing.KeyStroke

class ShortcutSet(vararg val keyStrokes: KeyStroke)

object CommonShortcuts {
  @JvmField
  val ESCAPE = ShortcutSet(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0))

  @JvmField
  val ENTER = ShortcutSet(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0))
}
