// Stand-in for the host IDE's Pointer: a handle that gives back its object while the object is valid.
package com.intellij.model

fun interface Pointer<T> {
  fun dereference(): T?
}
