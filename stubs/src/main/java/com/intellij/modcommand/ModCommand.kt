// Stand-in for the host IDE's mod-commands: the closed set of editing commands an intention
// produces, and the executor that applies them interactively or in batch.
package com.intellij.modcommand

import com.intellij.openapi.project.Project

sealed interface ModCommand {
  companion object {
    @JvmStatic
    fun error(message: String): ModCommand = ModDisplayMessage(message, ModDisplayMessage.MessageKind.ERROR)
  }
}

class ModCompositeCommand(private val commands: List<ModCommand>) : ModCommand {
  fun commands(): List<ModCommand> = commands
}

class ModCopyToClipboard(val content: String) : ModCommand
class ModOpenUrl(val url: String) : ModCommand
class ModCreateFile(val path: String) : ModCommand
class ModDeleteFile(val path: String) : ModCommand
class ModMoveFile(val path: String, val target: String) : ModCommand
class ModDisplayMessage(val messageText: String, val kind: MessageKind) : ModCommand {
  enum class MessageKind { INFORMATION, ERROR }
}
class ModHighlight(val range: IntRange) : ModCommand
class ModNavigate(val offset: Int) : ModCommand
object ModNothing : ModCommand
class ModStartRename(val offset: Int) : ModCommand
class ModStartTemplate(val offset: Int) : ModCommand
class ModUpdateFileText(val oldText: String, val newText: String) : ModCommand
class ModShowConflicts(val conflicts: List<String>) : ModCommand
class ModEditOptions(val title: String) : ModCommand
class ModChooseAction(val title: String, val actions: List<String>) : ModCommand
class ModUpdateSystemOptions(val options: Map<String, Any?>) : ModCommand
class ModUpdateReferences(val offset: Int) : ModCommand

/** Where an action runs: the project and the caret offset. */
class ActionContext(val project: Project?, val offset: Int)

interface ModCommandExecutor {
  /** The outcome of a batch run: success, or the message that stopped it. */
  class BatchExecutionResult(val message: String?) {
    companion object {
      @JvmField val SUCCESS = BatchExecutionResult(null)
    }
  }

  fun executeInteractively(context: ActionContext, command: ModCommand, editor: com.intellij.openapi.editor.Editor?)

  fun executeInBatch(context: ActionContext, command: ModCommand): BatchExecutionResult
}
