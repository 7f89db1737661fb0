// Stand-in for the host IDE's icon set: the icons used here, as empty 16x16 icons.
package com.intellij.icons;

import java.awt.Component;
import java.awt.Graphics;
import javax.swing.Icon;

public final class AllIcons {
  private static Icon empty() {
    return new Icon() {
      @Override public void paintIcon(Component c, Graphics g, int x, int y) { }
      @Override public int getIconWidth() { return 16; }
      @Override public int getIconHeight() { return 16; }
    };
  }

  public static final class General {
    public static final Icon ArrowDown = empty();
    public static final Icon ContextHelp = empty();
  }

  public static final class Debugger {
    public static final Icon Console = empty();
  }

  public static final class Actions {
    public static final Icon Back = empty();
  }

  public static final class Toolwindows {
    public static final Icon ToolWindowProject = empty();
  }

  public static final class Ide {
    public static final Icon External_link_arrow = empty();
  }
}
