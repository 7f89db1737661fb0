// Stand-in for the host IDE's provider of "open in right split" for a selection.
package com.intellij.ide.actions

import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.DataKey

interface OpenInRightSplitActionProvider {
  fun canOpenInRightSplit(dataContext: AnActionEvent): Boolean
  fun openInRightSplit(dataContext: AnActionEvent): Boolean

  companion object {
    @JvmField
    val DATA_KEY: DataKey<OpenInRightSplitActionProvider> = DataKey.create("OpenInRightSplitActionProvider")
  }
}
