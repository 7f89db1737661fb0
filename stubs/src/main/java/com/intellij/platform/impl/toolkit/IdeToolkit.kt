// Stand-in for the host IDE's remote-dev AWT toolkit parts: the graphics environment, the focus and mouse peers.
// This stand-in runs on the JDK's own toolkit, so these keep the state the toolkit would keep and defer to AWT.
package com.intellij.platform.impl.toolkit

import java.awt.Component
import java.awt.GraphicsConfiguration
import java.awt.GraphicsEnvironment
import java.awt.Rectangle
import java.awt.Window
import java.awt.event.FocusEvent
import java.awt.event.MouseEvent

class IdeGraphicsEnvironment private constructor() {
  /** The configuration of the screen that holds most of [bounds]; none when headless. */
  fun findGraphicsConfigurationFor(bounds: Rectangle): GraphicsConfiguration? {
    if (GraphicsEnvironment.isHeadless()) return null
    return GraphicsEnvironment.getLocalGraphicsEnvironment().screenDevices.map { it.defaultConfiguration }
      .maxByOrNull { it.bounds.intersection(bounds).let { r -> if (r.isEmpty) 0 else r.width * r.height } }
  }

  companion object {
    private val instance = IdeGraphicsEnvironment()

    @JvmStatic
    fun getInstance(): IdeGraphicsEnvironment = instance
  }
}

class IdeKeyboardFocusManagerPeer {
  /** The toolkit's record of the focused window; the JDK's toolkit keeps its own, so nothing is kept here. */
  fun setCurrentFocusedWindow(window: Window?) {
  }

  companion object {
    /** Moves the focus to [lightweightChild] of [window]; true if the request was accepted. */
    @JvmStatic
    fun deliverFocus(currentFocused: Component?, lightweightChild: Component, window: Window, temporary: Boolean,
                     focusedWindowChangeAllowed: Boolean, time: Long, cause: FocusEvent.Cause): Boolean =
      lightweightChild.requestFocusInWindow(cause)
  }
}

object IdeMouseInfoPeer {
  @Volatile
  private var componentUnderCursor: Component? = null

  @JvmStatic
  fun getComponentUnderCursor(): Component? = componentUnderCursor

  /** Notes the component under the mouse after [event] in [target]. */
  @JvmStatic
  fun processMouseEvent(event: MouseEvent, target: Window) {
    componentUnderCursor = if (event.id == MouseEvent.MOUSE_EXITED) null else target.findComponentAt(event.point) ?: target
  }
}

class IdeToolkit private constructor() {
  val keyboardFocusManagerPeer = IdeKeyboardFocusManagerPeer()

  companion object {
    private val instance = IdeToolkit()

    @JvmStatic
    fun getInstance(): IdeToolkit = instance
  }
}
