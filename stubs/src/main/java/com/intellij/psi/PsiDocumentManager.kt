// Stand-in for the host IDE's PSI of documents: each document of a project has one PSI file, valid
// while the project is open. This stand-in parses nothing: a file is its document.
package com.intellij.psi

import com.intellij.openapi.editor.Document
import com.intellij.openapi.project.Project
import java.util.WeakHashMap

interface PsiFile {
  val isValid: Boolean
  val project: Project
}

abstract class PsiDocumentManager {
  abstract fun getPsiFile(document: Document): PsiFile?

  companion object {
    private val managers = WeakHashMap<Project, PsiDocumentManager>()

    @JvmStatic
    fun getInstance(project: Project): PsiDocumentManager = synchronized(managers) {
      managers.getOrPut(project) {
        object : PsiDocumentManager() {
          private val files = WeakHashMap<Document, PsiFile>()

          override fun getPsiFile(document: Document): PsiFile = synchronized(files) {
            files.getOrPut(document) {
              object : PsiFile {
                override val isValid: Boolean get() = true
                override val project: Project get() = project
              }
            }
          }
        }
      }
    }
  }
}
