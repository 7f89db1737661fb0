package com.intellij.ide.consent.ui;

import com.intellij.openapi.ui.DialogWrapper;

import javax.swing.JComponent;
import javax.swing.JLabel;

/** A dialog that shows one message of the consent flow. */
class MessageBox extends DialogWrapper {
  private final String message;

  MessageBox(long key, String message) {
    super(null, true, DialogWrapper.IdeModalityType.IDE);
    this.message = message;
    init();
  }

  @Override
  protected JComponent createCenterPanel() {
    return new JLabel(message);
  }
}
