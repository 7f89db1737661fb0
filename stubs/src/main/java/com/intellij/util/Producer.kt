// Stand-in for the host IDE's Producer: a value made on demand.
package com.intellij.util

fun interface Producer<T> {
  fun produce(): T
}
