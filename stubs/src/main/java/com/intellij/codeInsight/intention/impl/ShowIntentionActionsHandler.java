// Stand-in for the host IDE's intention runner: runs the chosen intention if it is available in the file.
package com.intellij.codeInsight.intention.impl;

import com.intellij.codeInsight.intention.IntentionAction;
import com.intellij.openapi.editor.Editor;
import com.intellij.psi.PsiFile;

public final class ShowIntentionActionsHandler {
  private ShowIntentionActionsHandler() {}

  /** True if the action was available and ran. */
  public static boolean chooseActionAndInvoke(PsiFile file, Editor editor, IntentionAction action, String text) {
    if (!action.isAvailable(file.getProject(), editor, file)) return false;
    action.invoke(file.getProject(), editor, file);
    return true;
  }
}
