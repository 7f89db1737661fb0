package com.intellij.ide.o.t;

import com.intellij.ide.o.j;
import com.intellij.ide.o.l;

/** A license source handler of the chooser (the first offered). */
class oU implements j<Object> {
  private final l model;
  private final ow owner;

  oU(l model, long key, ow owner) {
    this.model = model;
    this.owner = owner;
  }
}
