// Stand-in for the host IDE's window manager: the component that has the focus.
package com.intellij.openapi.wm

import com.intellij.openapi.project.Project
import java.awt.Component
import java.awt.KeyboardFocusManager

open class WindowManager {
  open fun getFocusedComponent(project: Project?): Component? = KeyboardFocusManager.getCurrentKeyboardFocusManager().focusOwner

  open fun getMostRecentFocusedWindow(): java.awt.Window? = KeyboardFocusManager.getCurrentKeyboardFocusManager().focusedWindow

  companion object {
    private val instance = WindowManager()

    @JvmStatic
    fun getInstance(): WindowManager = instance
  }
}
