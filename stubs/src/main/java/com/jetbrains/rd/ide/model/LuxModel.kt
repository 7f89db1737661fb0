// Stand-in for the rd UI model of LUX (backend-rendered) panels: sizes, cursor, visibility, position,
// graphics configuration, the backend's rendered image, local components by id, a repaint request and the client's input.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.impl.RdCall
import com.jetbrains.rd.util.reactive.OptProperty
import com.jetbrains.rd.util.reactive.Signal
import com.jetbrains.rd.util.reactive.ViewableMap

enum class LuxLayoutSource { Frontend, Backend }

data class LxSize(val width: Int, val height: Int)

data class LxPoint(val x: Int, val y: Int)

data class LxRectangle(val x: Int, val y: Int, val width: Int, val height: Int)

/** A cursor by its java.awt.Cursor type. */
data class LxCursor(val type: Int)

data class LxGraphicsConfiguration(val scaleX: Double, val scaleY: Double, val bounds: LxRectangle)

/** An ARGB image the backend rendered. */
class LxImage(val width: Int, val height: Int, val argb: IntArray)

class LxGraphics {
  val image: OptProperty<LxImage> = OptProperty()
}

open class LxPanel(val rdid: Long, val location: String, val layoutSource: LuxLayoutSource) {
  val minimumSize: OptProperty<LxSize> = OptProperty()
  val maximumSize: OptProperty<LxSize> = OptProperty()
  val preferredSize: OptProperty<LxSize> = OptProperty()
  val size: OptProperty<LxSize> = OptProperty()
  val position: OptProperty<LxPoint> = OptProperty()
  val cursor: OptProperty<LxCursor> = OptProperty()
  val visible: OptProperty<Boolean> = OptProperty()
  val graphicsConfiguration: OptProperty<LxGraphicsConfiguration> = OptProperty()
  val graphics: LxGraphics = LxGraphics()
  val localComponents: ViewableMap<LxLocalComponentId, LxLocalComponent> = ViewableMap()
  val requestRepaint: RdCall<Unit, Unit> = RdCall()

  /** The client's input in this panel, and the key events the host did not use. */
  val events: Signal<LxEvent> = Signal()
  val unprocessedKeyEvents: Signal<LxKeyEvent> = Signal()
}

open class LxWindow(rdid: Long, location: String, layoutSource: LuxLayoutSource) : LxPanel(rdid, location, layoutSource)

open class LxLocalComponent(val location: String) {
  val bounds: OptProperty<LxRectangle> = OptProperty()
  val visible: OptProperty<Boolean> = OptProperty()
}
