// Stand-in for the rd protocol library's scheduler: where callbacks run.
package com.jetbrains.rd.util.reactive

fun interface IScheduler {
  fun queue(action: () -> Unit)
}
