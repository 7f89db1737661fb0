// Stand-in for the rd UI DSL's control behaviours: a shortcut or a double click on the client runs an action on the host.
package com.jetbrains.rd.ui.bedsl

import com.intellij.openapi.actionSystem.ShortcutSet
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.Signal

/** A control with the behaviours added to it: each signal fires when the client sees its trigger. */
class BeControlWithBehaviours(val control: BeControl) : BeControl() {
  val shortcuts = ArrayList<Pair<ShortcutSet, Signal<Unit>>>()
  val doubleClick = Signal<Unit>()
}

private fun BeControl.withBehaviours(): BeControlWithBehaviours = this as? BeControlWithBehaviours ?: BeControlWithBehaviours(this)

/** Runs [action] while [lifetime] lives whenever the client presses [shortcut] on this control; [consume]: the key goes no further. */
fun BeControl.withCustomShortcut(lifetime: Lifetime, shortcut: ShortcutSet, consume: Boolean, action: () -> Unit): BeControl =
  withBehaviours().apply { shortcuts += shortcut to Signal<Unit>().also { it.advise(lifetime) { action() } } }

/** Runs [action] while [lifetime] lives whenever the client double-clicks this control. */
fun BeControl.withDoubleClick(lifetime: Lifetime, action: () -> Unit): BeControl =
  withBehaviours().apply { doubleClick.advise(lifetime) { action() } }
