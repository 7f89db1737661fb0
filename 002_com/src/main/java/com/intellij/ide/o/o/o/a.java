package com.intellij.ide.o.o.o;

import com.intellij.ide.consent.J;
import com.intellij.ide.o.S;
import com.intellij.ide.o.o.c;
import com.intellij.ide.o.p;

/** The base of a license dialog step controller: its owner, the entry it shows, the presenter and the page kind. */
public abstract class a {
  protected final p owner;
  protected final S state;
  protected final c callback;
  protected final J kind;

  protected a(p owner, S state, char keyHigh, long keyLow, c callback, J kind) {
    this.owner = owner;
    this.state = state;
    this.callback = callback;
    this.kind = kind;
  }
}
