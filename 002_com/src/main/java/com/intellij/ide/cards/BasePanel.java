package com.intellij.ide.cards;

import com.intellij.ide.remote.Checks;
import com.intellij.ide.remote.SurveyItem;
import com.intellij.ui.InlineBanner;
import com.intellij.ui.components.JBPanel;
import com.intellij.util.ui.JBUI;

/**
 * The base of the card panels: the item the panel shows (its observed values), the kind of card,
 * the keys of the banner's error and info notices, and the layout hooks the panels fill in.
 */
abstract class BasePanel<T extends SurveyItem> extends JBPanel {
  /** The keys under which the item holds the banner's error and info notices. */
  static final Checks<Object> ERROR_NOTICES = Checks.ERROR;
  static final Checks<Object> INFO_NOTICES = Checks.INFO;
  /** The place banner actions are invoked from. */
  static final String ACTION_PLACE = "CardPanel";

  /** The kinds of card; the banner's size depends on it. */
  enum PanelType { OEM, TOS }

  final T myItem;
  PanelType myType = PanelType.OEM;

  BasePanel(long uid, T item) {
    this.myItem = item;
  }

  abstract void buildLayout(char banner, long uid);

  int getHorizontalGap(long uid) {
    return JBUI.scale(20);
  }

  boolean isBorderless() {
    return false;
  }

  JBPanel createBannerContainer(long uid) {
    return new JBPanel();
  }

  void customizeBanner(InlineBanner banner, long uid) {
  }
}
