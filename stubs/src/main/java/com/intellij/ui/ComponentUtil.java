// Stand-in for the host IDE's component helpers: the window of a component.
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
}
