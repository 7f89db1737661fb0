// Stand-in for the host's LUX text-rendering helpers: AWT antialiasing / fractional-metrics hints to and from their LUX form.
package com.jetbrains.rd.platform.codeWithMe.lux

import java.awt.RenderingHints

enum class LxTextAntiAliasing(val awtHint: Any) {
  Default(RenderingHints.VALUE_TEXT_ANTIALIAS_DEFAULT),
  Off(RenderingHints.VALUE_TEXT_ANTIALIAS_OFF),
  On(RenderingHints.VALUE_TEXT_ANTIALIAS_ON),
  Gasp(RenderingHints.VALUE_TEXT_ANTIALIAS_GASP),
  LcdHrgb(RenderingHints.VALUE_TEXT_ANTIALIAS_LCD_HRGB),
  LcdHbgr(RenderingHints.VALUE_TEXT_ANTIALIAS_LCD_HBGR),
  LcdVrgb(RenderingHints.VALUE_TEXT_ANTIALIAS_LCD_VRGB),
  LcdVbgr(RenderingHints.VALUE_TEXT_ANTIALIAS_LCD_VBGR),
}

fun textAntiAliasingHintToLx(hint: Any?): LxTextAntiAliasing =
  LxTextAntiAliasing.entries.firstOrNull { it.awtHint == hint } ?: LxTextAntiAliasing.Default

fun LxTextAntiAliasing.toAwtHint(): Any = awtHint

fun fractionalMetricsEnabled(hint: Any?): Boolean = hint == RenderingHints.VALUE_FRACTIONALMETRICS_ON

fun fractionalMetricsAwtHint(enabled: Boolean): Any =
  if (enabled) RenderingHints.VALUE_FRACTIONALMETRICS_ON else RenderingHints.VALUE_FRACTIONALMETRICS_OFF
