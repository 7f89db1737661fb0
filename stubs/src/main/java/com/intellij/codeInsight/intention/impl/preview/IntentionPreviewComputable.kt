// Stand-in for the host IDE's intention preview: what an intention would change, computed without applying it.
// This stand-in has no preview engine, so an intention that does not describe itself has an empty preview.
package com.intellij.codeInsight.intention.impl.preview

import com.intellij.codeInsight.intention.IntentionAction
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.project.Project
import com.intellij.psi.PsiFile
import java.util.concurrent.Callable

open class IntentionPreviewInfo {
  /** A preview described in HTML. */
  class Html(val content: String) : IntentionPreviewInfo()

  companion object {
    @JvmField
    val EMPTY = IntentionPreviewInfo()
  }
}

/** An intention that describes its own preview. */
interface IntentionPreviewProvider {
  fun generatePreview(project: Project, editor: Editor, file: PsiFile): IntentionPreviewInfo
}

class IntentionPreviewComputable(
  private val project: Project,
  private val action: IntentionAction,
  private val file: PsiFile,
  private val editor: Editor,
  private val fixOffset: Int,
) : Callable<IntentionPreviewInfo> {
  override fun call(): IntentionPreviewInfo = (action as? IntentionPreviewProvider)?.generatePreview(project, editor, file) ?: IntentionPreviewInfo.EMPTY
}
