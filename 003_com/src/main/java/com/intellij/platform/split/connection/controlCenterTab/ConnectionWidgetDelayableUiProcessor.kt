package com.intellij.platform.split.connection.controlCenterTab

import com.intellij.openapi.application.EDT
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/** An artificial UI delay: while [setDelay] is above zero, the UI thread is held for that long, again and again. */
class ConnectionWidgetDelayableUiProcessor(private val scope: CoroutineScope) {
  @Volatile
  private var uiDelay: Duration = Duration.ZERO

  fun setDelay(delay: Duration) {
    uiDelay = delay
  }

  fun launchUiDelaysProcessor() {
    scope.launch {
      while (isActive) {
        val hold = uiDelay
        if (hold.isPositive()) {
          withContext(Dispatchers.EDT) { Thread.sleep(hold.inWholeMilliseconds) }
        }
        delay(PAUSE)
      }
    }
  }

  private companion object {
    val PAUSE = 100.milliseconds
  }
}
