/*
 * Holds one notification read from configuration as final fields and serves them through the
 * NotificationModel getters. Values are stored as the constructor receives them, with no null,
 * empty or copy handling, so callers see exactly what the parser passed in.
 */
package com.intellij.ide.consent.notification;

import com.intellij.ide.remote2.NotificationGroupHolder;
import com.intellij.ide.remote2.NotificationModel;

import java.util.List;

/** A notification read from an XML configuration (LazyValue.loadNotificationConfig): group, texts and options. */
final class NotificationConfig implements NotificationModel {
  private final NotificationGroupHolder group;
  private final String content;
  private final String title;
  private final String requiredText;
  /**
   * Raw list of the notification's options, kept by reference, so later changes to the caller's
   * list show through getOptions.
   */
  private final List options;

  NotificationConfig(NotificationGroupHolder group, String content, String title, String requiredText, List options) {
    this.group = group;
    this.content = content;
    this.title = title;
    this.requiredText = requiredText;
    this.options = options;
  }

  public NotificationGroupHolder getGroup() {
    return group;
  }

  public String getContent() {
    return content;
  }

  public String getTitle() {
    return title;
  }

  public String getRequiredText() {
    return requiredText;
  }

  public List getOptions() {
    return options;
  }
}
