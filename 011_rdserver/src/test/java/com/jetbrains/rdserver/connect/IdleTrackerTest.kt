package com.jetbrains.rdserver.connect

import com.jetbrains.rd.util.lifetime.Lifetime
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Test

class IdleTrackerTest {
  @Test
  fun notExpiredWhileAliveNorJustAfterTermination() {
    val lifetime = Lifetime.Eternal.createNested()
    val tracker = IdleTracker(lifetime)
    assertFalse(tracker.isExpired())
    lifetime.terminate()
    assertFalse(tracker.isExpired())
  }
}
