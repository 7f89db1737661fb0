// Stand-in for the host IDE's three-valued answer (com.intellij.util.ThreeState).
package com.intellij.util

enum class ThreeState { YES, NO, UNSURE }
