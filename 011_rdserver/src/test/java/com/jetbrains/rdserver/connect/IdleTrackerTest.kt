package com.jetbrains.rdserver.connect

import com.jetbrains.rd.util.lifetime.Lifetime
import java.time.LocalTime
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Assumptions.assumeTrue
import org.junit.jupiter.api.Test

class IdleTrackerTest {
  @Test
  fun expiredOnlyFiveMinutesAfterTermination() {
    val lifetime = Lifetime.Eternal.createNested()
    val tracker = IdleTracker(lifetime)
    assertFalse(tracker.isExpired())
    lifetime.terminate()
    assertFalse(tracker.isExpired())
    // The termination time is a time of day: five minutes back must not cross midnight.
    assumeTrue(LocalTime.now() >= LocalTime.of(0, 5))
    IdleTracker::class.java.getDeclaredField("terminatedAt").apply { isAccessible = true }.set(tracker, LocalTime.now().minusMinutes(5))
    assertTrue(tracker.isExpired())
  }
}
