// Stand-in for the rd protocol library's optional value.
package com.jetbrains.rd.util

sealed class Maybe<out T> {
  object None : Maybe<Nothing>()
  data class Just<out T>(val value: T) : Maybe<T>()

  val asNullable: T? get() = (this as? Just<T>)?.value
}
