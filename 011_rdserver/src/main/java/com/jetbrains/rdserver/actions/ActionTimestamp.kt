package com.jetbrains.rdserver.actions

/** The marker and time of the last recorded action; both null while none has been recorded (nothing in this tree records one). */
object ActionTimestamp {
  @Volatile
  private var marker: String? = null

  @Volatile
  private var timestamp: Long? = null

  @JvmStatic
  fun getMarker(): String? = marker

  @JvmStatic
  fun getTimestamp(): Long? = timestamp
}
