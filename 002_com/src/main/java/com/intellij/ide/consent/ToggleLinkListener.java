/*
 * Shows or hides a disclaimer pane each time its link is clicked. The visibility flag is shared
 * with the creator, so both always agree on whether the pane is shown. After each flip the owning
 * panel lays itself out again.
 */
package com.intellij.ide.consent;

import java.util.concurrent.atomic.AtomicBoolean;
import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/** The disclaimer link of {@link SubscriptionPanel}: each activation shows or hides the disclaimer pane. */
class ToggleLinkListener implements HyperlinkListener {
  private final SubscriptionPanel panel;
  private final AtomicBoolean shown;
  private final JEditorPane disclaimer;

  ToggleLinkListener(SubscriptionPanel panel, AtomicBoolean shown, JEditorPane disclaimer) {
    this.panel = panel;
    this.shown = shown;
    this.disclaimer = disclaimer;
  }

  @Override
  public void hyperlinkUpdate(HyperlinkEvent e) {
    // Hover enter and exit events also reach this listener, and only a click may flip the state.
    if (e.getEventType() != HyperlinkEvent.EventType.ACTIVATED) return;
    shown.set(!shown.get());
    disclaimer.setVisible(shown.get());
    // Revalidate comes before repaint so the layout gives the pane its space, or takes it back,
    // before drawing.
    panel.revalidate();
    panel.repaint();
  }
}
