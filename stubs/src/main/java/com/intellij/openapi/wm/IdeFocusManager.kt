// Stand-in for the host IDE's focus manager, over AWT's keyboard focus manager.
package com.intellij.openapi.wm

import java.awt.Component
import java.awt.KeyboardFocusManager
import java.awt.Window

abstract class IdeFocusManager {
  abstract val focusOwner: Component?
  abstract val lastFocusedIdeWindow: Window?
  abstract fun requestDefaultFocus(forced: Boolean)

  companion object {
    private val global = object : IdeFocusManager() {
      override val focusOwner: Component? get() = KeyboardFocusManager.getCurrentKeyboardFocusManager().focusOwner
      override val lastFocusedIdeWindow: Window? get() = KeyboardFocusManager.getCurrentKeyboardFocusManager().activeWindow
      override fun requestDefaultFocus(forced: Boolean) {
        lastFocusedIdeWindow?.mostRecentFocusOwner?.requestFocusInWindow()
      }
    }

    @JvmStatic
    fun getGlobalInstance(): IdeFocusManager = global
  }
}
