// Stand-in for the host IDE's common data keys used here.
package com.intellij.openapi.actionSystem;

import com.intellij.openapi.vfs.VirtualFile;

public final class CommonDataKeys {
  public static final DataKey<com.intellij.openapi.project.Project> PROJECT = DataKey.create("project");
  public static final DataKey<VirtualFile> VIRTUAL_FILE = DataKey.create("virtualFile");
  public static final DataKey<VirtualFile[]> VIRTUAL_FILE_ARRAY = DataKey.create("virtualFileArray");
}
