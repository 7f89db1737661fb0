package com.jetbrains.ide.model.uiautomation

import com.jetbrains.rd.util.reactive.Property

/** A text box. */
class BeTextBox(text: String = "") : BeControl() {
  val text = Property(text)
  val validationStyle = Property(ValidationStyle.Border)
}

/** When a tree grid scrolls by itself. */
enum class BeScrollSettings { NO_AUTOSCROLL, AUTOSCROLL_TO_SELECTION }

/** A line of a tree grid, with the lines below it. */
class BeTreeGridLine(val children: List<BeTreeGridLine> = emptyList()) : BeControl() {
  val isSelected = Property(false)
}

class BeTreeGridConfiguration {
  val autoScroll = Property(BeScrollSettings.NO_AUTOSCROLL)
}

/** A tree of lines under an invisible [fakeRoot]. */
class BeTreeGrid(val fakeRoot: BeTreeGridLine) : BeControl() {
  val configuration = BeTreeGridConfiguration()
}
