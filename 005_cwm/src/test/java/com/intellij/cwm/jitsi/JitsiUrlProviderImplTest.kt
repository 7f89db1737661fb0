/*
 * Checks that the application's registered JitsiUrlProvider reads the thinclient.jitsi.url system
 * property on every call, so the answer follows a change without caching it.
 */
package com.intellij.cwm.jitsi

import com.intellij.cwm.frontend.telephony.JitsiUrlProvider
import com.intellij.idea.startApplication
import com.intellij.openapi.application.ApplicationManager
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class JitsiUrlProviderImplTest {
  @Test
  fun `the registered provider reads the url from the config on every call`() {
    startApplication(emptyList())
    val provider = ApplicationManager.getApplication().getService(JitsiUrlProvider::class.java)
    System.setProperty("thinclient.jitsi.url", "https://meet.example.org")
    assertEquals("https://meet.example.org", provider.getJitsiUrl())
    // With the property cleared, the provider returns null, and no value is left behind for later
    // tests.
    System.clearProperty("thinclient.jitsi.url")
    assertEquals(null, provider.getJitsiUrl())
  }
}
