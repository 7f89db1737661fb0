// Stand-in for the host IDE's drag and drop API: sources, targets, their events, and a manager that records which
// component each is registered on (this host starts no drag itself).
package com.intellij.ide.dnd

import java.awt.Point
import java.awt.datatransfer.Transferable
import java.awt.dnd.DragSourceDropEvent
import javax.swing.JComponent

enum class DnDAction { ADD, COPY, MOVE, LINK }

open class DnDDragStartBean(val attachedObject: Any)

interface DnDEvent {
  val attachedObject: Any?
  val action: DnDAction?
  val point: Point?
}

interface DnDSource {
  fun canStartDragging(action: DnDAction?, dragOrigin: Point): Boolean
  fun startDragging(action: DnDAction?, dragOrigin: Point): DnDDragStartBean?
  fun dragDropEnd(dragEvent: DnDEvent?, dropEvent: DragSourceDropEvent?) {}
}

interface DnDTarget {
  fun update(event: DnDEvent): Boolean
  fun drop(event: DnDEvent)
}

interface DnDNativeTarget : DnDTarget {
  class EventInfo(val transferable: Transferable)
}

class DnDManager private constructor() {
  private val sources = java.util.WeakHashMap<JComponent, DnDSource>()
  private val targets = java.util.WeakHashMap<JComponent, DnDTarget>()

  fun registerSource(source: DnDSource, component: JComponent) = synchronized(this) { sources[component] = source }

  fun registerTarget(target: DnDTarget, component: JComponent) = synchronized(this) { targets[component] = target }

  companion object {
    private val instance = DnDManager()

    @JvmStatic
    fun getInstance(): DnDManager = instance
  }
}
