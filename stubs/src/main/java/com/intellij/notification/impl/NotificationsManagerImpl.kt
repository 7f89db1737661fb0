// Stand-in for the host IDE's notifications manager: the client-property key marking a notification balloon's content.
package com.intellij.notification.impl

object NotificationsManagerImpl {
  @JvmField
  val NOTIFICATION_BALLOON_FLAG: Any = com.intellij.openapi.util.Key.create<Boolean>("notification.balloon")
}
