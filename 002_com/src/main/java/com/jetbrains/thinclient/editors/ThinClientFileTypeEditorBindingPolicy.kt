/*
 * Answers whether a frontend editor binds to the backend: YES when shouldBindToBackend accepts the
 * editor, otherwise UNSURE, never NO.
 */
package com.jetbrains.thinclient.editors

import com.intellij.ide.rpc.shouldBindToBackend
import com.intellij.openapi.editor.Editor
import com.intellij.util.ThreeState
import com.jetbrains.rdclient.editors.FrontendTextControlBindingPolicy

internal class ThinClientFileTypeEditorBindingPolicy : FrontendTextControlBindingPolicy {
  override fun shouldBind(editor: Editor): ThreeState {
    return if (shouldBindToBackend(editor)) ThreeState.YES else ThreeState.UNSURE
  }
}
