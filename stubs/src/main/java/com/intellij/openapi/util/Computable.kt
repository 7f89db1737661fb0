// Stand-in for the host IDE's computable: a value computed on request.
package com.intellij.openapi.util

fun interface Computable<T> {
  fun compute(): T
}
