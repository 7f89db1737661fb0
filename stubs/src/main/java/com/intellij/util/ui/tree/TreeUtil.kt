// Stand-in for the host IDE's tree helpers: key actions, making a visited path visible, selecting a path.
package com.intellij.util.ui.tree

import com.intellij.ui.tree.AsyncTreeModel
import com.intellij.ui.tree.TreeVisitor
import org.jetbrains.concurrency.Promise
import org.jetbrains.concurrency.Promises
import javax.swing.JTree
import javax.swing.tree.TreePath

object TreeUtil {
  @JvmStatic
  fun installActions(tree: JTree) {}

  @JvmStatic
  fun promiseMakeVisible(tree: JTree, visitor: TreeVisitor): Promise<TreePath> {
    val path = AsyncTreeModel.visit(tree.model, visitor) ?: return Promises.rejectedPromise("not found")
    tree.makeVisible(path)
    return Promises.resolvedPromise(path)
  }

  @JvmStatic
  fun selectPath(tree: JTree, path: TreePath) {
    tree.selectionPath = path
    tree.scrollPathToVisible(path)
  }
}
