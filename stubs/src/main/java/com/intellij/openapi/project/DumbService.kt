// Stand-in for the host IDE's dumb mode: this stand-in never indexes, so every action is usable.
package com.intellij.openapi.project

abstract class DumbService {
  abstract val isDumb: Boolean

  fun isUsableInCurrentContext(o: Any?): Boolean = !isDumb || o is DumbAware

  companion object {
    private val smart = object : DumbService() {
      override val isDumb: Boolean get() = false
    }

    @JvmStatic
    fun getInstance(project: Project): DumbService = smart
  }
}

/** Marks what works while indexing. */
interface DumbAware
