package com.jetbrains.rdserver.ui.popup.settings

import com.jetbrains.rd.ide.model.BeBalloonSettings
import javax.swing.JComponent

/** What a balloon for a client shows and how it hides; sent as its settings model. */
class RdBalloonSettings(val content: JComponent) {
  var title: String? = null
    private set
  var hideOnClickOutside: Boolean = true
  var hideOnKeyOutside: Boolean = true
  var fadeoutTime: Long = 0

  fun setTitle(title: String?) {
    this.title = title
  }

  fun toBeModel(): BeBalloonSettings = BeBalloonSettings(title, hideOnClickOutside, hideOnKeyOutside, fadeoutTime)
}
