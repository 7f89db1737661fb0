/*
 * Checks that asking a guest's project session for GuestSessionService fails while the service's
 * companion object is being initialized. The innermost cause must be a
 * StringIndexOutOfBoundsException.
 */
package com.intellij.cwm.guest.session

import com.intellij.idea.startApplication
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.components.service
import com.intellij.openapi.project.ProjectDescriptors
import com.intellij.openapi.project.ProjectImpl
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class GuestSessionServiceTest {
  @Test
  fun `the host makes a guest's session service from the descriptor, up to its string table`() {
    // The application must be started before a service can be looked up.
    startApplication(emptyList())
    // The app session's flags mark it as a remote guest that is neither controller nor owner.
    val guest = object : ClientProjectSession {
      override val project = ProjectImpl(null, ProjectDescriptors.current)
      override val appSession = object : ClientAppSession {
        override val name = "guest"
        override val isController = false
        override val isGuest = true
        override val isOwner = false
        override val isLocal = false
      }
    }
    // Static initialization failures reach the caller wrapped in ExceptionInInitializerError.
    val error = assertThrows<ExceptionInInitializerError> { guest.service<GuestSessionService>() }
    // Follows the cause chain down to its root throwable.
    val cause = generateSequence<Throwable>(error) { it.cause }.last()
    assertInstanceOf(StringIndexOutOfBoundsException::class.java, cause)
    // The first stack frame in a com.intellij.cwm. class must be the companion's, so the failure
    // comes from its initializer and from no other plugin class.
    assertEquals(GuestSessionService.Companion::class.java.name, cause.stackTrace.first { it.className.startsWith("com.intellij.cwm.") }.className)
  }
}
