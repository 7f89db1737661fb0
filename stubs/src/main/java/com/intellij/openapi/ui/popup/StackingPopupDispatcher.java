// Stand-in for the host IDE's popup stack: the popups shown, most recent last.
package com.intellij.openapi.ui.popup;

import java.util.concurrent.CopyOnWriteArrayList;

public class StackingPopupDispatcher {
  private static final StackingPopupDispatcher INSTANCE = new StackingPopupDispatcher();
  private final CopyOnWriteArrayList<JBPopup> popups = new CopyOnWriteArrayList<>();

  public static StackingPopupDispatcher getInstance() {
    return INSTANCE;
  }

  public void onPopupShown(JBPopup popup) {
    popups.addIfAbsent(popup);
  }

  public void onPopupHidden(JBPopup popup) {
    popups.remove(popup);
  }
}
