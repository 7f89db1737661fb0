// Stand-in for the host IDE's action shown on a notification.
package com.intellij.notification;

public abstract class NotificationAction {
}
