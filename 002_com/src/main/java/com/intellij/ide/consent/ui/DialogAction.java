package com.intellij.ide.consent.ui;

import com.intellij.ide.consent.ConsentCallback;

/** Shows the consent dialog for a callback. */
public interface DialogAction {
  void showDialog(char keyHigh, long keyLow, ConsentCallback callback);
}
