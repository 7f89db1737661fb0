// Stand-in for the host IDE's popup or balloon event: its source and whether it closed with OK.
package com.intellij.openapi.ui.popup;

public class LightweightWindowEvent {
  private final Object source;
  private final boolean ok;

  public LightweightWindowEvent(JBPopup popup) {
    this(popup, false);
  }

  public LightweightWindowEvent(JBPopup popup, boolean ok) {
    this.source = popup;
    this.ok = ok;
  }

  public LightweightWindowEvent(Balloon balloon) {
    this(balloon, false);
  }

  public LightweightWindowEvent(Balloon balloon, boolean ok) {
    this.source = balloon;
    this.ok = ok;
  }

  public boolean isOk() {
    return ok;
  }
}
