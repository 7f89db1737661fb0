// Stand-in for the host IDE's documents and editors: a document holds text, an editor shows a document with a caret.
package com.intellij.openapi.editor

interface Document {
  val text: String
}

interface Editor {
  val document: Document
  val caretOffset: Int
}
