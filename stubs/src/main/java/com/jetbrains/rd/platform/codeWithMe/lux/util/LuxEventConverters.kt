// Stand-in for the rd platform's LUX event converters (client events into AWT events for a window)
// and its reflective field setter.
package com.jetbrains.rd.platform.codeWithMe.lux.util

import com.intellij.codeWithMe.ClientId
import com.jetbrains.rd.ide.model.LxInputMethodEvent
import com.jetbrains.rd.ide.model.LxKeyEvent
import com.jetbrains.rd.ide.model.LxMouseEvent
import com.jetbrains.rd.ide.model.LxMouseEventBase
import com.jetbrains.rd.ide.model.LxMouseWheelEvent
import com.jetbrains.rd.ide.model.LxWindowEvent
import com.jetbrains.rd.ide.model.LxWindowRef
import java.awt.AWTEvent
import java.awt.Window
import java.awt.event.InputMethodEvent
import java.awt.event.KeyEvent
import java.awt.event.MouseEvent
import java.awt.event.MouseWheelEvent
import java.awt.event.WindowEvent
import java.text.AttributedString

fun LxKeyEvent.fromLx(clientId: ClientId, target: Window): AWTEvent =
  KeyEvent(target.mostRecentFocusOwner ?: target, id, time, modifiers, keyCode, keyChar)

/** The mouse event in [target]; a drag keeps the source of the press it continues ([refEvent]). */
fun LxMouseEventBase.fromLx(clientId: ClientId, target: Window, popupTrigger: Boolean, refEvent: MouseEvent?): AWTEvent {
  val source = refEvent?.component ?: target
  return when (this) {
    is LxMouseEvent -> MouseEvent(source, type.awtId, time, modifiers, x, y, clickCount, popupTrigger, button)
    is LxMouseWheelEvent -> MouseWheelEvent(source, MouseEvent.MOUSE_WHEEL, time, modifiers, x, y, 0, popupTrigger, MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, wheelRotation)
    else -> throw IllegalArgumentException("Unknown mouse event $this")
  }
}

fun LxInputMethodEvent.fromLx(clientId: ClientId, target: Window): AWTEvent =
  InputMethodEvent(target.mostRecentFocusOwner ?: target, InputMethodEvent.INPUT_METHOD_TEXT_CHANGED, AttributedString(text).iterator, committedCharacterCount, null, null)

/** The window event in [target]; [resolveWindow] finds the window the opposite reference means. */
fun LxWindowEvent.fromLx(clientId: ClientId, target: Window, resolveWindow: (LxWindowRef?) -> Window?): AWTEvent =
  WindowEvent(target, id, resolveWindow(opposite))

/** Sets the field [name] (declared in the object's class or a superclass) of [target] to [value]. */
fun setField(target: Any, name: String, value: Any?) {
  val field = generateSequence<Class<*>>(target.javaClass) { it.superclass }.firstNotNullOf { type -> type.declaredFields.firstOrNull { it.name == name } }
  field.isAccessible = true
  field.set(target, value)
}
