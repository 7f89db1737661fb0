// Stand-in for the rd platform's document synchronizer: sends a document's text to a client through the patch engine.
package com.jetbrains.rd.ide.document

import com.intellij.openapi.editor.Document
import com.jetbrains.rd.ide.requests.RdPatchEngine

open class PatchEngineDocumentSynchronizer(val document: Document, private val engine: RdPatchEngine) {
  fun sendInitialTextChange() {
    engine.addChange(document.text)
  }
}
