// Stand-in for the host IDE's theme-aware colour (JBColor): the light colour; named colours fall back to the default.
package com.intellij.ui;

import java.awt.Color;
import javax.swing.UIManager;

public class JBColor extends Color {
  public static final JBColor MAGENTA = new JBColor(0xff00ff);

  public JBColor(int rgb) {
    super(rgb);
  }

  public JBColor(Color regular, Color dark) {
    super(regular.getRGB(), true);
  }

  public static JBColor namedColor(String name, Color defaultColor) {
    Color color = name == null ? null : UIManager.getColor(name);
    Color chosen = color != null ? color : defaultColor;
    return new JBColor(chosen, chosen);
  }

  public JBColor(int regularRgba, int darkRgba) {
    super(regularRgba, true);
  }

  public static final JBColor PanelBackground = namedColor("Panel.background", new Color(0xF2F2F2));

  public static Color foreground() {
    return namedColor("Label.foreground", Color.BLACK);
  }

  public static final JBColor GRAY = new JBColor(Color.GRAY, Color.GRAY);

  public static Color border() {
    return namedColor("Borders.color", new Color(0xD1D1D1));
  }
}
