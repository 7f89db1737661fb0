package com.jetbrains.thinclient.launch

/** The flow marker the launch collectors read; not set, so their checks run as written. */
internal object ControlFlags {
  private var inverted = false

  fun isInverted(): Boolean = inverted
}
