// Stand-in for the host IDE's extended tool window: decorator, decoration, internal type and tab actions.
package com.intellij.openapi.wm.ex;

import com.intellij.openapi.actionSystem.ActionGroup;
import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.wm.ToolWindow;
import com.intellij.openapi.wm.ToolWindowType;
import com.intellij.openapi.wm.impl.InternalDecorator;
import java.util.List;
import javax.swing.Icon;

public interface ToolWindowEx extends ToolWindow {
  InternalDecorator getDecorator();
  ToolWindowDecoration getDecoration();
  ToolWindowType getInternalType();
  void stretchWidth(int value);
  void stretchHeight(int value);
  void setAdditionalGearActions(ActionGroup additionalGearActions);
  void setTabActions(AnAction... actions);
  void setTabDoubleClickActions(List<AnAction> actions);

  /** The icon and the extra gear actions a tool window shows in its header. */
  final class ToolWindowDecoration {
    private final Icon icon;

    public ToolWindowDecoration(Icon icon, ActionGroup actionGroup) {
      this.icon = icon;
    }

    public Icon getIcon() { return icon; }
  }
}
