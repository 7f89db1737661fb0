/*
 * Sets a new CrumbSession at the given offset on the editor's text control model, and does nothing
 * when the model or its crumbs session is missing.
 */
package com.jetbrains.thinclient.editors.breadcrumbs

import com.intellij.openapi.editor.Editor
import com.jetbrains.rd.ide.editor.getCrumbsSession
import com.jetbrains.rd.ide.model.CrumbSession
import com.jetbrains.rdclient.document.getTextControlModel

private class ThinClientBreadcrumbsCollectorComputeCrumbsJob(
  private val editor: Editor,
  private val offset: Int,
) {
  operator fun invoke() {
    val model = editor.getTextControlModel() ?: return
    model.getCrumbsSession()?.set(CrumbSession(offset, 0))
  }
}
