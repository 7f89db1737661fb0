package com.intellij.platform.split.connection.controlCenterTab

import kotlin.time.Duration

/** A ping delay is a round trip: each side of the transport delays by half of it. */
fun toTransportDelay(pingDelay: Duration): Duration = pingDelay / 2
