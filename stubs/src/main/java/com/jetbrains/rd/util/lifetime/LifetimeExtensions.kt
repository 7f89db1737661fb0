// Stand-in for the rd protocol library's lifetime extension properties.
package com.jetbrains.rd.util.lifetime

val Lifetime.isNotAlive: Boolean get() = !isAlive
