// Stand-in for the rd platform's generated document models: a patch, a document's id and a text control's id.
package com.jetbrains.rd.ide.model

/** The changes sent to a client in one go. */
data class RdPatch(val changes: List<Any>)

/** A document as the protocol names it. */
data class RdDocumentId(val id: String)

/** An editor (text control) of a document as the protocol names it. */
data class TextControlId(val documentId: RdDocumentId, val controlId: String)
