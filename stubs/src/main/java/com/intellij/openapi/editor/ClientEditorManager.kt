// Stand-in for the host IDE's per-client editor manager: which client an editor belongs to.
package com.intellij.openapi.editor

import com.intellij.codeWithMe.ClientId

class ClientEditorManager {
  companion object {
    /** The client that opened the editor; editors here are the local client's, so none is named. */
    @JvmStatic
    fun getClientId(editor: Editor): ClientId? = null
  }
}
