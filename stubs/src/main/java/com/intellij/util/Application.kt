// Stand-in for the host IDE's application accessors and restarter.
package com.intellij.util

import com.intellij.openapi.application.Application
import com.intellij.openapi.application.ApplicationManager

fun getApplication(): Application = ApplicationManager.getApplication()

@get:JvmName("application")
val application: Application get() = ApplicationManager.getApplication()

/** Remembers the arguments the host gives the program when it restarts itself. */
object Restarter {
  @Volatile
  private var appArgs: List<String> = emptyList()

  @JvmStatic
  fun setMainAppArgs(args: List<String>) {
    appArgs = args.toList()
  }
}
