package com.intellij.ide.consent.ui;

/** A consent of the dialog that takes the choice made in a {@link ConfirmDialog}. */
public interface ConsentItem {
  void apply(ConfirmResult result, long key);
}
