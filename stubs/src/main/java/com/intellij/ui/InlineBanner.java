// Stand-in for the host IDE's InlineBanner: a message with a status, action links and a close button.
package com.intellij.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class InlineBanner extends JPanel {
  private final EditorNotificationPanel.Status status;
  private final JPanel actions = new JPanel(new FlowLayout(FlowLayout.LEFT));
  private final JButton close = new JButton("x");
  private Runnable closeAction;

  public InlineBanner(String message, EditorNotificationPanel.Status status) {
    super(new BorderLayout());
    this.status = status;
    add(new JLabel(message), BorderLayout.CENTER);
    add(actions, BorderLayout.SOUTH);
    add(close, BorderLayout.EAST);
    close.addActionListener(e -> {
      if (closeAction != null) closeAction.run();
    });
  }

  public EditorNotificationPanel.Status getStatus() {
    return status;
  }

  public InlineBanner addAction(String name, Runnable action) {
    JButton button = new JButton(name);
    button.addActionListener(e -> action.run());
    actions.add(button);
    return this;
  }

  public InlineBanner setCloseAction(Runnable action) {
    closeAction = action;
    return this;
  }

  public InlineBanner showCloseButton(boolean visible) {
    close.setVisible(visible);
    return this;
  }
}
