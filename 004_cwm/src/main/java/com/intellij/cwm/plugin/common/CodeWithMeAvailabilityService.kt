package com.intellij.cwm.plugin.common

/** Whether pair programming can run in this process. */
object CodeWithMeAvailabilityService {
  /** Available unless switched off for the process with -Dcwm.disabled=true. */
  @JvmStatic
  fun isAvailable(): Boolean = !java.lang.Boolean.getBoolean("cwm.disabled")
}
