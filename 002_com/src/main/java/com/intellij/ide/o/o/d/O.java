/*
 * A Swing list of session descriptors backed by the given list model, which also keeps the
 * presenter it was built with.
 */
package com.intellij.ide.o.o.d;

import com.intellij.ide.o.S;
import com.intellij.ide.o.o.c;
import com.intellij.ui.components.JBList;
import javax.swing.DefaultListModel;

/** The list of license dialog entries. */
class O extends JBList<S> {
  private final c callback;

  O(DefaultListModel<S> model, c callback, long key) {
    super(model);
    this.callback = callback;
  }
}
