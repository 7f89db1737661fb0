/*
 * Shows error dialogs about the controller connection.
 */
package com.jetbrains.thinclient.ui

import com.intellij.openapi.project.Project
import com.intellij.openapi.ui.Messages
import com.jetbrains.thinclient.PlatformFrontendSplitBundle

/** Dialogs about the controller connection; [onClose] runs when the dialog is closed. */
object ControllerConnectionNotifications {
  fun showOtherControllerConnectedDialog(project: Project? = null, onClose: () -> Unit) {
    showRemoteDevErrorDialog(project, PlatformFrontendSplitBundle.message("dialog.other.controller.connected"), onClose)
  }

  fun showRemoteDevErrorDialog(project: Project? = null, message: String, onClose: () -> Unit) {
    Messages.showErrorDialog(message, PlatformFrontendSplitBundle.message("dialog.connection.error.title"))
    // Runs after the modal error dialog returns. The project is not passed on, so the dialog has
    // no project parent.
    onClose()
  }
}
