// Stand-in for the host IDE's intention that sets how its menu item looks.
package com.intellij.codeInsight.intention;

public interface CustomizableIntentionAction extends IntentionAction {
  boolean isShowIcon();

  boolean isSelectable();

  boolean isShowSubmenu();

  String getTooltipText();
}
