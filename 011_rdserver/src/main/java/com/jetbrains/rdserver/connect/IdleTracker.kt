package com.jetbrains.rdserver.connect

import com.jetbrains.rd.util.lifetime.Lifetime
import java.time.LocalTime
import java.time.temporal.ChronoUnit

class IdleTracker(lifetime: Lifetime) {
    private var terminatedAt: LocalTime? = null

    init {
        lifetime.onTermination { markTerminated() }
    }

    /**
     * Returns true when the termination happened five minutes ago or more.
     */
    fun isExpired(): Boolean {
        val terminatedAt = terminatedAt ?: return false
        val durationInMinutes = ChronoUnit.MINUTES.between(terminatedAt, LocalTime.now()).toDouble()
        return durationInMinutes >= 5.0
    }

    private fun markTerminated() {
        terminatedAt = LocalTime.now()
    }
}
