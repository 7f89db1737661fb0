package com.jetbrains.thinclient.projectView

import com.intellij.ide.CopyProvider
import com.intellij.ide.CutProvider
import com.intellij.ide.DeleteProvider
import com.intellij.ide.PasteProvider
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.actionSystem.PlatformCoreDataKeys
import com.jetbrains.thinclient.projectView.nodes.ThinClientProjectViewNode

/**
 * Copy and cut of project view nodes: a cut marks the nodes until they are pasted or the mark is dropped; a copy
 * drops the mark. Paste and delete run on the backend, which this client does not reach from here.
 */
object ThinClientCopyPasteProvider : CopyProvider, CutProvider, PasteProvider, DeleteProvider {
  /** The ids of the nodes cut last. */
  val cutMarker: MutableSet<Int> = java.util.concurrent.ConcurrentHashMap.newKeySet()

  private fun selectedIds(dataContext: DataContext): List<Int> = dataContext.selectedNodeIds()

  override fun performCopy(dataContext: DataContext) = cutMarker.clear()

  override fun isCopyEnabled(dataContext: DataContext): Boolean = selectedIds(dataContext).isNotEmpty()

  override fun performCut(dataContext: DataContext) {
    cutMarker.clear()
    cutMarker += selectedIds(dataContext)
  }

  override fun isCutEnabled(dataContext: DataContext): Boolean = selectedIds(dataContext).isNotEmpty()

  override fun performPaste(dataContext: DataContext) {}

  override fun isPastePossible(dataContext: DataContext): Boolean = false

  override fun isPasteEnabled(dataContext: DataContext): Boolean = false

  override fun deleteElement(dataContext: DataContext) {}

  override fun canDeleteElement(dataContext: DataContext): Boolean = false
}

/** The ids of the selected project view nodes, which the backend can open. */
fun AnActionEvent.getNavigatableIDs(): List<Int> = dataContext.selectedNodeIds()

private fun DataContext.selectedNodeIds(): List<Int> =
  getData(PlatformCoreDataKeys.SELECTED_ITEMS).orEmpty().mapNotNull { (it as? ThinClientProjectViewNode)?.id }
