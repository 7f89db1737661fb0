// Stand-in for the host IDE's component helpers: the nearest parent of a type.
package com.intellij.ui;

import java.awt.Component;

public final class ComponentUtil {
  public static <T> T getParentOfType(Class<? extends T> type, Component component) {
    for (Component c = component; c != null; c = c.getParent()) {
      if (type.isInstance(c)) return type.cast(c);
    }
    return null;
  }
}
