/*
 * Checks that handleConnectionFailure ends the connection loop for two kinds of failure: a
 * RemoteDevException and an IllegalConnectionStateException. In both cases the loop's lifetime
 * must no longer be alive when the call returns.
 */
package com.jetbrains.thinclient.link

import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.thinclient.launch.ProductDescriptors.RemoteDevException
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Test

class HandleConnectionFailureTest {
  @Test
  fun closingErrorDialogEndsTheLoop() {
    val loop = LinkConnectionLoop(LifetimeDefinition())
    runBlocking { loop.handleConnectionFailure(RemoteDevException("backend refused")) }
    assertFalse(loop.lifetime.isAlive)

    // A fresh loop is needed because the first one's lifetime is already terminated.
    val other = LinkConnectionLoop(LifetimeDefinition())
    runBlocking { other.handleConnectionFailure(IllegalConnectionStateException()) }
    assertFalse(other.lifetime.isAlive)
  }
}
