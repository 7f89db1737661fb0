/*
 * Selects a client file in a backend project view pane by matching the file's path against the
 * file paths of the pane's model nodes.
 */
package com.jetbrains.thinclient.projectView

import com.intellij.ide.SelectInTarget
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import org.jetbrains.concurrency.Promise
import org.jetbrains.concurrency.Promises
import javax.swing.tree.TreePath

/** Selects a file in a backend project view pane: the node whose file it is. */
class ThinClientProjectViewSelectInTarget(private val pane: ThinClientProjectViewPane) : SelectInTarget {
  fun selectIn(project: Project?, file: VirtualFile, requestFocus: Boolean): Promise<TreePath> {
    // The first node whose path equals the file's path is used; if none matches, the promise is
    // rejected instead of selecting anything.
    val id = pane.binding.model.nodes.values.firstOrNull { it.filePath == file.path }?.id
             ?: return Promises.rejectedPromise("${file.path} is not in ${pane.title}")
    return pane.select(id, requestFocus)
  }

  override fun toString(): String = pane.title
}
