package com.jetbrains.thinclient.unattendedHost

import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.diagnostic.Logger
import com.jetbrains.codeWithMe.model.RemoteControlSession
import com.jetbrains.rd.util.lifetime.Lifetime
import java.awt.Graphics2D

internal val logger: Logger = Logger.getInstance(ThinClientFontMetricsReporterBase::class.java)

/** Sends the client's text rendering hints and font metrics to the host of a remote control session. */
interface ThinClientFontMetricsReporterBase {
  /** Starts reporting for [session] until [lifetime] ends. */
  fun initialize(lifetime: Lifetime, session: RemoteControlSession)

  /** Called when text was drawn at another size than the host expected: sends the metrics of its font. */
  fun onMisSizedTextRendering(session: RemoteControlSession, g: Graphics2D)

  companion object {
    @JvmStatic
    fun getInstance(): ThinClientFontMetricsReporterBase =
      ApplicationManager.getApplication().getService(ThinClientFontMetricsReporterBase::class.java)
  }
}
