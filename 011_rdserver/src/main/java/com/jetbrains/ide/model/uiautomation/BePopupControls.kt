package com.jetbrains.ide.model.uiautomation

/** The size of a control on the client. */
sealed class BeControlSize

/** The client chooses the size. */
object BeControlSizeDefault : BeControlSize()

data class BeControlSizeCustom(val width: Int, val height: Int) : BeControlSize()

/** How a dialog or popup was closed. */
enum class DialogResult { OK, CANCEL, CLOSE }

/** The id of a UI element that both sides know. */
data class UIElementId(val id: String)

/** A control whose behaviour (clicks, keys) the host handles, wrapping the control it shows. */
class BeBehaviorControl(val control: BeControl) : BeControl()
