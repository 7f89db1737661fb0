package com.intellij.ide.o;

import kotlinx.coroutines.CoroutineScope;

/** A runner of a coroutine block: the scope it belongs to, and the start of the block. */
public interface f {
  CoroutineScope d_3();

  void d();
}
