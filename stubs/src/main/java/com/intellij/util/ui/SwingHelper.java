// Stand-in for the host IDE's Swing helpers (SwingHelper): a read-only, transparent HTML viewer.
package com.intellij.util.ui;

import javax.swing.JEditorPane;

public final class SwingHelper {
  public static class HtmlViewerBuilder {
    public JEditorPane create() {
      JEditorPane pane = new JEditorPane("text/html", "");
      pane.setEditable(false);
      pane.setOpaque(false);
      return pane;
    }
  }
}
