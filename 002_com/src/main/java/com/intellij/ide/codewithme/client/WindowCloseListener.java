package com.intellij.ide.codewithme.client;

import com.intellij.openapi.ui.DialogWrapper;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** Closing the window of a consent dialog cancels the dialog. */
final class WindowCloseListener extends WindowAdapter {
  private final DialogWrapper dialog;

  WindowCloseListener(DialogWrapper dialog) {
    this.dialog = dialog;
  }

  @Override
  public void windowClosing(WindowEvent e) {
    dialog.doCancelAction();
  }
}
