// Stand-in for the host IDE's tree visitor: says for each path whether to go on, skip or stop.
package com.intellij.ui.tree;

import javax.swing.tree.TreePath;

public interface TreeVisitor {
  Action visit(TreePath path);

  enum Action { INTERRUPT, CONTINUE, SKIP_CHILDREN, SKIP_SIBLINGS }
}
