/*
 * Records when a lifetime terminates and reports whether five minutes have passed since; until
 * termination it never expires.
 */
package com.jetbrains.rdserver.connect

import com.jetbrains.rd.util.lifetime.Lifetime
import java.time.Instant
import java.time.temporal.ChronoUnit

class IdleTracker(lifetime: Lifetime) {
    private var terminatedAt: Instant? = null

    init {
        lifetime.onTermination { markTerminated() }
    }

    /**
     * Returns true when the termination happened five minutes ago or more.
     */
    fun isExpired(): Boolean {
        val terminatedAt = terminatedAt ?: return false
        // between counts whole minutes only, so 4 min 59 s yields 4, not expired.
        val durationInMinutes = ChronoUnit.MINUTES.between(terminatedAt, Instant.now()).toDouble()
        return durationInMinutes >= 5.0
    }

    private fun markTerminated() {
        terminatedAt = Instant.now()
    }
}
