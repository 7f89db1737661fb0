// Stand-in for the host IDE's "run inspection on ..." intention.
package com.intellij.codeInspection.actions

import com.intellij.codeInsight.intention.IntentionAction
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.project.Project
import com.intellij.psi.PsiFile

open class RunInspectionIntention(private val inspectionName: String) : IntentionAction {
  override fun getText(): String = "Run inspection '$inspectionName'"
  override fun isAvailable(project: Project, editor: Editor, file: PsiFile): Boolean = true
  override fun invoke(project: Project, editor: Editor, file: PsiFile) {}
}
