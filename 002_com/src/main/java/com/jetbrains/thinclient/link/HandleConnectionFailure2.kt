package com.jetbrains.thinclient.link

import com.intellij.openapi.application.EDT
import com.jetbrains.thinclient.ui.ControllerConnectionNotifications
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LinkConnectionLoop.handleConnectionFailure(
  @Suppress("UNUSED_PARAMETER") cause: IllegalConnectionStateException
) {
  withContext(Dispatchers.EDT) {
    // The first dialog parameter keeps its default; closing the dialog ends the loop
    ControllerConnectionNotifications.showOtherControllerConnectedDialog {
      terminate()
    }
  }
}
