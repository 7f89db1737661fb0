// Stand-in for the host IDE's UI scaling helpers (JBUI): scaling (1:1), empty borders, fonts.
package com.intellij.util.ui;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;
import javax.swing.BorderFactory;
import javax.swing.border.Border;
import javax.swing.UIManager;

public final class JBUI {
  /**
   * Returns the value unchanged, unlike the IDE's JBUI.scale, which multiplies it by the UI scale
   * factor.
   */
  public static int scale(int value) {
    return value;
  }

  public static java.awt.Dimension size(int width, int height) {
    return new java.awt.Dimension(width, height);
  }

  /**
   * Offsets are used as given here, whereas the IDE's JBUI.Borders scales them first.
   */
  public static final class Borders {
    public static Border empty(int offsets) {
      return empty(offsets, offsets, offsets, offsets);
    }

    public static Border empty(int topAndBottom, int leftAndRight) {
      return empty(topAndBottom, leftAndRight, topAndBottom, leftAndRight);
    }

    public static Border empty(int top, int left, int bottom, int right) {
      return BorderFactory.createEmptyBorder(top, left, bottom, right);
    }

    public static Border empty(Insets insets) {
      return BorderFactory.createEmptyBorder(insets.top, insets.left, insets.bottom, insets.right);
    }

    public static Border compound(Border... borders) {
      Border result = null;
      for (Border border : borders) {
        result = result == null ? border : BorderFactory.createCompoundBorder(result, border);
      }
      return result;
    }

    public static Border customLine(Color color, int top, int left, int bottom, int right) {
      return BorderFactory.createMatteBorder(top, left, bottom, right, color);
    }

    public static Border emptyTop(int offset) {
      return empty(offset, 0, 0, 0);
    }

    public static Border emptyRight(int offset) {
      return empty(0, 0, 0, offset);
    }
  }

  public static final class Fonts {
    public static Font smallFont() {
      Font font = UIManager.getFont("Label.font");
      if (font == null) font = new Font(Font.DIALOG, Font.PLAIN, 13);
      return font.deriveFont(Math.max(font.getSize2D() - 2f, 9f));
    }
  }

  /**
   * These are fixed values here, where the IDE's CurrentTheme reads them from the active UI theme.
   */
  public static final class CurrentTheme {
    public static final class StatusBar {
      public static final class Widget {
        public static String borderName() {
          return "StatusBar.Widget.border";
        }

        public static String iconBorderName() {
          return "StatusBar.Widget.iconBorder";
        }
      }
    }

    public static final class Validator {
      public static Color warningBackgroundColor() {
        return new Color(0xF5, 0xEA, 0xC1);
      }
    }

    public static final class LicenseDialog {
      public static Color getSeparatorColor() {
        return new Color(0xD1, 0xD1, 0xD1);
      }
    }

    public static final class MainToolbar {
      public static final class Dropdown {
        public static Insets borderInsets() {
          return new Insets(3, 8, 3, 8);
        }
      }

      public static final class Button {
        public static com.intellij.ui.JBValue hoverArc() {
          return new com.intellij.ui.JBValue.Float(8);
        }
      }
    }
  }
}
