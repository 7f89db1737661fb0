// Stand-in for the host IDE's notification kinds.
package com.intellij.notification;

public enum NotificationType {
  INFORMATION, WARNING, ERROR
}
