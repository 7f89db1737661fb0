package com.intellij.ide.cards;

import com.intellij.ui.EditorNotificationPanel;
import com.intellij.ui.InlineBanner;

/** The inline banner a card panel shows at its bottom for an error or info notice. */
class NotificationBanner extends InlineBanner {
  private final AbstractBannerPanel<?> panel;

  NotificationBanner(AbstractBannerPanel<?> panel, String message, EditorNotificationPanel.Status status) {
    super(message, status);
    this.panel = panel;
  }
}
