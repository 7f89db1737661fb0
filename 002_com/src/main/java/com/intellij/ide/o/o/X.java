package com.intellij.ide.o.o;

/** The license dialog settings that its presenter gives. */
class X implements e {
  private final c presenter;

  X(c presenter, long key) {
    this.presenter = presenter;
  }
}
