// Stand-in for the host IDE's notification manager: the notifications posted and not yet expired.
package com.intellij.notification;

import com.intellij.openapi.project.Project;

import java.lang.reflect.Array;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NotificationsManager {
  private static final NotificationsManager INSTANCE = new NotificationsManager();
  private final List<Notification> shown = new CopyOnWriteArrayList<>();

  public static NotificationsManager getNotificationsManager() {
    return INSTANCE;
  }

  @SuppressWarnings("unchecked")
  public <T extends Notification> T[] getNotificationsOfType(Class<T> type, Project project) {
    // The project argument is ignored here. The IDE returns only the notifications for that
    // project.
    return shown.stream().filter(type::isInstance).toArray(n -> (T[]) Array.newInstance(type, n));
  }

  void add(Notification notification) {
    if (!notification.isExpired()) {
      shown.add(notification);
    }
  }

  void remove(Notification notification) {
    shown.remove(notification);
  }
}
