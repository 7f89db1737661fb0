// Stand-in for the host IDE's component helpers: the window of a component and the nearest parent of a type.
package com.intellij.ui;

import javax.swing.SwingUtilities;
import java.awt.Component;
import java.awt.Window;

public final class ComponentUtil {
  private ComponentUtil() {
  }

  public static Window getWindow(Component component) {
    if (component == null) return null;
    return component instanceof Window ? (Window)component : SwingUtilities.getWindowAncestor(component);
  }

  public static <T> T getParentOfType(Class<? extends T> type, Component component) {
    for (Component c = component; c != null; c = c.getParent()) {
      if (type.isInstance(c)) return type.cast(c);
    }
    return null;
  }
}
