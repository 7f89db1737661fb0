// Stand-in for the host IDE's virtual file: a named file with a path.
package com.intellij.openapi.vfs;

public abstract class VirtualFile {
  public abstract String getName();

  public abstract String getPath();
}
