// Stand-in for the host IDE's asynchronous tree model: here it passes the model through and visits it on the calling thread.
package com.intellij.ui.tree

import com.intellij.openapi.Disposable
import org.jetbrains.concurrency.Promise
import org.jetbrains.concurrency.Promises
import javax.swing.event.TreeModelListener
import javax.swing.tree.TreeModel
import javax.swing.tree.TreePath

class AsyncTreeModel(private val model: TreeModel, showLoadingNode: Boolean, parent: Disposable) : TreeModel by model {
  /** Visits the paths depth first; the promise gives the path the visitor stopped at, or null. */
  fun accept(visitor: TreeVisitor, allowLoading: Boolean): Promise<TreePath?> = Promises.resolvedPromise(visit(model, visitor))

  companion object {
    internal fun visit(model: TreeModel, visitor: TreeVisitor): TreePath? {
      fun walk(path: TreePath): Pair<TreeVisitor.Action, TreePath?> {
        val action = visitor.visit(path)
        if (action == TreeVisitor.Action.INTERRUPT) return action to path
        if (action == TreeVisitor.Action.CONTINUE) {
          val node = path.lastPathComponent
          for (i in 0 until model.getChildCount(node)) {
            val (childAction, found) = walk(path.pathByAddingChild(model.getChild(node, i)))
            if (found != null) return childAction to found
            if (childAction == TreeVisitor.Action.SKIP_SIBLINGS) break
          }
        }
        return action to null
      }
      val root = model.root ?: return null
      return walk(TreePath(root)).second
    }
  }
}
