// Stand-in for the host IDE's JBInsets: scaled insets (scale 1 here), also taken from a supplier (the default when it gives none).
package com.intellij.util.ui;

import java.awt.Insets;
import java.util.function.Supplier;

public class JBInsets extends Insets {
  public JBInsets(int top, int left, int bottom, int right) {
    super(top, left, bottom, right);
  }

  public static JBInsets create(Supplier<Insets> supplier, Insets defaultValue) {
    Insets insets = supplier.get();
    Insets i = insets != null ? insets : defaultValue;
    return new JBInsets(i.top, i.left, i.bottom, i.right);
  }
}
