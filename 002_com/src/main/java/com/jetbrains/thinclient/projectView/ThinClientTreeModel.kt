/*
 * Serves the node map of a backend project view pane to a Swing tree as a TreeModel. A private
 * sentinel object is the root, and its children are the nodes with no parent; every other node
 * gets its children by filtering the model for its id. Node objects are cached by id so the tree
 * sees the same instance across calls. Any change to the backend node map clears that cache on the
 * Swing thread and fires a structure change from the root.
 */
package com.jetbrains.thinclient.projectView

import com.jetbrains.codeWithMe.model.ProjectViewNodeInfo
import com.jetbrains.thinclient.projectView.nodes.ThinClientProjectViewNode
import javax.swing.SwingUtilities
import javax.swing.event.TreeModelEvent
import javax.swing.event.TreeModelListener
import javax.swing.tree.TreeModel
import javax.swing.tree.TreePath

/** The tree of a backend project view pane: its nodes by parent, rebuilt when invalidated. */
class ThinClientTreeModel(private val binding: ThinClientProjectViewPaneBinding) : TreeModel {
  private val root = Any()
  private val listeners = java.util.concurrent.CopyOnWriteArrayList<TreeModelListener>()
  private var nodes = HashMap<Int, ThinClientProjectViewNode>()

  init {
    // Invalidation is moved onto the event dispatch thread, where Swing expects tree model events
    // to be delivered.
    binding.model.nodes.advise(binding.lifetime) { runOrInvokeLater { invalidate() } }
  }

  private fun node(info: ProjectViewNodeInfo): ThinClientProjectViewNode =
    nodes.getOrPut(info.id) { ThinClientProjectViewNode(binding.project, info) { childrenOf(info.id) } }

  private fun childrenOf(id: Int?): List<ThinClientProjectViewNode> =
    binding.model.nodes.values.filter { it.parentId == id }.map(::node)

  private fun children(parent: Any?): List<ThinClientProjectViewNode> = when (parent) {
    root -> childrenOf(null)
    is ThinClientProjectViewNode -> parent.getChildren().toList()
    else -> emptyList()
  }

  /** Forgets the nodes made so far and tells the tree to read the whole model again. */
  fun invalidate() {
    // Without dropping the cached nodes, getOrPut would keep returning nodes that hold the node
    // info from before the backend changed it.
    nodes = HashMap()
    val event = TreeModelEvent(this, TreePath(root))
    listeners.forEach { it.treeStructureChanged(event) }
  }

  /** Tells the tree that the nodes at [paths] changed (their subtrees too, if [structure]). */
  fun refresh(paths: List<TreePath>, structure: Boolean) {
    for (path in paths) {
      val event = TreeModelEvent(this, path)
      listeners.forEach { if (structure) it.treeStructureChanged(event) else it.treeNodesChanged(event) }
    }
  }

  fun runOrInvokeLater(action: () -> Unit) {
    if (SwingUtilities.isEventDispatchThread()) action() else SwingUtilities.invokeLater(action)
  }

  override fun getRoot(): Any = root

  override fun getChild(parent: Any?, index: Int): Any = children(parent)[index]

  override fun getChildCount(parent: Any?): Int = children(parent).size

  /**
   * The root is never reported as a leaf, even when it has no children, so the tree treats the
   * root of an empty pane as expandable.
   */
  override fun isLeaf(node: Any?): Boolean = node !== root && getChildCount(node) == 0

  override fun valueForPathChanged(path: TreePath?, newValue: Any?) {}

  override fun getIndexOfChild(parent: Any?, child: Any?): Int = children(parent).indexOf(child)

  override fun addTreeModelListener(l: TreeModelListener) {
    listeners += l
  }

  override fun removeTreeModelListener(l: TreeModelListener) {
    listeners -= l
  }
}
