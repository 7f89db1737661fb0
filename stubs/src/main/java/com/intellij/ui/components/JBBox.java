// Stand-in for the host IDE's Box (JBBox).
package com.intellij.ui.components;

import javax.swing.Box;

public class JBBox extends Box {
  public JBBox(int axis) {
    super(axis);
  }

  public static JBBox createHorizontalBox() {
    return new JBBox(javax.swing.BoxLayout.X_AXIS);
  }
}
