// Stand-in for the rd UI DSL's utilities: removes the UI scale from a size (scale 1 here); a balloon side as the model's.
package com.jetbrains.rd.ui.bedsl.util

object BeUtil {
  fun descale(value: Int): Int = value

  fun toBePosition(position: com.intellij.openapi.ui.popup.Balloon.Position?): com.jetbrains.rd.ide.model.BeBalloonPosition? = when (position) {
    com.intellij.openapi.ui.popup.Balloon.Position.below -> com.jetbrains.rd.ide.model.BeBalloonPosition.Below
    com.intellij.openapi.ui.popup.Balloon.Position.above -> com.jetbrains.rd.ide.model.BeBalloonPosition.Above
    com.intellij.openapi.ui.popup.Balloon.Position.atLeft -> com.jetbrains.rd.ide.model.BeBalloonPosition.AtLeft
    com.intellij.openapi.ui.popup.Balloon.Position.atRight -> com.jetbrains.rd.ide.model.BeBalloonPosition.AtRight
    null -> null
  }
}
