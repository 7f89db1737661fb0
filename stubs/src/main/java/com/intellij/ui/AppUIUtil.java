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
}
