// Stand-in for the host IDE's intention with its text taken once, its sub-options and the offset it fixes.
package com.intellij.codeInsight.intention.impl;

import com.intellij.codeInsight.intention.IntentionAction;
import com.intellij.openapi.actionSystem.ShortcutSet;

import java.util.List;

public class IntentionActionWithTextCaching {
  private final IntentionAction action;
  private final String text;
  private final List<IntentionAction> optionActions;
  private final int fixOffset;

  public IntentionActionWithTextCaching(IntentionAction action, List<IntentionAction> optionActions, int fixOffset) {
    this.action = action;
    this.text = action.getText();
    this.optionActions = optionActions;
    this.fixOffset = fixOffset;
  }

  public IntentionAction getAction() { return action; }

  public String getText() { return text; }

  public List<IntentionAction> getOptionActions() { return optionActions; }

  public int getFixOffset() { return fixOffset; }

  /** The shortcut bound to the action, if it is an action with one; none are bound here. */
  public static ShortcutSet getShortcutSet(IntentionAction action) { return null; }
}
