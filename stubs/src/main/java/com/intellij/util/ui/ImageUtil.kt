// Stand-in for the host IDE's image helper: an image for a graphics configuration (plain when there is none).
package com.intellij.util.ui

import java.awt.GraphicsConfiguration
import java.awt.image.BufferedImage

object ImageUtil {
  @JvmStatic
  fun createImage(gc: GraphicsConfiguration?, width: Int, height: Int, type: Int): BufferedImage = BufferedImage(width, height, type)
}
