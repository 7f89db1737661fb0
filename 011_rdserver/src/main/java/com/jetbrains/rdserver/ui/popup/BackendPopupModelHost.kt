package com.jetbrains.rdserver.ui.popup

import com.intellij.openapi.Disposable
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.util.Disposer
import com.jetbrains.rd.ide.model.BePopupUiModel
import java.util.WeakHashMap

/** One client's popups and balloons: the model both sides share; disposed with the session's popups. */
class BackendPopupModelHost private constructor(val session: ClientAppSession) : Disposable {
  val uiModel: BePopupUiModel = BePopupUiModel()

  override fun dispose() {
    uiModel.activePopups.clear()
    uiModel.beBalloons.clear()
    synchronized(instances) { instances.remove(session) }
  }

  companion object {
    private val instances = WeakHashMap<ClientAppSession, BackendPopupModelHost>()

    fun getInstance(session: ClientAppSession): BackendPopupModelHost =
      synchronized(instances) { instances.getOrPut(session) { BackendPopupModelHost(session).also { Disposer.register(session, it) } } }

    /** Disposes the popups and balloons of [session]: their lifetimes end. */
    fun disposeFor(session: ClientAppSession) {
      synchronized(instances) { instances[session] }?.let { Disposer.dispose(it) }
    }
  }
}
