// Stand-in for the host IDE's UI utilities (UIUtil): a CSS font rule and the disabled label colour.
package com.intellij.util.ui;

import java.awt.Color;
import java.awt.Font;
import javax.swing.UIManager;

public final class UIUtil {
  public static String getCssFontDeclaration(Font font, Color fgColor, Color linkColor, String liImg) {
    StringBuilder css = new StringBuilder("<style>body, div, td, p {font-family:\"").append(font.getFamily())
      .append("\"; font-size:").append(font.getSize()).append("pt;");
    if (fgColor != null) css.append(" color:").append(hex(fgColor)).append(';');
    css.append('}');
    if (linkColor != null) css.append(" a {color:").append(hex(linkColor)).append(";}");
    if (liImg != null) css.append(" ul {list-style-image:url('").append(liImg).append("');}");
    return css.append("</style>").toString();
  }

  public static Color getLabelDisabledForeground() {
    Color color = UIManager.getColor("Label.disabledForeground");
    return color != null ? color : Color.GRAY;
  }

  private static String hex(Color color) {
    return String.format("#%06x", color.getRGB() & 0xffffff);
  }
}
