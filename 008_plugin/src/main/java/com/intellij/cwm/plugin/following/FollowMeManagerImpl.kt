/*
 * Ties the following registry to the Swing event dispatch thread. The constructor registers the
 * host user on that thread, and this class provides the thread check and the hook that logs when
 * following is retargeted.
 */
package com.intellij.cwm.plugin.following

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.RdUserModel
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import javax.swing.SwingUtilities

/** The project's users and followers registry; the host user is registered for the project's life. */
class FollowMeManagerImpl(project: Project) : FollowMeManager(LifetimeDefinition()) {
  init {
    // invokeAndWait blocks until the host user is registered. It would throw if called on the
    // dispatch thread, which is why that case runs the call directly.
    if (SwingUtilities.isEventDispatchThread()) initializeHostUser(LifetimeDefinition())
    else SwingUtilities.invokeAndWait { initializeHostUser(LifetimeDefinition()) }
  }

  /**
   * check throws IllegalStateException when called from any other thread.
   */
  override fun assertIsDispatchThread() {
    check(SwingUtilities.isEventDispatchThread()) { "Access is allowed from the event dispatch thread only" }
  }

  override fun onFollowingRetargeted(transitiveFollowId: ClientId, who: ClientId, whomUser: RdUserModel) {
    // Only logs the retarget; no dialog is shown.
    Logger.getInstance(FollowMeManagerImpl::class.java).info("$who now follows $transitiveFollowId, whom ${whomUser.name} follows")
  }
}
