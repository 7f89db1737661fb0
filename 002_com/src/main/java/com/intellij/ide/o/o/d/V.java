package com.intellij.ide.o.o.d;

/** A license dialog page that refreshes its model on request. */
interface V {
  void d_4(long key);
}
