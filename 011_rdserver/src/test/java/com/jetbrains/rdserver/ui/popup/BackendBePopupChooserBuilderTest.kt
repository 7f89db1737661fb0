/*
 * Checks that JBPopupFactory hands a remote client a BackendBePopupChooserBuilder and the host a
 * different builder. It also checks that creating the client's popup fails inside
 * BackendBeAbstractPopup.
 */
package com.jetbrains.rdserver.ui.popup

import com.intellij.codeWithMe.ClientId
import com.intellij.idea.startApplication
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.components.service
import com.intellij.openapi.ui.popup.JBPopupFactory
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class BackendBePopupChooserBuilderTest {
  @Test
  fun `a remote client's chooser is built as a client popup, the host's own stays the platform's`() {
    startApplication(emptyList())
    val guest = object : ClientAppSession {
      override val name = "chooser-guest"
      override val isController = false
      override val isGuest = true
      override val isOwner = false
      override val isLocal = false
    }
    // Registers the guest with the session manager so that its clientId is known there.
    service<ClientSessionsManager>().registerSession(guest)
    val factory = JBPopupFactory.getInstance()

    // Outside withClientId, the factory does not give the client builder.
    assertFalse(factory.createPopupChooserBuilder(listOf("a", "b")) is BackendBePopupChooserBuilder<*>)

    val builder = ClientId.withClientId(guest.clientId) { factory.createPopupChooserBuilder(listOf("a", "b")) }
    assertTrue(builder is BackendBePopupChooserBuilder<*>)
    builder.setItemChosenCallback {}.setTitle("Pick")
    // The client's popup is a BackendBeAbstractPopup, which stops in its emptied string table.
    val stop = assertThrows<LinkageError> { builder.createPopup() }
    val popupClass = BackendBeAbstractPopup::class.java.name
    // Walks the cause chain. startsWith also matches nested classes of BackendBeAbstractPopup,
    // whose names begin with its own.
    assertTrue(generateSequence<Throwable>(stop) { it.cause }.any { t ->
      t.message.orEmpty().contains(popupClass) || t.stackTrace.any { it.className.startsWith(popupClass) }
    })
  }
}
