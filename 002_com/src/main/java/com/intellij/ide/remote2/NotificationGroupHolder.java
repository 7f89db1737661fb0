package com.intellij.ide.remote2;

import com.intellij.notification.NotificationType;

/** A notification group, held in static fields and read by reflection: its id and the kind of its notifications. */
public final class NotificationGroupHolder {
  private final String id;
  private final NotificationType type;

  public NotificationGroupHolder(String id, NotificationType type) {
    this.id = id;
    this.type = type;
  }

  public String getId() {
    return id;
  }

  public NotificationType getType(long key) {
    return type;
  }
}
