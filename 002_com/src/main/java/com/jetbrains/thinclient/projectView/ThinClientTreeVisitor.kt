/*
 * Walks a project view tree toward one node by following that node's chain of parents in the
 * backend model.
 */
package com.jetbrains.thinclient.projectView

import com.intellij.ui.tree.TreeVisitor
import com.jetbrains.codeWithMe.model.ProjectViewPaneModel
import com.jetbrains.thinclient.projectView.nodes.ThinClientProjectViewNode
import javax.swing.tree.TreePath

/** Finds the node [id], going down only into its ancestors. */
class ThinClientTreeVisitor(private val model: ProjectViewPaneModel, private val id: Int) : TreeVisitor {
  /**
   * Collects parent ids from the node upward until an id has no model entry or no parent; an
   * unknown id gives an empty set.
   */
  private val ancestors: Set<Int> = generateSequence(model.nodes[id]?.parentId) { model.nodes[it]?.parentId }.toSet()

  override fun visit(path: TreePath): TreeVisitor.Action {
    val node = path.lastPathComponent as? ThinClientProjectViewNode ?: return TreeVisitor.Action.CONTINUE
    return when (node.id) {
      id -> TreeVisitor.Action.INTERRUPT
      in ancestors -> TreeVisitor.Action.CONTINUE
      else -> TreeVisitor.Action.SKIP_CHILDREN
    }
  }
}
