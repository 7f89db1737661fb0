// Stand-in for the host IDE's JBPanel: a JPanel.
package com.intellij.ui.components;

import java.awt.LayoutManager;
import javax.swing.JPanel;

public class JBPanel<T extends JBPanel> extends JPanel {
  public JBPanel() {
  }

  public JBPanel(LayoutManager layout) {
    super(layout);
  }
}
