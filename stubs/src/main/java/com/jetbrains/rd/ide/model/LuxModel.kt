// Stand-in for the rd UI model of LUX (backend-rendered) panels: sizes, cursor, visibility, position,
// graphics configuration, the backend's rendered image, local components and a repaint request.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.impl.RdCall
import com.jetbrains.rd.util.reactive.OptProperty
import com.jetbrains.rd.util.reactive.ViewableList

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
  val localComponents: ViewableList<LxLocalComponent> = ViewableList()
  val requestRepaint: RdCall<Unit, Unit> = RdCall()
}

open class LxWindow(rdid: Long, location: String, layoutSource: LuxLayoutSource) : LxPanel(rdid, location, layoutSource)

open class LxLocalComponent(val location: String) {
  val bounds: OptProperty<LxRectangle> = OptProperty()
  val visible: OptProperty<Boolean> = OptProperty()
}
