package com.intellij.ide.consent.notification;

import com.intellij.notification.Notification;
import com.intellij.notification.NotificationType;

/** A notification LazyValue posts, found again by its class to expire duplicates. */
final class ExpirableNotification extends Notification {
  ExpirableNotification(String title, String content, long key, NotificationType type) {
    super(title, content, type);
  }
}
