package com.jetbrains.rdserver.document

import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rd.ide.document.PatchEngineDocumentSynchronizer
import com.jetbrains.rd.ide.model.RdDocumentId
import com.jetbrains.rdserver.editors.BackendEditorHost

/** The synchronizer of this document for the client of [session], if the client has the document. */
fun RdDocumentId.toSynchronizerOrNull(session: ClientAppSession): PatchEngineDocumentSynchronizer? =
  BackendEditorHost.getInstance(session).documentSynchronizers[this]
