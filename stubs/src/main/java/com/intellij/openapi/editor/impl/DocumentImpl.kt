// Stand-in for the host IDE's document implementation: text held in memory, optionally read-only.
package com.intellij.openapi.editor.impl

import com.intellij.openapi.editor.Document

class DocumentImpl(override val text: String, val acceptSlashR: Boolean) : Document {
  var isWritable: Boolean = true
    private set

  fun setReadOnly(isReadOnly: Boolean) {
    isWritable = !isReadOnly
  }
}
