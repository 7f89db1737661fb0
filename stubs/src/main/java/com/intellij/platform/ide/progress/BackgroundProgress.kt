// Stand-in for the host IDE's background progress: this stand-in shows none and just runs the action.
package com.intellij.platform.ide.progress

import com.intellij.openapi.project.Project
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

suspend fun <T> withBackgroundProgress(project: Project, title: String, cancellable: Boolean, action: suspend CoroutineScope.() -> T): T =
  coroutineScope(action)
