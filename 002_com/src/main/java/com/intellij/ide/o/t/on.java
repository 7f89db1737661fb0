package com.intellij.ide.o.t;

import com.intellij.ide.o.j;
import com.intellij.ide.o.l;

/** A license source handler of the chooser (the third offered). */
class on implements j<Object> {
  private final l model;
  private final ow owner;

  on(l model, ow owner, char keyHigh, long keyLow) {
    this.model = model;
    this.owner = owner;
  }
}
