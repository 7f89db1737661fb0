// Stand-in for the host IDE's text formatting of durations.
package com.intellij.openapi.util.text

import java.time.Duration

object Formats {
  @JvmStatic
  fun formatDuration(duration: Duration): String = "${duration.toMillis()} ms"
}
