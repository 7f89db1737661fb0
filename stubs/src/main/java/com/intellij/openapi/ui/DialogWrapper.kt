// Stand-in for the host IDE's DialogWrapper: a dialog that can be closed with an exit code; the
// dialogs made are remembered, so the one whose window has the focus can be found.
package com.intellij.openapi.ui

import java.awt.KeyboardFocusManager
import java.awt.Window
import java.util.Collections
import java.util.WeakHashMap

abstract class DialogWrapper {
  var exitCode: Int = -1
    private set

  /** The dialog's window once it is shown. */
  open val window: Window? get() = null

  init {
    instances.add(this)
  }

  open fun close(exitCode: Int, isOk: Boolean) {
    this.exitCode = exitCode
    window?.dispose()
    instances.remove(this)
  }

  companion object {
    private val instances: MutableSet<DialogWrapper> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

    @JvmStatic
    fun findInstanceFromFocus(): DialogWrapper? {
      val focused = KeyboardFocusManager.getCurrentKeyboardFocusManager().focusedWindow ?: return null
      return synchronized(instances) { instances.firstOrNull { it.window === focused } }
    }
  }
}
