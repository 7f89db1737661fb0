package com.intellij.ide.o.o.d;

import com.intellij.ide.consent.J;
import javax.swing.JPanel;

/** A page of the license dialog bound to its model. */
abstract class q<T> extends JPanel {
  protected final J kind;
  protected final T model;

  q(char keyHigh, J kind, T model, long keyLow) {
    this.kind = kind;
    this.model = model;
  }

  abstract void V(char keyHigh, long keyLow);
}
