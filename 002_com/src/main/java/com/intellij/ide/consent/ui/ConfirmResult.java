package com.intellij.ide.consent.ui;

/** What the user chose in a {@link ConfirmDialog}. */
public enum ConfirmResult {
  ACCEPTED,
  DECLINED
}
