// Stand-in for the host IDE's AppUIUtil: the application icon (an empty square of the size asked).
package com.intellij.ui;

import com.intellij.ui.scale.ScaleContext;
import java.awt.image.BufferedImage;
import javax.swing.Icon;
import javax.swing.ImageIcon;

public final class AppUIUtil {
  public static Icon loadApplicationIcon(ScaleContext context, int size) {
    int pixels = (int) Math.round(size * context.getScale());
    return new ImageIcon(new BufferedImage(pixels, pixels, BufferedImage.TYPE_INT_ARGB));
  }

  public static final Object adjustedFractionalMetricsValue = java.awt.RenderingHints.VALUE_FRACTIONALMETRICS_OFF;

  public static void invokeOnEdt(Runnable runnable) {
    if (javax.swing.SwingUtilities.isEventDispatchThread()) runnable.run();
    else javax.swing.SwingUtilities.invokeLater(runnable);
  }
}
