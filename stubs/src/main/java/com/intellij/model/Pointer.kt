// Stand-in for the host IDE's model pointer: something that gives its target back later.
package com.intellij.model

interface Pointer<T> {
  fun dereference(): T?
}
