/*
 * Wraps one backend node info as a platform tree node whose children come from a supplier, and
 * exposes the node's file path as a minimal VirtualFile.
 */
package com.jetbrains.thinclient.projectView.nodes

import com.intellij.ide.util.treeView.AbstractTreeNode
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import com.jetbrains.codeWithMe.model.ProjectViewNodeInfo
import java.nio.file.Path

/** A node of a backend project view; its children come from the tree model. */
class ThinClientProjectViewNode(
  project: Project,
  info: ProjectViewNodeInfo,
  private val children: () -> List<ThinClientProjectViewNode>,
) : AbstractTreeNode<ProjectViewNodeInfo>(project, info) {
  val id: Int? get() = value.id

  val name: String get() = value.name

  val descriptor: ProjectViewNodeInfo? get() = value

  val virtualFile: VirtualFile? = info.filePath?.let(::PathFile)

  override fun getChildren(): Collection<ThinClientProjectViewNode> = children()

  override fun toString(): String = name

  private class PathFile(private val path: String) : VirtualFile() {
    /**
     * Uses the last path segment as the name; a path with no segments, such as a root, falls back
     * to the full path.
     */
    override fun getName(): String = Path.of(path).fileName?.toString() ?: path

    override fun getPath(): String = path
  }
}
