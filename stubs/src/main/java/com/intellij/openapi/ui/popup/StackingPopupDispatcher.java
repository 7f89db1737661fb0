// Stand-in for the host IDE's popup stack: it is told when a popup hides; no popup is shown here.
package com.intellij.openapi.ui.popup;

public class StackingPopupDispatcher {
  private static final StackingPopupDispatcher INSTANCE = new StackingPopupDispatcher();

  public static StackingPopupDispatcher getInstance() {
    return INSTANCE;
  }

  public void onPopupHidden(JBPopup popup) {
  }
}
