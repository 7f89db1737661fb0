// Stand-in for the frontend's extension point that decides whether an editor binds to a backend text control.
package com.jetbrains.rdclient.editors

import com.intellij.openapi.editor.Editor
import com.intellij.openapi.extensions.ExtensionPointName
import com.intellij.util.ThreeState

interface FrontendTextControlBindingPolicy {
  fun shouldBind(editor: Editor): ThreeState

  companion object {
    val EP_NAME = ExtensionPointName<FrontendTextControlBindingPolicy>("com.intellij.frontendTextControlBindingPolicy")
  }
}
