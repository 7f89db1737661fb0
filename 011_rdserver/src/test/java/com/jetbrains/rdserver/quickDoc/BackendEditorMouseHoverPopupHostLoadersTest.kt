/*
 * Checks the two quick-doc loaders of BackendEditorMouseHoverPopupHost. The info loader builds
 * element info for a target and registers its pointer with the host. The session loader resolves a
 * link through the registered DocumentationLinkHandler extensions.
 */
package com.jetbrains.rdserver.quickDoc

import com.intellij.model.Pointer
import com.intellij.openapi.extensions.ExtensionRegistry
import com.intellij.platform.backend.documentation.DocumentationLinkHandler
import com.intellij.platform.backend.documentation.DocumentationTarget
import com.intellij.platform.backend.presentation.TargetPresentation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test

class BackendEditorMouseHoverPopupHostLoadersTest {
  private class Target(val text: String) : DocumentationTarget {
    /**
     * The pointer dereferences to this same target. Its identity is what the host is later checked
     * to hand back.
     */
    override fun createPointer(): Pointer<out DocumentationTarget> = Pointer { this }
    override fun computePresentation() = object : TargetPresentation { override fun getPresentableText() = text }
  }

  object LinkHandler : DocumentationLinkHandler {
    /**
     * Resolves only the one psi_element link; any other URL gives null.
     */
    override fun resolveLink(target: DocumentationTarget, url: String): DocumentationTarget? =
      if (url == "psi_element://Other") Target("Other") else null
  }

  @Test
  fun `the info loader registers the target under the id it reports`() = runBlocking {
    val host = BackendEditorMouseHoverPopupHost()
    val target = Target("Main")
    val pointer = target.createPointer()
    // coroutineScope supplies the scope the loader runs in, and returns only after that scope's
    // child work is done.
    val info = coroutineScope { BackendEditorMouseHoverPopupHostInfoLoader(host, pointer, target).loadQuickDocElementInfo(this) }!!
    assertEquals("Main", info.presentableText)
    assertSame(pointer, host.getTargetPointer(info.id))
  }

  @Test
  fun `the session loader follows a link a handler resolves and gives null for others`() = runBlocking {
    // Registers LinkHandler by class name on the documentation link extension point before any
    // loader runs.
    ExtensionRegistry.register(DocumentationLinkHandler.EP_NAME.name, mapOf("implementation" to LinkHandler::class.java.name), javaClass.classLoader)
    val host = BackendEditorMouseHoverPopupHost()
    val pointer = Target("Main").createPointer()
    assertEquals("Other", BackendEditorMouseHoverPopupHostSessionLoader(host, pointer, "psi_element://Other").loadQuickDocElementInfo()!!.presentableText)
    // No handler resolves the https URL, so the loader gives null instead of info.
    assertNull(BackendEditorMouseHoverPopupHostSessionLoader(host, pointer, "https://example.com").loadQuickDocElementInfo())
  }
}
