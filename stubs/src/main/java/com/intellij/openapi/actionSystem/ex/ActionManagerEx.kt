// Stand-in for the host IDE's extended action manager: performs an action between the action callbacks.
package com.intellij.openapi.actionSystem.ex

import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent

abstract class ActionManagerEx {
  fun performWithActionCallbacks(action: AnAction, event: AnActionEvent, performRunnable: () -> Unit): AnActionResult {
    performRunnable()
    return AnActionResult.PERFORMED
  }
}

class AnActionResult private constructor(val isPerformed: Boolean) {
  companion object {
    @JvmField
    val PERFORMED: AnActionResult = AnActionResult(true)

    @JvmField
    val IGNORED: AnActionResult = AnActionResult(false)
  }
}
