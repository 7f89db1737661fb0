/*
 * Draws a window into a back buffer that matches the window's size and pushes the buffer's pixels
 * into the panel model when flushed. Each createGraphics call counts one draw operation and
 * applies the colour, background and font set through the setters. flush sends the pixels and
 * resets the count, and dispose also drops the buffer.
 */
package com.jetbrains.rdserver.lux.adapter

import com.jetbrains.rd.ide.model.LxImage
import com.jetbrains.rd.ide.model.LxPanel
import com.jetbrains.rdserver.lux.services.LuxHostConnection
import java.awt.Color
import java.awt.Font
import java.awt.FontMetrics
import java.awt.Graphics2D
import java.awt.GraphicsConfiguration
import java.awt.image.BufferedImage
import java.util.concurrent.atomic.AtomicInteger

/** Draws a LUX window into a back buffer and sends the buffer to the client's [model] on flush. */
class LuxGraphicsAdapter(val connection: LuxHostConnection, private val adapter: LuxComponentAdapter, private val model: LxPanel) {
  /**
   * The number of createGraphics calls since the last flush, clear or dispose.
   */
  private val drawOperations = AtomicInteger()
  private var color: Color? = null
  private var background: Color? = null
  private var font: Font? = null
  private var graphicsConfiguration: GraphicsConfiguration? = null

  /**
   * Volatile, so a buffer replaced on one thread is seen by readers on other threads.
   */
  @Volatile
  var backBuffer: BufferedImage? = null
    private set

  private fun buffer(): BufferedImage {
    // BufferedImage rejects zero or negative sizes, so a window of 0 by 300 gets a buffer of 1 by
    // 300.
    val width = maxOf(1, adapter.window.width)
    val height = maxOf(1, adapter.window.height)
    // The current buffer is reused while the window keeps its size. After a resize a new, empty
    // image replaces it and the old pixels are lost.
    backBuffer?.takeIf { it.width == width && it.height == height }?.let { return it }
    return BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB).also { backBuffer = it }
  }

  /** A graphics drawing into the back buffer; each one counts as a draw operation until the next flush. */
  fun createGraphics(): Graphics2D {
    drawOperations.incrementAndGet()
    return buffer().createGraphics().also { g ->
      color?.let { g.color = it }
      background?.let { g.background = it }
      font?.let { g.font = it }
    }
  }

  /**
   * The graphics is created only to obtain metrics and is disposed right away.
   */
  fun getFontMetrics(font: Font): FontMetrics = buffer().createGraphics().let { g -> g.getFontMetrics(font).also { g.dispose() } }

  fun setColor(c: Color) {
    color = c
  }

  fun setBackground(c: Color) {
    background = c
  }

  fun setFont(f: Font) {
    font = f
  }

  fun setGraphicsConfiguration(gc: GraphicsConfiguration) {
    graphicsConfiguration = gc
  }

  /** Sends the back buffer to the client. */
  fun flush() {
    // If nothing has created a buffer yet, there is nothing to send.
    val image = backBuffer ?: return
    // getRGB with a scan size equal to the width returns packed ARGB ints row by row, so a 2 by 3
    // image gives 6 values.
    model.graphics.image.set(LxImage(image.width, image.height, image.getRGB(0, 0, image.width, image.height, null, 0, image.width)))
    clear()
  }

  fun drawOperationsCollected(): Int = drawOperations.get()

  fun clear() {
    drawOperations.set(0)
  }

  fun dispose() {
    backBuffer = null
    clear()
  }
}
