package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.platform.codeWithMe.lux.LxTextAntiAliasing
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.Signal

/** Which font a set of metrics was measured for. */
enum class FontType { UI, Editor, Monospaced }

/** The font and rendering setup a set of metrics belongs to. */
data class FontMetricsKey(
  val fontType: FontType,
  val style: Int,
  val fontSize: Float,
  val monitorScale: Float,
  val antiAliasing: LxTextAntiAliasing,
  val fractionalMetrics: Boolean,
)

/** Advances of the ASCII code points (0..127) and of one Chinese and one Korean character. */
class CharacterAdvances(val unicodeAdvances: FloatArray, val chineseCharAdvance: Float, val koreanCharAdvance: Float)

class FontMetrics(val key: FontMetricsKey, val advances: CharacterAdvances)

/** The client's text rendering hints and the font metrics measured with them. */
class RemoteTextRenderingProperties(
  val uiTextAntiAliasing: LxTextAntiAliasing,
  val uiFractionalMetrics: Boolean,
  val editorTextAntiAliasing: LxTextAntiAliasing,
  val editorFractionalMetrics: Boolean,
  val fontMetrics: List<FontMetrics>,
)

/** The remote control session's text rendering part: the current properties and metrics sent on demand. */
class RemoteControlSession {
  val textRenderingProperties: Property<RemoteTextRenderingProperties?> = Property(null)
  val additionalFontMetrics: Signal<List<FontMetrics>> = Signal()
}
