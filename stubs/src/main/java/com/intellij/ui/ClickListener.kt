// Stand-in for the host IDE's click listener: its synthetic click event (a mouse click made by code).
package com.intellij.ui

import java.awt.Component
import java.awt.event.MouseEvent

abstract class ClickListener {
  class SyntheticClickEvent(source: Component, `when`: Long, modifiers: Int, x: Int, y: Int, clickCount: Int, popupTrigger: Boolean, button: Int) :
    MouseEvent(source, MOUSE_CLICKED, `when`, modifiers, x, y, clickCount, popupTrigger, button)
}
