package com.jetbrains.rdserver.lux.util

import java.awt.Component
import javax.swing.JComponent

/** The client property that marks a component whose pixels go to the client as they are (lux), not as a model. */
const val DIRECT_TRANSFER_PROPERTY: String = "lux.direct.transfer"

/** True if this component or one of its parents is marked for direct transfer. */
fun Component.isUnderDirectTransfer(): Boolean =
  generateSequence(this) { it.parent }.any { (it as? JComponent)?.getClientProperty(DIRECT_TRANSFER_PROPERTY) == true }
