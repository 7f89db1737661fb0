// Stand-in for the rd protocol library's lifetime state extensions.
package com.jetbrains.rd.util.lifetime

val Lifetime.isAlive: Boolean get() = this.isAlive
val Lifetime.isNotAlive: Boolean get() = !isAlive
