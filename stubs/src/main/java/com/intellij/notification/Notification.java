// Stand-in for the host IDE's notification: a title, a content, a kind and its actions; shown in the log.
package com.intellij.notification;

import java.util.ArrayList;
import java.util.List;

public class Notification {
  private final String groupId;
  private final String title;
  private final String content;
  private final NotificationType type;
  private final List<NotificationAction> actions = new ArrayList<>();
  private volatile boolean expired;

  public Notification(String title, String content, NotificationType type) {
    this("", title, content, type);
  }

  public Notification(String groupId, String title, String content, NotificationType type) {
    this.groupId = groupId;
    this.title = title;
    this.content = content;
    this.type = type;
  }

  public Notification addAction(NotificationAction action) {
    actions.add(action);
    return this;
  }

  public NotificationType getType() {
    return type;
  }

  public String getTitle() {
    return title;
  }

  public String getContent() {
    return content;
  }

  public void expire() {
    expired = true;
    NotificationsManager.getNotificationsManager().remove(this);
  }

  /** Shows the notification: this stand-in writes it to the log. */
  public void notify(com.intellij.openapi.project.Project project) {
    // Only logs the notification. The IDE posts it through Notifications.Bus instead. Because it
    // is never added to NotificationsManager, getNotificationsOfType won't return it.
    var logger = com.intellij.openapi.diagnostic.Logger.getInstance(Notification.class);
    if (type == NotificationType.INFORMATION) logger.info("[" + groupId + "] " + title + ": " + content);
    else logger.warn("[" + groupId + "] " + title + ": " + content);
  }

  public boolean isExpired() {
    return expired;
  }
}
