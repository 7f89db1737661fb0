package com.jetbrains.thinclient.lux.rendering

import com.jetbrains.rd.ide.model.LxGraphics
import com.jetbrains.rd.ide.model.LxImage
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.thinclient.lux.swing.LuxFrontendPanel
import java.awt.Graphics2D
import java.awt.image.BufferedImage
import java.util.concurrent.CopyOnWriteArrayList

/** Told after the renderer drew the backend's image into its panel. */
interface LuxRendererListener {
  fun afterDraw(g: Graphics2D) {}
}

/** Draws the images the backend renders for a LUX panel, and repaints the panel when a new one comes. */
class LuxRenderer(private val lifetime: Lifetime, private val panel: LuxFrontendPanel, private val graphics: LxGraphics) {
  val listeners: MutableList<LuxRendererListener> = CopyOnWriteArrayList()

  @Volatile
  private var bitmap: BufferedImage? = null
  private var subscription: LifetimeDefinition? = null

  val bitmapSizeInBytes: Long
    get() = bitmap?.let { it.width.toLong() * it.height * 4 } ?: 0L

  /** (Re)subscribes to the backend's images while the panel is showing. */
  fun updateRenderer() {
    subscription?.terminate()
    if (!panel.isShowing) return
    val nested = lifetime.createNested().also { subscription = it }
    graphics.image.advise(nested) { image ->
      bitmap = image.toBufferedImage()
      panel.repaint()
    }
  }

  fun draw(g: Graphics2D) {
    bitmap?.let { g.drawImage(it, 0, 0, panel.width, panel.height, null) }
    listeners.forEach { it.afterDraw(g) }
  }

  private fun LxImage.toBufferedImage(): BufferedImage =
    BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB).also { it.setRGB(0, 0, width, height, argb, 0, width) }
}
