/*
 * Turns drops onto the thin client's project view tree into actions run on the backend. Each
 * dragged object becomes a ThinClientDndAttachedObject: either items already in the view, or
 * native drags that carry a Java file list. A tree path resolves to its last node. Once a drop
 * passes isApplicableFor, execute builds DndItemsInsideSelf or DndFileFromClientFsToBackend and
 * passes it, together with the pane, to scheduleRunDndActionOnBackend.
 */
package com.jetbrains.thinclient.projectView.dnd

import com.intellij.ide.dnd.DnDNativeTarget
import com.jetbrains.codeWithMe.model.DndFileFromClientFsToBackend
import com.jetbrains.codeWithMe.model.DndItemsInsideSelf
import com.jetbrains.rd.ide.model.RdDndActionType
import com.jetbrains.rd.ide.model.RdDndOrderType
import com.jetbrains.rd.ide.model.RdDndTargetType
import com.jetbrains.rdclient.projectView.DnDClientTarget
import com.jetbrains.rdserver.clipboard.toRemoteFileAddress
import com.jetbrains.thinclient.projectView.ThinClientProjectViewPane
import com.jetbrains.thinclient.projectView.nodes.ThinClientProjectViewNode
import java.awt.datatransfer.DataFlavor
import java.awt.datatransfer.UnsupportedFlavorException
import java.io.File
import java.io.IOException
import javax.swing.tree.TreePath

class ThinClientDnDTarget(
  private val pane: ThinClientProjectViewPane,
) : DnDClientTarget<ThinClientDndAttachedObject, ThinClientProjectViewNode>(pane) {

  /**
   * Returns null for anything that is neither an attached object nor a native event with a file
   * list, so such drags have no source.
   */
  override fun getSource(obj: Any): ThinClientDndAttachedObject? =
    extractSupportedSourceOrNull(obj)

  /**
   * Only ThinClientProjectViewNode components count as targets; any other last component yields
   * null.
   */
  override fun getTarget(path: TreePath): ThinClientProjectViewNode? =
    path.lastPathComponent as? ThinClientProjectViewNode

  override fun isApplicableFor(
    source: ThinClientDndAttachedObject,
    target: ThinClientProjectViewNode,
    orderType: RdDndOrderType,
    actionType: RdDndActionType,
  ): Boolean {
    // Dropping a single item onto itself is not allowed
    val sourceNodeId = (source as? ThinClientDndAttachedObject.ProjectViewItems)?.ids?.singleOrNull()
    // Only single-item sources are compared: ids [5] onto node 5 is rejected, while ids [5, 6]
    // onto node 5 passes because singleOrNull gives null. A LocalFiles source onto a node with a
    // null id also returns false, since null equals null.
    if (sourceNodeId == target.id) {
      return false
    }
    return true
  }


  /**
   * Falls back to Default when the node has no descriptor or the descriptor gives no type.
   */
  override fun getTargetOrderType(target: ThinClientProjectViewNode): RdDndTargetType =
    target.descriptor?.dndTargetType ?: RdDndTargetType.Default

  override fun execute(
    source: ThinClientDndAttachedObject,
    target: ThinClientProjectViewNode,
    orderType: RdDndOrderType,
    actionType: RdDndActionType,
  ) {
    // A node without an id cannot be named in the backend action, so the drop is ignored.
    val targetId = target.id ?: return
    when (source) {
      is ThinClientDndAttachedObject.ProjectViewItems -> {
        val dndAction = DndItemsInsideSelf(
          ids = source.ids,
          targetId = targetId,
          actionType = actionType,
          orderType = orderType,
        )
        scheduleRunDndActionOnBackend(dndAction, pane)
      }
      is ThinClientDndAttachedObject.LocalFiles -> {
        val fileList = source
          .filesTransferable
          ?.takeIf { it.isDataFlavorSupported(DataFlavor.javaFileListFlavor) }
          ?.let {
            try {
              // Data that is not a List yields null through the safe cast, which ends execute.
              it.getTransferData(DataFlavor.javaFileListFlavor) as? List<*>
            }
            catch (e: UnsupportedFlavorException) {
              null
            }
            catch (e: IOException) {
              null
            }
          } ?: return

        // Each element is cast to File, and its absolute path is converted to a remote file
        // address.
        val filePaths = fileList.map { (it as File).absolutePath.toRemoteFileAddress() }
        if (filePaths.isEmpty()) {
          return
        }

        val dndAction = DndFileFromClientFsToBackend(
          filePaths = filePaths,
          targetId = targetId,
          actionType = actionType,
          orderType = orderType,
        )

        scheduleRunDndActionOnBackend(dndAction, pane)
      }
    }
  }

  private fun extractSupportedSourceOrNull(obj: Any): ThinClientDndAttachedObject? =
    when (obj) {
      is ThinClientDndAttachedObject -> obj
      is DnDNativeTarget.EventInfo -> obj
        .takeIf { it.isFileFromLocalFileSystem() }
        ?.transferable
        ?.let { ThinClientDndAttachedObject.LocalFiles(it) }
      else -> null
    }

  /**
   * Checks only that a file-list flavor is offered, not where the files are located.
   */
  private fun DnDNativeTarget.EventInfo.isFileFromLocalFileSystem(): Boolean =
    transferable.isDataFlavorSupported(DataFlavor.javaFileListFlavor)
}
