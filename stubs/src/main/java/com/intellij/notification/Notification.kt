// Stand-in for the host IDE's notifications: a notification is written to the log when shown.
package com.intellij.notification

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.project.Project

enum class NotificationType { INFORMATION, WARNING, ERROR }

open class Notification(val groupId: String, val title: String, val content: String, val type: NotificationType) {
  fun notify(project: Project?) {
    val logger = Logger.getInstance(Notification::class.java)
    if (type == NotificationType.INFORMATION) logger.info("[$groupId] $title: $content") else logger.warn("[$groupId] $title: $content")
  }
}
