// Stand-in for the host IDE's functional interfaces: a function, a consumer and a processor (true: go on).
package com.intellij.util

fun interface Function<in Param, out Result> {
  fun `fun`(param: Param): Result
}

fun interface Consumer<in T> {
  fun consume(t: T)
}

fun interface Processor<in T> {
  fun process(t: T): Boolean
}
