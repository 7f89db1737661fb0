package com.intellij.ide.codewithme.client;

import com.intellij.ide.gdpr.Consent;
import com.intellij.openapi.ui.DialogWrapper;

/** The dialog that shows an application's data-sharing consent for the user to give or refuse. */
final class ConsentDialogWrapper extends DialogWrapper {
  private final String appName;
  private final Consent consent;
  private final long key;

  ConsentDialogWrapper(String appName, Consent consent, char keyHigh, long keyLow) {
    this.appName = appName;
    this.consent = consent;
    this.key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
    init();
  }
}
