/*
 * Offers an action that forwards a suggested port and then opens it in a browser. update hides the
 * action once the suggestion's host port is already forwarded, and actionPerformed forwards
 * through ForwardPortAction, opening the browser only if a forwarded port comes back.
 */
package com.jetbrains.rdserver.portForwarding.actions

import com.intellij.openapi.actionSystem.ActionUpdateThread
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.project.DumbAwareAction
import com.intellij.util.application
import com.jetbrains.rd.platform.codeWithMe.PlatformSplitBundle
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortForwardingDataKeys

class ForwardPortAndOpenInBrowserAction : DumbAwareAction() {
  override fun getActionUpdateThread(): ActionUpdateThread = ActionUpdateThread.EDT

  override fun update(e: AnActionEvent) {
    // Without a suggestion in the context, the presentation is left as it was.
    val suggestion = e.dataContext.getData(PortForwardingDataKeys.SUGGESTION) ?: return
    val isForwarded = ForwardPortAction.isPortForwarded(suggestion.suggestedHostPort)
    e.presentation.isVisible = !isForwarded
    e.presentation.text = PlatformSplitBundle.message(messageKey)
  }

  override fun actionPerformed(e: AnActionEvent) {
    val suggestion = e.dataContext.getData(PortForwardingDataKeys.SUGGESTION) ?: return
    val project = e.project ?: return
    // A null result ends the action before any browser is opened.
    val forwardedPort = ForwardPortAction.forwardPortForSuggestion(suggestion, project) ?: return
    // The browser opening is queued to run later on the application's event thread rather than
    // inside this call.
    application.invokeLater {
      OpenInBrowserAction.openInBrowser(forwardedPort)
    }
  }

  companion object {
    // Bundle key for the action text
    private const val messageKey = ""
  }
}
