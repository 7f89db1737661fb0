// Stand-in for the host IDE's JBInsets: insets taken from a supplier (the default when it gives none).
package com.intellij.util.ui;

import java.awt.Insets;
import java.util.function.Supplier;

public class JBInsets extends Insets {
  private JBInsets(Insets insets) {
    super(insets.top, insets.left, insets.bottom, insets.right);
  }

  public static JBInsets create(Supplier<Insets> supplier, Insets defaultValue) {
    Insets insets = supplier.get();
    return new JBInsets(insets != null ? insets : defaultValue);
  }
}
