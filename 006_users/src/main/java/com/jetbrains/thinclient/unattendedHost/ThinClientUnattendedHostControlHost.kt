/*
 * Holds reactive properties that are null until set: the control session to an unattended host
 * and, in its model, the host session. The host session's kick signal is what lets a user action
 * remove a user.
 */
package com.jetbrains.thinclient.unattendedHost

import com.intellij.cwm.plugin.common.users.KickableSession
import com.jetbrains.codeWithMe.model.RdUserId
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.Signal

/** The controller's link to an unattended host: its control session, once connected. */
class ThinClientUnattendedHostControlHost {
  class HostSession : KickableSession {
    override val kick = Signal<RdUserId>()
  }

  class ControlModel {
    val session = Property<HostSession?>(null)
  }

  class ControlSession(val model: ControlModel)

  val session = Property<ControlSession?>(null)

  companion object {
    /**
     * One instance is created eagerly and shared by every caller of getInstance.
     */
    private val instance = ThinClientUnattendedHostControlHost()

    @JvmStatic
    fun getInstance(): ThinClientUnattendedHostControlHost = instance
  }
}
