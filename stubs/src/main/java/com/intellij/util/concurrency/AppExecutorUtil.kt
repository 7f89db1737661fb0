// Stand-in for the host IDE's shared application executor.
package com.intellij.util.concurrency

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object AppExecutorUtil {
  private val appExecutor: ExecutorService = Executors.newCachedThreadPool { r -> Thread(r).apply { isDaemon = true } }

  @JvmStatic
  fun getAppExecutorService(): ExecutorService = appExecutor

  private val appScheduledExecutor: ScheduledExecutorService =
    Executors.newSingleThreadScheduledExecutor { r -> Thread(r).apply { isDaemon = true } }

  @JvmStatic
  fun getAppScheduledExecutorService(): ScheduledExecutorService = appScheduledExecutor
}
