package com.intellij.ide.o.o.o;

/** A step item that refreshes its children from the current entry. */
public interface dZ extends dI {
  void J(long key);
}
