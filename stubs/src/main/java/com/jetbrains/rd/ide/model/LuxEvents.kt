// Stand-in for the rd UI model of LUX input: the key, mouse, input-method and window events a client
// sends for a backend-rendered window, the window references they carry, and local component ids.
package com.jetbrains.rd.ide.model

abstract class LxEvent

/** A key event by its java.awt.event.KeyEvent id, key code, character and modifiers. */
data class LxKeyEvent(val id: Int, val keyCode: Int, val keyChar: Char, val modifiers: Int, val time: Long) : LxEvent()

enum class LxMouseEventType(val awtId: Int) {
  Pressed(java.awt.event.MouseEvent.MOUSE_PRESSED),
  Released(java.awt.event.MouseEvent.MOUSE_RELEASED),
  Clicked(java.awt.event.MouseEvent.MOUSE_CLICKED),
  Moved(java.awt.event.MouseEvent.MOUSE_MOVED),
  Dragged(java.awt.event.MouseEvent.MOUSE_DRAGGED),
  Entered(java.awt.event.MouseEvent.MOUSE_ENTERED),
  Exited(java.awt.event.MouseEvent.MOUSE_EXITED),
}

abstract class LxMouseEventBase : LxEvent() {
  abstract val x: Int
  abstract val y: Int
  abstract val modifiers: Int
  abstract val time: Long
}

data class LxMouseEvent(
  val type: LxMouseEventType,
  override val x: Int,
  override val y: Int,
  val button: Int,
  val clickCount: Int,
  override val modifiers: Int,
  override val time: Long,
) : LxMouseEventBase()

data class LxMouseWheelEvent(override val x: Int, override val y: Int, val wheelRotation: Int, override val modifiers: Int, override val time: Long) : LxMouseEventBase()

/** Text typed through an input method; [selectPreviousCharacter]: the text replaces the character before the caret. */
data class LxInputMethodEvent(val text: String, val committedCharacterCount: Int, val selectPreviousCharacter: Boolean) : LxEvent()

/** A window event by its java.awt.event.WindowEvent id, with the window on the other side of a focus change. */
data class LxWindowEvent(val id: Int, val opposite: LxWindowRef?) : LxEvent()

sealed class LxWindowRef
object LxIdeFrameRef : LxWindowRef()
object LxNonLuxWindowRef : LxWindowRef()
data class LxLuxWindowRef(val id: Int) : LxWindowRef()
data class LxPopupWindowRef(val id: Int) : LxWindowRef()

data class LxLocalComponentId(val id: Int)
