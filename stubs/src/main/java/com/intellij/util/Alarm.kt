// Stand-in for the host IDE's Alarm: runs requests after a delay on the Swing thread, until its parent is disposed.
package com.intellij.util

import com.intellij.openapi.Disposable
import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.util.Disposer
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import javax.swing.SwingUtilities

open class Alarm(parentDisposable: Disposable) : Disposable {
  @Volatile
  var isDisposed: Boolean = false
    private set

  init {
    Disposer.register(parentDisposable, this)
  }

  /**
   * Ignores the modality state, which the IDE's Alarm honours before running the request.
   */
  fun addRequest(request: Runnable, delayMillis: Int, modalityState: ModalityState?) {
    if (isDisposed) return
    scheduler.schedule({ SwingUtilities.invokeLater { if (!isDisposed) request.run() } }, delayMillis.toLong(), TimeUnit.MILLISECONDS)
  }

  override fun dispose() {
    isDisposed = true
  }

  private companion object {
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "Alarm").apply { isDaemon = true } }
  }
}
