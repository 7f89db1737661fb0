// Stand-in for the host IDE's UI utilities (UIUtil): a CSS font rule and the disabled label colour.
package com.intellij.util.ui;

import java.awt.Component;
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

  public static UiTraverser uiTraverser(Component root) {
    return new UiTraverser(root);
  }

  public static void layoutRecursively(Component component) {
    for (Component c : uiTraverser(component).preOrderDfsTraversal()) c.doLayout();
  }

  public static Color toAlpha(Color color, int alpha) {
    return new Color(color.getRed(), color.getGreen(), color.getBlue(), alpha);
  }

  private static String hex(Color color) {
    return String.format("#%06x", color.getRGB() & 0xffffff);
  }

  /** The index of the mnemonic character marked by '&' or '_' in the text shown without the mark, or -1. */
  public static int getDisplayMnemonicIndex(String text) {
    int index = text.indexOf('&');
    if (index < 0) index = text.indexOf('_');
    return index >= 0 && index < text.length() - 1 ? index : -1;
  }

  public static String removeMnemonic(String text) {
    int index = getDisplayMnemonicIndex(text);
    return index < 0 ? text : text.substring(0, index) + text.substring(index + 1);
  }

  /** Marks a component shown elsewhere (on a client) as showing, or no longer. */
  public static void markAsShowing(javax.swing.JComponent component, boolean value) {
    component.putClientProperty("ui.showing.elsewhere", value ? Boolean.TRUE : null);
  }

  /** Gives a component without a Swing parent the component it logically belongs to. */
  public static void setFosterParent(javax.swing.JComponent component, Component parent) {
    component.putClientProperty("ui.foster.parent", parent);
  }

  public static Font getFontWithFallback(Font font) {
    return font;
  }

  public static void invokeLaterIfNeeded(Runnable runnable) {
    if (javax.swing.SwingUtilities.isEventDispatchThread()) runnable.run();
    else javax.swing.SwingUtilities.invokeLater(runnable);
  }

  public static void setCursor(java.awt.Component component, java.awt.Cursor cursor) {
    if (component.getCursor() != cursor) component.setCursor(cursor);
  }
}
