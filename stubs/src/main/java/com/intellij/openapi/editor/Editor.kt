// Stand-in for the host IDE's documents and editors: a document holds text, an editor shows a
// document with a caret, for a file of some type.
package com.intellij.openapi.editor

interface Document {
  val text: String

  val lineCount: Int get() = text.count { it == '\n' } + 1

  fun getLineStartOffset(line: Int): Int {
    var offset = 0
    repeat(line) { offset = text.indexOf('\n', offset) + 1 }
    return offset
  }

  fun getLineEndOffset(line: Int): Int = text.indexOf('\n', getLineStartOffset(line)).let { if (it < 0) text.length else it }
}

interface Editor {
  val document: Document get() = throw UnsupportedOperationException("This editor shows no document")
  val caretOffset: Int get() = 0
  val fileTypeName: String get() = ""
}
