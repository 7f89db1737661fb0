// Stand-in for the rd platform's thread helper: interrupt a thread and wait a little for it.
package com.jetbrains.rd.platform.codeWithMe.util

object ThreadUtil {
  fun gracefullyJoinThread(thread: Thread) {
    thread.interrupt()
    thread.join(1000)
  }
}
