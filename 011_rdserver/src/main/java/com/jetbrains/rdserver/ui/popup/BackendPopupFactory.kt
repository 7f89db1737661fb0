/*
 * When the current ClientId belongs to a remote session, chooser popups and balloons are built for
 * that client; otherwise the platform's own builders are used. A balloon's settings are filled by
 * the builder and handed to the RdBalloon it creates.
 */
package com.jetbrains.rdserver.ui.popup

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.ui.popup.Balloon
import com.intellij.openapi.ui.popup.BalloonBuilder
import com.intellij.openapi.ui.popup.IPopupChooserBuilder
import com.intellij.openapi.ui.popup.JBPopupFactory
import com.jetbrains.rdserver.ui.popup.settings.RdBalloonSettings
import java.util.Vector
import javax.swing.JComponent
import javax.swing.JList

/** The host's popup factory: for a remote client, chooser popups and balloons are shown on the client; for the host itself, as the platform does. */
class BackendPopupFactory : JBPopupFactory() {
  /**
   * Null when no app session matches the current ClientId or that session is not remote, which
   * sends the caller to the superclass.
   */
  private fun remoteSession(): ClientAppSession? = ClientSessionsManager.getAppSession(ClientId.current)?.takeIf { it.isRemote }

  override fun <T> createPopupChooserBuilder(list: List<T>): IPopupChooserBuilder<T> {
    val session = remoteSession() ?: return super.createPopupChooserBuilder(list)
    // The items are copied into a Vector because JList takes a Vector, not a List.
    return BackendBePopupChooserBuilder(session, JList(Vector(list)))
  }

  override fun createBalloonBuilder(content: JComponent): BalloonBuilder {
    val session = remoteSession() ?: return super.createBalloonBuilder(content)
    return RdBalloonBuilder(session, RdBalloonSettings(content))
  }

  /** Builds an [RdBalloon] for the client of [session]. */
  private class RdBalloonBuilder(private val session: ClientAppSession, private val settings: RdBalloonSettings) : BalloonBuilder {
    /**
     * Each setter writes into the shared settings and returns this builder, so calls chain in any
     * order before createBalloon.
     */
    override fun setTitle(title: String?): BalloonBuilder = apply { settings.setTitle(title) }
    override fun setHideOnClickOutside(hide: Boolean): BalloonBuilder = apply { settings.hideOnClickOutside = hide }
    override fun setHideOnKeyOutside(hide: Boolean): BalloonBuilder = apply { settings.hideOnKeyOutside = hide }
    override fun setFadeoutTime(fadeoutTime: Long): BalloonBuilder = apply { settings.fadeoutTime = fadeoutTime }
    override fun createBalloon(): Balloon = RdBalloon(session, settings)
  }
}
