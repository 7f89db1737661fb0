// Stand-in for the host IDE's splitter: two components side by side (or one above the other) with a proportion.
package com.intellij.ui;

import javax.swing.JComponent;
import javax.swing.JSplitPane;

public class JBSplitter extends JSplitPane {
  public JBSplitter(boolean vertical, float proportion) {
    super(vertical ? VERTICAL_SPLIT : HORIZONTAL_SPLIT);
    setResizeWeight(proportion);
  }

  public void setFirstComponent(JComponent component) {
    setLeftComponent(component);
  }
}
