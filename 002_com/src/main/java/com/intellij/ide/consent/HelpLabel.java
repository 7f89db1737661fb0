package com.intellij.ide.consent;

import com.intellij.ide.remote.AccessOptions;

import javax.swing.JLabel;

/** A label of a consent card that explains the access options of its settings. */
public class HelpLabel extends JLabel {
  private final AccessOptions options;

  public HelpLabel(char keyHigh, long keyLow, AccessOptions options) {
    this.options = options;
  }

  public AccessOptions getOptions() {
    return options;
  }
}
