// Stand-in for the host IDE's UniqueNameGenerator: names no earlier call has given.
package com.intellij.util.text

class UniqueNameGenerator {
  private val used = HashSet<String>()

  fun generateUniqueName(name: String): String {
    var candidate = name
    var index = 2
    while (!used.add(candidate)) candidate = name + index++
    return candidate
  }
}
