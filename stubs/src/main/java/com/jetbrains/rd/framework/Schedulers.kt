// Stand-in for the rd protocol library's background scheduler: one daemon thread, stopped when the lifetime ends.
package com.jetbrains.rd.framework

import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IScheduler
import java.util.concurrent.Executors

fun createBackgroundScheduler(lifetime: Lifetime, name: String): IScheduler {
  val executor = Executors.newSingleThreadExecutor { Thread(it, name).apply { isDaemon = true } }
  lifetime.onTermination { executor.shutdown() }
  return IScheduler { action -> executor.execute(action) }
}
