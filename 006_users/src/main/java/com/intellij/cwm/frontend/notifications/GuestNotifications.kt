/*
 * Shows one error dialog for each session outcome. Each public method only chooses a bundle key
 * and an optional detail, and passes them to showDialog. showDialog logs them, builds the text and
 * title from the guest.dialog.<key> entries and then runs the callback. Following that stopped is
 * only logged, with no dialog.
 */
package com.intellij.cwm.frontend.notifications

import com.intellij.cwm.plugin.common.CodeWithMeCommonBundle
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.project.Project
import com.intellij.openapi.ui.Messages

/** Tells the guest what happened to its session. */
object GuestNotifications {
  private val LOG = Logger.getInstance(GuestNotifications::class.java)

  fun showFollowingStoppedNotification(project: Project) {
    LOG.info("${project.name}: following stopped")
  }

  /**
   * onClose defaults to null, so callers that don't need a follow-up can leave it out.
   */
  fun showGuestLimitReachedDialog(onClose: (() -> Unit)? = null) = showDialog("guest.limit.reached", onClose)

  fun showNoRetriesLeftDialog(onClose: (() -> Unit)? = null) = showDialog("no.retries.left", onClose)

  fun showSessionNotFoundDialog(message: String, onClose: (() -> Unit)? = null) = showDialog("session.not.found", onClose, message)

  /**
   * A null reason is passed on as null and becomes an empty text parameter.
   */
  fun showCwmConnectionDeclinedDialog(reason: String?, onClose: (() -> Unit)? = null) = showDialog("connection.declined", onClose, reason)

  fun showFreeSessionEndedDialog(onClose: (() -> Unit)? = null) = showDialog("free.session.ended", onClose)

  fun showKickedByHostDialog(onClose: (() -> Unit)? = null) = showDialog("kicked.by.host", onClose)

  fun showSessionEndedByHostDialog(hostName: String?, onClose: (() -> Unit)? = null) = showDialog("session.ended.by.host", onClose, hostName)

  fun showCwmHostExitingDialog(hostName: String?, onClose: (() -> Unit)? = null) = showDialog("host.exiting", onClose, hostName)

  fun showCwmErrorDialog(message: String, onClose: (() -> Unit)? = null) = showDialog("error", onClose, message)

  /** Shows the bundle's text for [key] (with [detail]), then runs [onClose]. */
  private fun showDialog(key: String, onClose: (() -> Unit)?, detail: String? = null) {
    // A missing detail is logged as "null".
    LOG.info("$key: $detail")
    // The detail becomes the text's first format parameter, with null replaced by an empty string;
    // the title takes no parameters.
    Messages.showErrorDialog(CodeWithMeCommonBundle.message("guest.dialog.$key.text", detail ?: ""),
                             CodeWithMeCommonBundle.message("guest.dialog.$key.title"))
    // Runs only after showErrorDialog has returned.
    onClose?.invoke()
  }
}
