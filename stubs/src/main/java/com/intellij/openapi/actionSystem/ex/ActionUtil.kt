// Stand-in for the host IDE's ActionUtil: updating and performing an action with an event.
package com.intellij.openapi.actionSystem.ex

import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent

object ActionUtil {
  @JvmStatic
  fun updateAction(action: AnAction, event: AnActionEvent) = action.update(event)

  @JvmStatic
  fun performAction(action: AnAction, event: AnActionEvent) = action.actionPerformed(event)
}
