// Stand-in for the host IDE's copy, cut, paste and delete providers of a component.
package com.intellij.ide

import com.intellij.openapi.actionSystem.DataContext

interface CopyProvider {
  fun performCopy(dataContext: DataContext)
  fun isCopyEnabled(dataContext: DataContext): Boolean
}

interface CutProvider {
  fun performCut(dataContext: DataContext)
  fun isCutEnabled(dataContext: DataContext): Boolean
}

interface PasteProvider {
  fun performPaste(dataContext: DataContext)
  fun isPastePossible(dataContext: DataContext): Boolean
  fun isPasteEnabled(dataContext: DataContext): Boolean
}

interface DeleteProvider {
  fun deleteElement(dataContext: DataContext)
  fun canDeleteElement(dataContext: DataContext): Boolean
}
