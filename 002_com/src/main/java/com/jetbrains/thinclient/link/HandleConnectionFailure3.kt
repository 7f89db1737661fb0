package com.jetbrains.thinclient.link

import com.intellij.openapi.application.EDT
import com.jetbrains.thinclient.launch.ProductDescriptors.RemoteDevException
import com.jetbrains.thinclient.ui.ControllerConnectionNotifications
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LinkConnectionLoop.handleConnectionFailure(e: RemoteDevException) {
  withContext(Dispatchers.EDT) {
    // The first dialog parameter keeps its default; closing the dialog ends the loop
    ControllerConnectionNotifications.showRemoteDevErrorDialog(message = e.errorText()) {
      terminate()
    }
  }
}
