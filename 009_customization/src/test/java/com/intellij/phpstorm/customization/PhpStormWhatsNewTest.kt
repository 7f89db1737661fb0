/*
 * Checks that the first registered What's New extension is
 * PhpStormWhatsNewInVisionContentProvider, that it lists one JSON file under the whatsNew path,
 * and that this file is on the class path and parses as a JSON object.
 */
package com.intellij.phpstorm.customization

import com.intellij.idea.startApplication
import com.intellij.platform.whatsNew.WhatsNewInVisionContentProvider
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Test

class PhpStormWhatsNewTest {
  @Test
  fun `the host's What's New extension hands out the descriptor's provider`() {
    startApplication(emptyList())
    // first() throws if no extension is registered.
    val provider = WhatsNewInVisionContentProvider.EP_NAME.extensionList.first()
    assertInstanceOf(PhpStormWhatsNewInVisionContentProvider::class.java, provider)
    assertEquals(listOf("phpstorm2025.3.json"), provider.visionJsonFileNames)
    assertEquals("whatsNew", provider.baseResourcePathInClassLoader)
  }

  @Test
  fun `the provider's listed file is read from the class path`() {
    // This test builds the provider directly, without starting the application.
    val provider = PhpStormWhatsNewInVisionContentProvider()
    val path = "${provider.baseResourcePathInClassLoader}/${provider.visionJsonFileNames.single()}"
    // The !! makes the test fail with NullPointerException if the resource is missing.
    val text = provider.javaClass.classLoader.getResource(path)!!.readText()
    // parseToJsonElement throws on malformed text, and the assertion then requires an object, not
    // an array or primitive.
    assertInstanceOf(JsonObject::class.java, Json.parseToJsonElement(text))
  }
}
