/*
 * Checks that running every registered frontend protocol initializer binds the given protocol to
 * the virtual file manager. It also checks that terminating the protocol's lifetime clears that
 * binding again. An application is installed first so the manager's getInstance can resolve.
 */
package com.jetbrains.thinclient

import com.intellij.idea.ApplicationImpl
import com.intellij.idea.Descriptors
import com.intellij.openapi.application.ApplicationManager
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdclient.protocol.FrontendProtocolInitializer
import com.jetbrains.thinclient.fs.ThinClientVirtualFileManager
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test

class ThinClientProtocolInitializerTest {
  @Test
  fun newProtocolBindsFileManagerWhileItLives() {
    val descriptors = Descriptors(javaClass.classLoader)
    // Descriptors are loaded only when no initializer is registered yet.
    if (FrontendProtocolInitializer.EP_NAME.extensionList.isEmpty()) descriptors.load()
    ApplicationManager.setApplication(ApplicationImpl(javaClass.classLoader, descriptors))
    val lifetime = LifetimeDefinition()
    val protocol = Protocol(lifetime)
    // Every registered initializer receives the same protocol.
    FrontendProtocolInitializer.EP_NAME.extensionList.forEach { it.initialize(protocol) }
    assertSame(protocol, ThinClientVirtualFileManager.getInstance().protocol)
    // Ending the lifetime is what unbinds the protocol. The manager's protocol is null afterwards.
    lifetime.terminate()
    assertNull(ThinClientVirtualFileManager.getInstance().protocol)
  }
}
