package com.intellij.ide.remote2;

import com.intellij.notification.NotificationAction;

/** One action of a {@link NotificationModel}; makes the notification's action. */
public interface NotificationActionSpec {
  NotificationAction createAction(long key);
}
