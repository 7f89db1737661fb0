// Stand-in for the rd protocol library's pretty printer.
package com.jetbrains.rd.util.string

fun Any?.printToString(): String = toString()
