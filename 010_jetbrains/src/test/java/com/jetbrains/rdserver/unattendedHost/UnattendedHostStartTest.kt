/*
 * Starts the application from command-line arguments and checks that each starter id resolves to
 * its starter class. It then runs that starter and checks the class at which the run stops.
 */
package com.jetbrains.rdserver.unattendedHost

import com.intellij.idea.runStarter
import com.intellij.idea.startApplication
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class UnattendedHostStartTest {
  /** The stop frame of a start: the class whose hidden string table ends the job. */
  private fun stopOf(error: Throwable): StackTraceElement {
    // Follows the cause chain to its innermost throwable, which must be a
    // StringIndexOutOfBoundsException.
    val cause = generateSequence(error) { it.cause }.last()
    assertInstanceOf(StringIndexOutOfBoundsException::class.java, cause)
    // The first frame from a com.jetbrains. class on that innermost cause names the class where
    // the run stopped.
    return cause.stackTrace.first { it.className.startsWith("com.jetbrains.") }
  }

  @Test
  fun `the descriptor's starter id runs the unattended host up to its string table`() {
    val args = listOf("remoteDevHost", "-p", "0")
    val starter = startApplication(args)
    assertInstanceOf(UnattendedHostUniversalStarter::class.java, starter)
    // The run must fail with an ExceptionInInitializerError whose stop frame lies in
    // UnattendedStarterUtil.
    val stop = stopOf(assertThrows<ExceptionInInitializerError> { runStarter(starter, args) })
    assertEquals(UnattendedStarterUtil::class.java.name, stop.className)
  }

  @Test
  fun `the show-dialog starter is found by its id and stops at its string table`() {
    val args = listOf("remoteDevShowDialog", "settings")
    val starter = startApplication(args)
    assertInstanceOf(ShowDialogStarter::class.java, starter)
    // Any throwable is accepted here; only its innermost cause and stop frame are checked.
    val error = assertThrows<Throwable> { runStarter(starter, args) }
    assertEquals("com.jetbrains.rdserver.unattendedHost.ShowDialogStarterProcessExternalCommandLine2Kt", stopOf(error).className)
  }
}
