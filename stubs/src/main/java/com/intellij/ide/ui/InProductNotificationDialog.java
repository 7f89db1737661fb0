// Stand-in for the host IDE's in-product notification dialog: not available here, so callers post a notification.
package com.intellij.ide.ui;

import com.intellij.openapi.project.Project;

public class InProductNotificationDialog {
  public InProductNotificationDialog(Project project, int id, long timestamp) {
  }

  public static boolean enabled() {
    return false;
  }

  public void show() {
  }

  public void handleAction() {
  }
}
