// Stand-in for the host's access-dialog texts: the text for a key is the key given.
package com.intellij.ide.access;

public final class ComponentFactory {
  private ComponentFactory() {
  }

  public static String create(long key, String name) {
    return name;
  }
}
