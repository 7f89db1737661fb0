package com.intellij.ide.o.t;

import com.intellij.ide.o.j;
import com.intellij.ide.o.l;

/** A license source handler of the chooser (the fourth offered). */
class of implements j<Object> {
  private final l model;

  of(l model, char keyHigh, long keyLow) {
    this.model = model;
  }
}
