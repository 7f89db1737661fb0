// Stand-in for the host IDE's scroll pane factory: a plain scroll pane, borderless if asked.
package com.intellij.ui;

import java.awt.Component;
import javax.swing.BorderFactory;
import javax.swing.JScrollPane;

public final class ScrollPaneFactory {
  public static JScrollPane createScrollPane(Component view, boolean withoutBorder) {
    JScrollPane pane = new JScrollPane(view);
    if (withoutBorder) pane.setBorder(BorderFactory.createEmptyBorder());
    return pane;
  }

  public static JScrollPane createScrollPane(Component view) {
    return new JScrollPane(view);
  }
}
