package com.intellij.ide.consent.ui;

import com.intellij.ide.consent.ConsentCallback;
import com.intellij.openapi.ui.DialogWrapper;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

/** Asks the user to confirm the consents of a callback before the consent dialog; its exit code is the answer. */
class ConfirmDialog extends DialogWrapper {
  private final ConsentCallback callback;

  ConfirmDialog(long key, ConsentCallback callback) {
    super(null, true, DialogWrapper.IdeModalityType.IDE);
    this.callback = callback;
  }

  void init(char keyHigh, long keyLow) {
    init();
  }

  ConfirmResult result(long key) {
    return getExitCode() == 0 ? ConfirmResult.ACCEPTED : ConfirmResult.DECLINED;
  }

  @Override
  protected JComponent createCenterPanel() {
    return new JPanel(new BorderLayout());
  }
}
