// Stand-in for the runtime's extra API (JBR): font metrics for a render context and code point advances, through plain AWT.
package com.jetbrains;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.font.FontRenderContext;

/**
 * Metrics here only carry the render context; widths come from string bounds, not the runtime's
 * glyph advances.
 */
public final class JBR {
  public interface FontMetricsAccessor {
    FontMetrics getMetrics(Font font, FontRenderContext context);

    float codePointWidth(FontMetrics metrics, int codePoint);
  }

  private static final FontMetricsAccessor FONT_METRICS = new FontMetricsAccessor() {
    @Override
    public FontMetrics getMetrics(Font font, FontRenderContext context) {
      return new FontMetrics(font) {
        @Override
        public FontRenderContext getFontRenderContext() {
          return context;
        }
      };
    }

    @Override
    public float codePointWidth(FontMetrics metrics, int codePoint) {
      String text = new String(Character.toChars(codePoint));
      return (float) metrics.getFont().getStringBounds(text, metrics.getFontRenderContext()).getWidth();
    }
  };

  public static FontMetricsAccessor getFontMetricsAccessor() {
    return FONT_METRICS;
  }
}
