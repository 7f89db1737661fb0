/*
 * Checks that IdleTracker reports expiry neither while its lifetime lives nor right after
 * termination. It does so only once the termination time lies five minutes back.
 */
package com.jetbrains.rdserver.connect

import com.jetbrains.rd.util.lifetime.Lifetime
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class IdleTrackerTest {
  @Test
  fun expiredOnlyFiveMinutesAfterTermination() {
    val lifetime = Lifetime.Eternal.createNested()
    val tracker = IdleTracker(lifetime)
    assertFalse(tracker.isExpired())
    lifetime.terminate()
    assertFalse(tracker.isExpired())
    // Moves the private terminatedAt back by reflection, so the test does not have to wait five
    // minutes.
    IdleTracker::class.java.getDeclaredField("terminatedAt").apply { isAccessible = true }.set(tracker, Instant.now().minus(5, ChronoUnit.MINUTES))
    assertTrue(tracker.isExpired())
  }
}
