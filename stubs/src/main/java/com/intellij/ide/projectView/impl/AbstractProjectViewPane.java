// Stand-in for the host IDE's project view pane: a tree in a project, its selection, and the options a pane supports.
package com.intellij.ide.projectView.impl;

import com.intellij.ide.SelectInTarget;
import com.intellij.openapi.Disposable;
import com.intellij.openapi.actionSystem.DataSink;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.ActionCallback;
import com.intellij.openapi.vfs.VirtualFile;
import java.util.ArrayList;
import java.util.List;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public abstract class AbstractProjectViewPane implements Disposable {
  protected final Project myProject;
  protected JTree myTree;

  protected AbstractProjectViewPane(Project project) {
    myProject = project;
  }

  public interface ProjectViewPaneWithAsyncSelect {
    ActionCallback selectCB(Object element, VirtualFile file, boolean requestFocus);
  }

  public abstract String getTitle();

  public abstract Icon getIcon();

  public abstract String getId();

  public abstract int getWeight();

  public abstract JComponent createComponent();

  protected abstract SelectInTarget createSelectInTarget();

  public abstract ActionCallback updateFromRoot(boolean restoreExpandedPaths);

  public abstract void select(Object element, VirtualFile file, boolean requestFocus);

  public ActionCallback selectCB(Object element, VirtualFile file, boolean requestFocus) {
    select(element, file, requestFocus);
    return ActionCallback.DONE;
  }

  /**
   * Does nothing here, while the IDE's pane sets up drag and drop on its tree.
   */
  protected void enableDnD() {
  }

  public boolean supportsManualOrder() { return true; }
  public boolean supportsAbbreviatePackageNames() { return true; }
  public boolean supportsCompactDirectories() { return true; }
  public boolean supportsFlattenModules() { return true; }
  public boolean supportsHideEmptyMiddlePackages() { return true; }
  public boolean supportsShowExcludedFiles() { return true; }
  public boolean supportsShowLibraryContents() { return true; }
  public boolean supportsShowModules() { return true; }
  public boolean supportsFoldersAlwaysOnTop() { return true; }
  public boolean supportsSortByType() { return true; }
  public boolean supportsSortByTime() { return true; }

  public JTree getTree() {
    return myTree;
  }

  /**
   * Puts nothing into the sink here, while the IDE's pane supplies its selection and related data.
   */
  public void uiDataSnapshot(DataSink sink) {
  }

  /** The user objects of the selected nodes (the nodes themselves when they are not DefaultMutableTreeNodes). */
  public List<Object> getSelectedUserObjects() {
    List<Object> result = new ArrayList<>();
    TreePath[] paths = myTree == null ? null : myTree.getSelectionPaths();
    if (paths == null) return result;
    for (TreePath path : paths) {
      Object node = path.getLastPathComponent();
      result.add(node instanceof DefaultMutableTreeNode ? ((DefaultMutableTreeNode)node).getUserObject() : node);
    }
    return result;
  }

  public <T> List<T> getSelectedNodes(Class<T> type) {
    List<T> result = new ArrayList<>();
    for (Object object : getSelectedUserObjects()) {
      if (type.isInstance(object)) result.add(type.cast(object));
    }
    return result;
  }

  @Override
  public void dispose() {
    myTree = null;
  }
}
