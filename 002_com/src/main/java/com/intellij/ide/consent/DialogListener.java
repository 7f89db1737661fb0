package com.intellij.ide.consent;

import javax.swing.JButton;

/** What the consent body asks of its dialog: show it, mark the consent accepted, show a message, reach the OK button. */
public interface DialogListener {
  void showDialog(long key);

  void setAccepted(char keyHigh, boolean accepted, long keyLow);

  void setMessage(String message, long key);

  JButton getOkButton();
}
