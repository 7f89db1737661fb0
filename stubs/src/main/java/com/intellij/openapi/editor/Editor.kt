// Stand-in for the host IDE's documents and editors: a document holds text, an editor shows a
// document with a caret, for a file of some type.
package com.intellij.openapi.editor

interface Document {
  val text: String
}

interface Editor {
  val document: Document get() = throw UnsupportedOperationException("This editor shows no document")
  val caretOffset: Int get() = 0
  val fileTypeName: String get() = ""
}
