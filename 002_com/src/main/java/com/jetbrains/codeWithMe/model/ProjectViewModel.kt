package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.impl.RdCall
import com.jetbrains.rd.ide.model.RdDndActionType
import com.jetbrains.rd.ide.model.RdDndOrderType
import com.jetbrains.rd.ide.model.RdDndTargetType
import com.jetbrains.rd.ide.model.IconModel
import com.jetbrains.rd.util.reactive.ViewableMap

/** A file of the client machine, as the backend addresses it. */
data class RemoteFileAddress(val path: String)

/** A drag and drop in the backend-driven project view that the backend carries out. */
sealed class AbstractRdProjectViewDndAction(val actionType: RdDndActionType, val orderType: RdDndOrderType)

/** Nodes of the project view dropped outside the IDE: their files go to the client's file system. */
class DndFileFromBackendToClientFs(val ids: List<Int>, actionType: RdDndActionType, orderType: RdDndOrderType) :
  AbstractRdProjectViewDndAction(actionType, orderType)

/** Nodes of the project view dropped onto another of its nodes. */
class DndItemsInsideSelf(val ids: List<Int>, val targetId: Int, actionType: RdDndActionType, orderType: RdDndOrderType) :
  AbstractRdProjectViewDndAction(actionType, orderType)

/** Files of the client dropped onto a node of the project view. */
class DndFileFromClientFsToBackend(val filePaths: List<RemoteFileAddress>, val targetId: Int, actionType: RdDndActionType, orderType: RdDndOrderType) :
  AbstractRdProjectViewDndAction(actionType, orderType)

/** One node of a backend project view pane; [parentId] is null for the top-level nodes. */
data class ProjectViewNodeInfo(
  val id: Int,
  val parentId: Int?,
  val name: String,
  val filePath: String?,
  val dndTargetType: RdDndTargetType,
)

class ProjectViewNavigateRequest(val ids: List<Int>, val requestFocus: Boolean, val openInRightSplit: Boolean)

/** A project view pane the backend drives: what it is, its nodes, and the requests the client sends it. */
class ProjectViewPaneModel(
  val id: String,
  val weight: Int,
  val name: String,
  val icon: IconModel?,
  val popupActionGroup: String,
  val dndEnabled: Boolean,
) {
  val nodes: ViewableMap<Int, ProjectViewNodeInfo> = ViewableMap()
  val navigate: RdCall<ProjectViewNavigateRequest, Unit> = RdCall()
  val runDndAction: RdCall<AbstractRdProjectViewDndAction, Unit> = RdCall()
}
