// Stand-in for the rd protocol library's add/remove kinds of a map change, and a signal without a value.
package com.jetbrains.rd.util.reactive

enum class AddRemove { Add, Remove }

/** A signal without a value. */
open class VoidSignal : Signal<Unit>() {
  fun fire() = fire(Unit)
}
