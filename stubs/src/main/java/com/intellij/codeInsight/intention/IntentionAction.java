// Stand-in for the host IDE's intention actions: an action offered on Alt+Enter, with its text.
package com.intellij.codeInsight.intention;

import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiFile;

public interface IntentionAction {
  String getText();

  boolean isAvailable(Project project, Editor editor, PsiFile file);

  void invoke(Project project, Editor editor, PsiFile file);
}
