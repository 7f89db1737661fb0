// Stand-in for the rd protocol library's printToString.
package com.jetbrains.rd.util.string

fun Any?.printToString(): String = toString()
