package com.intellij.ide.o.o;

import com.intellij.ide.remote.D;
import javax.swing.JPanel;

/** The status line of the license dialog's south panel, bound to the dialog model. */
class dt extends JPanel {
  private final D model;

  dt(D model, char keyHigh, long keyLow) {
    this.model = model;
  }
}
