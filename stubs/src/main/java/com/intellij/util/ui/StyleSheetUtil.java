// Stand-in for the host IDE's style sheet utilities: Swing's default HTML style sheet.
package com.intellij.util.ui;

import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;

public final class StyleSheetUtil {
  private StyleSheetUtil() {
  }

  public static StyleSheet getDefaultStyleSheet() {
    return new HTMLEditorKit().getStyleSheet();
  }
}
