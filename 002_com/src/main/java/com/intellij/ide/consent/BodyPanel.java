/*
 * The consent dialog's centre, holding one subscription panel built for the callback's current
 * session state. It relays focus and the panel's ticked tips to the dialog and lays itself out
 * again when the panel changes.
 */
package com.intellij.ide.consent;

import com.intellij.openapi.Disposable;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

/** The centre of the {@link ConsentDialog}: the subscription and privacy boxes of the callback's session. */
class BodyPanel extends JPanel implements Disposable {
  private final ConsentCallback callback;
  private final DialogListener dialog;
  private final SubscriptionPanel subscriptionPanel;

  BodyPanel(ConsentCallback callback, long key, DialogListener dialog) {
    super(new BorderLayout());
    this.callback = callback;
    this.dialog = dialog;
    // The key is split into its top 16 bits as a char and its lower 48 bits, the form
    // SubscriptionPanel takes.
    subscriptionPanel = new SubscriptionPanel((char) (key >>> 48), callback, callback.getSessionState(key), key << 16 >>> 16);
    // Revalidating on each panel change lets the dialog re-lay out when boxes appear or change.
    subscriptionPanel.addListener(this::revalidate);
    add(subscriptionPanel, BorderLayout.CENTER);
  }

  JComponent getPreferredFocusedComponent(long key) {
    return subscriptionPanel;
  }

  DelegateResult getDelegate(SessionState state, long key) {
    // Pairs the given state with the tips the panel reports for this key.
    return new DelegateResult(state, subscriptionPanel.getTips(key));
  }

  @Override
  public void dispose() {
    removeAll();
  }
}
