// Stand-in for the host's future helpers (rd platform module): a future completed after a delay.
package com.jetbrains.rd.platform.util

import java.time.Duration
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

fun delayFuture(delay: Duration): CompletableFuture<Unit> =
  CompletableFuture.supplyAsync({ }, CompletableFuture.delayedExecutor(delay.toMillis(), TimeUnit.MILLISECONDS))
