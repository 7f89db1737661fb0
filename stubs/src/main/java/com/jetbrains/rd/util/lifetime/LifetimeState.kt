// Stand-in for the rd protocol library's lifetime state extensions.
package com.jetbrains.rd.util.lifetime

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
val Lifetime.isAlive: Boolean get() = this.isAlive
val Lifetime.isNotAlive: Boolean get() = !isAlive
