// Stand-in for the host IDE's action link: a borderless button that looks like a link and runs its action.
package com.intellij.ui.components

import java.awt.Color
import java.awt.Cursor
import java.awt.event.ActionEvent
import javax.swing.JButton

open class ActionLink(text: String, action: (ActionEvent) -> Unit) : JButton(text) {
  init {
    isBorderPainted = false
    isContentAreaFilled = false
    foreground = Color(0x2470B3)
    cursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR)
    addActionListener { action(it) }
  }

  constructor(text: String, listener: java.awt.event.ActionListener) : this(text, { listener.actionPerformed(it) })
}
