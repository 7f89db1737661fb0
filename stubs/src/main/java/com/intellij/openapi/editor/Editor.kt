// Stand-in for the host IDE's text editor: only the name of the file type of its document.
package com.intellij.openapi.editor

interface Editor {
  val fileTypeName: String
}
