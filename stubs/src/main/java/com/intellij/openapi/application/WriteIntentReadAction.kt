// Stand-in for the host IDE's write-intent read action: this stand-in has no read/write lock, so the action just runs.
package com.intellij.openapi.application

fun <T> writeIntentReadAction(action: () -> T): T = action()
