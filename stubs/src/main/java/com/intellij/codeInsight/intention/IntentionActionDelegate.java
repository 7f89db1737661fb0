// Stand-in for the host IDE's wrapping intention: unwrap gives the innermost action.
package com.intellij.codeInsight.intention;

public interface IntentionActionDelegate {
  IntentionAction getDelegate();

  static IntentionAction unwrap(IntentionAction action) {
    IntentionAction current = action;
    while (current instanceof IntentionActionDelegate) current = ((IntentionActionDelegate)current).getDelegate();
    return current;
  }
}
