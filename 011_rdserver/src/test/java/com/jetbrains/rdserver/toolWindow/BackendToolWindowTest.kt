/*
 * Checks BackendToolWindow on a bare ProjectImpl whose ToolWindowManager is
 * BackendServerToolWindowManager. Two clients' windows share one model, while activation is
 * tracked per client window. Visibility follows the model's state, and activation ends on remove.
 */
package com.jetbrains.rdserver.toolWindow

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.project.ProjectDescriptors
import com.intellij.openapi.project.ProjectImpl
import com.intellij.openapi.wm.ToolWindowManager
import com.jetbrains.ide.model.uiautomation.BeLabel
import com.jetbrains.ide.model.uiautomation.BeToolWindow
import com.jetbrains.ide.model.uiautomation.BeToolWindowPosition
import com.jetbrains.ide.model.uiautomation.BeToolWindowState
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class BackendToolWindowTest {
  /**
   * Maps the ToolWindowManager service to the backend manager, so windows in this project use it.
   */
  private val project = ProjectImpl(null, ProjectDescriptors(javaClass.classLoader,
    mapOf(ToolWindowManager::class.java.name to BackendServerToolWindowManager::class.java.name)) { emptyList() })

  /**
   * A minimal remote guest session with the given name that is neither controller, owner nor
   * local.
   */
  private fun session(name: String) = object : ClientProjectSession {
    override val project = this@BackendToolWindowTest.project
    override val appSession = object : ClientAppSession {
      override val name = name
      override val isController = false
      override val isGuest = true
      override val isOwner = false
      override val isLocal = false
    }
  }

  @Test
  fun `a client's tool window is active only for that client and only while the client shows it`() {
    // Both windows share one model, so the difference in isActive below comes from the windows,
    // not from the model.
    val model = BeToolWindow(BeLabel("Run"), BeToolWindowPosition.Bottom, canCloseContents = true, sideTool = false)
    val guest = BackendToolWindow("Run", session("guest"), model, null, LifetimeDefinition())
    val other = BackendToolWindow("Run", session("other"), model, null, LifetimeDefinition())

    assertFalse(guest.isVisible)
    model.state.set(BeToolWindowState.Shown)
    assertEquals("Run", guest.stripeTitle)
    // No content manager was asked for, so none exists yet.
    assertNull(guest.contentManagerIfCreated)

    guest.activate(null, true, false)
    assertTrue(guest.isActive)
    // The other client's window on the same model stays inactive.
    assertFalse(other.isActive)

    guest.remove()
    assertFalse(guest.isActive)
  }
}
