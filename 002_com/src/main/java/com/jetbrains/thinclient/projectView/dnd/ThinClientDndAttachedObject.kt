package com.jetbrains.thinclient.projectView.dnd

import com.jetbrains.codeWithMe.model.AbstractRdProjectViewDndAction
import com.jetbrains.thinclient.projectView.ThinClientProjectViewPane
import kotlinx.coroutines.launch
import java.awt.datatransfer.Transferable

/** What is dragged: nodes of the project view, or files of the client. */
sealed class ThinClientDndAttachedObject {
  class ProjectViewItems(val name: String, val ids: List<Int>) : ThinClientDndAttachedObject()

  class LocalFiles(val filesTransferable: Transferable?) : ThinClientDndAttachedObject()
}

/** Sends [action] to the backend of [pane], which carries it out. */
internal fun scheduleRunDndActionOnBackend(action: AbstractRdProjectViewDndAction, pane: ThinClientProjectViewPane) {
  val lifetime = pane.binding.lifetime
  lifetime.coroutineScope.launch { pane.binding.model.runDndAction.startSuspending(lifetime, action) }
}
