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
  val contentComponent: javax.swing.JComponent get() = throw UnsupportedOperationException("This editor has no component")

  fun <T> getUserData(key: com.intellij.openapi.util.Key<T>): T? = null

  /** The logical position of a visual one; no folded or soft-wrapped text here, so the same line and column. */
  fun visualToLogicalPosition(visiblePos: VisualPosition): LogicalPosition = LogicalPosition(visiblePos.line, visiblePos.column, visiblePos.leansRight)

  val isDisposed: Boolean get() = false

  val caretModel: CaretModel get() = object : CaretModel {
    override val offset: Int get() = caretOffset
  }

  val selectionModel: SelectionModel get() = throw UnsupportedOperationException("This editor has no selection")
}

/** Where an editor's caret is. */
interface CaretModel {
  val offset: Int
}

/** The selected range of an editor. */
fun interface SelectionModel {
  fun setSelection(startOffset: Int, endOffset: Int)
}

/** A line and column in a document's text. */
data class LogicalPosition @JvmOverloads constructor(val line: Int, val column: Int, val leansForward: Boolean = false)

/** A line and column as shown on screen. */
data class VisualPosition @JvmOverloads constructor(val line: Int, val column: Int, val leansRight: Boolean = false)
