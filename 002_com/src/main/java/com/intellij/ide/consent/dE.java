package com.intellij.ide.consent;

import com.intellij.ide.consent.ui.DialogAction;

/** The consent presenter chosen by the start-up property: it shows the consent dialog straight away, with no confirmation step. */
final class dE implements DialogAction {
  @Override
  public void showDialog(char keyHigh, long keyLow, ConsentCallback callback) {
    long key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
    new ConsentDialog(callback, key).showDialog(key);
  }
}
