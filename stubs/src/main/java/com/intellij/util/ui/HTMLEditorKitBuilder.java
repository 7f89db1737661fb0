// Stand-in for the host IDE's HTML editor kit builder: a Swing HTML kit with the style sheet given.
package com.intellij.util.ui;

import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;

public final class HTMLEditorKitBuilder {
  private StyleSheet styleSheet;

  public HTMLEditorKitBuilder withStyleSheet(StyleSheet styleSheet) {
    this.styleSheet = styleSheet;
    return this;
  }

  public HTMLEditorKit build() {
    HTMLEditorKit kit = new HTMLEditorKit();
    if (styleSheet != null) kit.setStyleSheet(styleSheet);
    return kit;
  }
}
