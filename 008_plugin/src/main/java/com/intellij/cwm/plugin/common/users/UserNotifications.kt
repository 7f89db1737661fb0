package com.intellij.cwm.plugin.common.users

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.RdUserModel
import java.awt.GraphicsEnvironment
import javax.swing.JOptionPane

/** Tells the local user about following. */
object UserNotifications {
  private val LOG = Logger.getInstance(UserNotifications::class.java)

  /** Asks whether to follow [user], who asked for it; runs [follow] on yes (at once when [force]). */
  fun askForFollowOtherUser(project: Project, user: RdUserModel, force: Boolean, follow: () -> Unit) {
    if (force) return follow()
    if (GraphicsEnvironment.isHeadless()) {
      LOG.info("${user.name} asks to be followed in ${project.name}")
      return
    }
    if (JOptionPane.showConfirmDialog(null, "${user.name} asks you to follow", project.name, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) follow()
  }

  fun showFollowingRetargetNotification(project: Project, fromUser: RdUserModel, toUser: RdUserModel) {
    LOG.info("${project.name}: following moved from ${fromUser.name} to ${toUser.name}")
  }
}
