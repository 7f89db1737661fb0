package com.intellij.cwm.frontend.notifications

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.project.Project

/** Tells the guest what happened to its session. */
object GuestNotifications {
  private val LOG = Logger.getInstance(GuestNotifications::class.java)

  fun showFollowingStoppedNotification(project: Project) {
    LOG.info("${project.name}: following stopped")
  }
}
