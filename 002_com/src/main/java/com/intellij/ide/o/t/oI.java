package com.intellij.ide.o.t;

import com.intellij.ide.o.j;
import com.intellij.ide.o.l;

/** A license source handler of the chooser (the second offered). */
class oI implements j<Object> {
  private final ow owner;
  private final l model;

  oI(ow owner, l model, long key) {
    this.owner = owner;
    this.model = model;
  }
}
