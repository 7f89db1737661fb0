// Stand-in for the host IDE's WindowManager: the window that last had the focus.
package com.intellij.openapi.wm

import java.awt.KeyboardFocusManager
import java.awt.Window

class WindowManager private constructor() {
  fun getMostRecentFocusedWindow(): Window? = KeyboardFocusManager.getCurrentKeyboardFocusManager().focusedWindow

  companion object {
    private val instance = WindowManager()

    @JvmStatic
    fun getInstance(): WindowManager = instance
  }
}
