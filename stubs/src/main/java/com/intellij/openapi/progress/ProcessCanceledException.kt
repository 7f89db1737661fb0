// Stand-in for the host IDE's cancellation exception.
package com.intellij.openapi.progress

open class ProcessCanceledException(cause: Throwable? = null) : RuntimeException(cause)
