/*
 * Starts a remote-development host, then hands control to another application starter picked from
 * the command line. premain and start each drop the first argument, strip remote-dev arguments and
 * look up the delegate again, so the delegate gets the same arguments in both phases. External
 * command lines are cleaned the same way.
 */
package com.jetbrains.rdserver.unattendedHost

import com.intellij.ide.CliResult
import com.intellij.ide.CommandLineProcessor
import com.intellij.idea.IdeStarter
import com.intellij.openapi.application.ApplicationStarter
import com.intellij.openapi.application.EDT
import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.application.ModernApplicationStarter
import com.intellij.openapi.application.asContextElement
import com.jetbrains.rdserver.ports.PortDefaults
import com.jetbrains.rdserver.ports.PortNumber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext

open class UnattendedHostUniversalStarter : ModernApplicationStarter() {
  open val defaultPort: PortNumber = PortDefaults.DEFAULT

  /**
   * The first argument is dropped before stripping, so it is never used for the delegate lookup.
   */
  private fun getCleanedArguments(args: List<String>) = UnattendedStarterUtil.stripRemoteDevArguments(args.drop(1)).toList()

  private fun getDelegateStarter(args: List<String>): ApplicationStarter {
    // Only the first cleaned argument names the delegate; an empty list or an unknown name falls
    // back to IdeStarter.
    args.getOrNull(0)?.let {
      ApplicationStarter.findStarter(it)?.let { return it }
    }
    return IdeStarter()
  }

  override fun premain(args: List<String>) {
    UnattendedStarterUtil.premain()
    val filteredArguments = getCleanedArguments(args)
    val delegateStarter = getDelegateStarter(filteredArguments)
    delegateStarter.premain(filteredArguments)

  }

  open suspend fun beforeDelegatingInStart(args: List<String>) {}

  override suspend fun start(args: List<String>) {
    // This call gets the arguments with only the first one dropped, before the remote-dev
    // arguments are stripped.
    UnattendedStarterUtil.start(defaultPort, args.drop(1))
    val filteredArguments = getCleanedArguments(args)
    beforeDelegatingInStart(filteredArguments)
    val delegateStarter = getDelegateStarter(filteredArguments)
    return when (delegateStarter) {
      is ModernApplicationStarter -> delegateStarter.start(filteredArguments)
      else -> {
        // NOT_IN_EDT keeps the caller's context, ANY_MODALITY runs on the EDT with any modality,
        // and every other value runs on the plain EDT.
        val ctx = when (delegateStarter.requiredModality) {
          ApplicationStarter.NOT_IN_EDT -> EmptyCoroutineContext
          ApplicationStarter.ANY_MODALITY -> Dispatchers.EDT + ModalityState.any().asContextElement()
          else -> Dispatchers.EDT
        }
        withContext(ctx) {
          delegateStarter.main(filteredArguments)
        }
      }
    }
  }

  override val isHeadless: Boolean = false

  override fun canProcessExternalCommandLine(): Boolean = true

  override suspend fun processExternalCommandLine(args: List<String>, currentDirectory: String?): CliResult {
    val filteredArguments = getCleanedArguments(args)
    val res = CommandLineProcessor.processExternalCommandLine(filteredArguments, currentDirectory)
    // Suspends until the command's processing completes.
    return res.future.await()
  }

}
