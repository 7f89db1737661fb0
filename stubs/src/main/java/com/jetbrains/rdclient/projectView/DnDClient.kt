// Stand-in for the thin client's project-view drag and drop base classes: a source of the pane's selection and a
// target that finds the node under the drop point and executes the drop there.
package com.jetbrains.rdclient.projectView

import com.intellij.ide.dnd.DnDAction
import com.intellij.ide.dnd.DnDDragStartBean
import com.intellij.ide.dnd.DnDEvent
import com.intellij.ide.dnd.DnDNativeTarget
import com.intellij.ide.dnd.DnDSource
import com.intellij.ide.projectView.impl.AbstractProjectViewPane
import com.jetbrains.rd.ide.model.RdDndActionType
import com.jetbrains.rd.ide.model.RdDndOrderType
import com.jetbrains.rd.ide.model.RdDndTargetType
import javax.swing.tree.TreePath

abstract class DnDClientSource(protected val projectViewPane: AbstractProjectViewPane) : DnDSource {
  open fun getName(bean: DnDDragStartBean): String? = null
}

abstract class DnDClientTarget<S : Any, T : Any>(protected val projectViewPane: AbstractProjectViewPane) : DnDNativeTarget {
  abstract fun getSource(obj: Any): S?
  abstract fun getTarget(path: TreePath): T?
  abstract fun isApplicableFor(source: S, target: T, orderType: RdDndOrderType, actionType: RdDndActionType): Boolean
  abstract fun getTargetOrderType(target: T): RdDndTargetType
  abstract fun execute(source: S, target: T, orderType: RdDndOrderType, actionType: RdDndActionType)

  private fun resolve(event: DnDEvent): Triple<S, T, RdDndActionType>? {
    val point = event.point ?: return null
    val path = projectViewPane.tree?.getPathForLocation(point.x, point.y) ?: return null
    val source = event.attachedObject?.let(::getSource) ?: return null
    val target = getTarget(path) ?: return null
    val action = if (event.action == DnDAction.COPY) RdDndActionType.Copy else RdDndActionType.Move
    return Triple(source, target, action).takeIf { getTargetOrderType(target) != RdDndTargetType.None && isApplicableFor(source, target, RdDndOrderType.None, action) }
  }

  override fun update(event: DnDEvent): Boolean = resolve(event) != null

  override fun drop(event: DnDEvent) {
    val (source, target, action) = resolve(event) ?: return
    execute(source, target, RdDndOrderType.None, action)
  }
}
