// Stand-in for the host IDE's mod-command executor: a batch run fails on an error message, other
// commands are applied by the IDE (not rebuilt here).
package com.intellij.lang.impl.modcommand

import com.intellij.modcommand.ActionContext
import com.intellij.modcommand.ModCommand
import com.intellij.modcommand.ModCommandExecutor
import com.intellij.modcommand.ModCompositeCommand
import com.intellij.modcommand.ModDisplayMessage
import com.intellij.openapi.editor.Editor

open class ModCommandExecutorImpl : ModCommandExecutor {
  override fun executeInteractively(context: ActionContext, command: ModCommand, editor: Editor?) {
  }

  override fun executeInBatch(context: ActionContext, command: ModCommand): ModCommandExecutor.BatchExecutionResult = when (command) {
    is ModDisplayMessage ->
      if (command.kind == ModDisplayMessage.MessageKind.ERROR) ModCommandExecutor.BatchExecutionResult(command.messageText)
      else ModCommandExecutor.BatchExecutionResult.SUCCESS
    is ModCompositeCommand -> command.commands().map { executeInBatch(context, it) }.firstOrNull { it.message != null }
                              ?: ModCommandExecutor.BatchExecutionResult.SUCCESS
    else -> ModCommandExecutor.BatchExecutionResult.SUCCESS
  }
}
