package com.intellij.ide.o.o.d;

import javax.swing.JPanel;

/** The details view of one license dialog item; also holds a flow marker that callers test for null. */
class j extends JPanel {
  private static String d;

  static String d() {
    return d;
  }
}
