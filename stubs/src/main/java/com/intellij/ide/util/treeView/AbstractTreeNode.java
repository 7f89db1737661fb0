// Stand-in for the host IDE's tree node of a project view: a value in a project, with children.
package com.intellij.ide.util.treeView;

import com.intellij.openapi.project.Project;
import java.util.Collection;

public abstract class AbstractTreeNode<T> {
  private final Project project;
  private final T value;

  protected AbstractTreeNode(Project project, T value) {
    this.project = project;
    this.value = value;
  }

  public final Project getProject() {
    return project;
  }

  public final T getValue() {
    return value;
  }

  public abstract Collection<? extends AbstractTreeNode<?>> getChildren();
}
