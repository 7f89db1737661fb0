package com.intellij.phpstorm.customization

import com.intellij.idea.startApplication
import com.intellij.platform.whatsNew.WhatsNewInVisionContentProvider
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Test

class PhpStormWhatsNewTest {
  @Test
  fun `the host's What's New extension hands out the descriptor's provider`() {
    startApplication(emptyList())
    val provider = WhatsNewInVisionContentProvider.EP_NAME.extensionList.first()
    assertInstanceOf(PhpStormWhatsNewInVisionContentProvider::class.java, provider)
    assertEquals(listOf("phpstorm2025.3.json"), provider.visionJsonFileNames)
    assertEquals("whatsNew", provider.baseResourcePathInClassLoader)
  }
}
