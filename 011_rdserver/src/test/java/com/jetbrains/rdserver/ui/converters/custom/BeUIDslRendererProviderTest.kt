/*
 * Checks that BeUIDslRendererProvider gives a BeUIDslListRowRenderer only when a remote ClientId
 * is current. It also checks that this renderer renders rows through the given content lambda.
 */
package com.jetbrains.rdserver.ui.converters.custom

import com.intellij.codeWithMe.ClientId
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import javax.swing.JLabel
import javax.swing.JList

class BeUIDslRendererProviderTest {
  /**
   * Renders a row as its index and value, so index 2 and value "a" give "#2 a".
   */
  private val content: (com.intellij.ui.dsl.listCellRenderer.LcrRow<String>) -> Unit = { it.text("#${it.index} ${it.value}") }

  @Test
  fun `remote clients get the Be renderer, the local client the default one`() {
    val provider = BeUIDslRendererProvider()
    assertFalse(provider.getLcrRenderer(content) is BeUIDslListRowRenderer<*>)

    val renderer = ClientId.withClientId(ClientId("guest")) { provider.getLcrRenderer(content) }
    assertTrue(renderer is BeUIDslListRowRenderer<*>)
    val label = renderer.getListCellRendererComponent(JList(), "a", 2, false, false) as JLabel
    assertEquals("#2 a", label.text)
  }
}
