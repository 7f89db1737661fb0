// Stand-in for the host IDE's background progress: runs the action with its title logged.
package com.intellij.platform.ide.progress

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.project.Project
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

suspend fun <T> withBackgroundProgress(project: Project, title: String, cancellable: Boolean, action: suspend CoroutineScope.() -> T): T {
  Logger.getInstance("#com.intellij.platform.ide.progress").info(title)
  return coroutineScope(action)
}
