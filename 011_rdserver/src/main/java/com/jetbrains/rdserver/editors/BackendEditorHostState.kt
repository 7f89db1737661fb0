package com.jetbrains.rdserver.editors

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.util.Disposer
import com.jetbrains.rd.ide.document.PatchEngineDocumentSynchronizer
import com.jetbrains.rd.ide.model.RdDocumentId
import com.jetbrains.rd.ide.model.TextControlId
import com.jetbrains.rd.ide.requests.RdPatchEngine
import com.jetbrains.rdserver.requests.getEngine
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

/** One client's documents and editors on the host: their synchronizers, by protocol id. */
class BackendEditorHost(private val session: ClientAppSession) {
  /** Sends an editor's caret to the client. */
  class EditorSynchronizer(val editor: Editor, private val engine: RdPatchEngine) {
    fun sendInitialCaretState() {
      engine.addChange(editor.caretOffset)
    }
  }

  internal val documentSynchronizers = ConcurrentHashMap<RdDocumentId, PatchEngineDocumentSynchronizer>()
  private val editorSynchronizers = ConcurrentHashMap<TextControlId, EditorSynchronizer>()

  /** The client opened [editor] as [id]. */
  fun registerEditor(id: TextControlId, editor: Editor) {
    val engine = session.getEngine()
    documentSynchronizers.getOrPut(id.documentId) { PatchEngineDocumentSynchronizer(editor.document, engine) }
    editorSynchronizers[id] = EditorSynchronizer(editor, engine)
  }

  fun tryGetSynchronizer(id: TextControlId): EditorSynchronizer? = editorSynchronizers[id]

  /** The editor the client opened as [id], if it is one of this client's. */
  fun tryGetOwnRemoteEditor(id: TextControlId): Editor? = editorSynchronizers[id]?.editor

  companion object {
    private val instances = WeakHashMap<ClientAppSession, BackendEditorHost>()

    fun getInstance(session: ClientAppSession): BackendEditorHost = synchronized(instances) {
      instances.getOrPut(session) {
        BackendEditorHost(session).also { Disposer.register(session) { synchronized(instances) { instances.remove(session) } } }
      }
    }

    /** The check flag the editor-state request tests; non-zero: the request runs its normal path. */
    fun controlFlag(): Int = 1

    /** The id under which the client of [session] knows [editor], if it has it open. */
    fun textControlIdForSession(editor: Editor, session: ClientAppSession): TextControlId? =
      getInstance(session).editorSynchronizers.entries.firstOrNull { it.value.editor == editor }?.key
  }
}
