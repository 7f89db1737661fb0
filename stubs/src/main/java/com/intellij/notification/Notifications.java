// Stand-in for the host IDE's notification bus: a notification is logged and kept until it expires.
package com.intellij.notification;

import java.util.logging.Logger;

public interface Notifications {
  final class Bus {
    private Bus() {
    }

    public static void notify(Notification notification) {
      Logger.getLogger(Notifications.class.getName())
        .info(notification.getType() + ": " + notification.getTitle() + ": " + notification.getContent());
      NotificationsManager.getNotificationsManager().add(notification);
    }
  }
}
