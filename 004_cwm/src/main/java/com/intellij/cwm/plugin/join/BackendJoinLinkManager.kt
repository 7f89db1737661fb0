package com.intellij.cwm.plugin.join

import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project

/** What a join link of the host carries. */
interface JoinLinkData

/** The join link of the session the host runs in a project now, and that session's id. */
class BackendJoinLinkManager {
  @Volatile
  private var current: Pair<String, JoinLinkData>? = null

  fun setCurrentSession(sessionId: String, linkData: JoinLinkData) {
    current = sessionId to linkData
  }

  fun getCurrentSessionId(): String? = current?.first

  fun getJoinLinkData(): JoinLinkData? = current?.second

  companion object {
    fun getInstance(project: Project): BackendJoinLinkManager = project.service()
  }
}
