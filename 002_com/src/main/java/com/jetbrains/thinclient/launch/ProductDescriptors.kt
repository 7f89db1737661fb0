package com.jetbrains.thinclient.launch

object ProductDescriptors {
  /** A failure of a remote development session, with the text shown to the user. */
  open class RemoteDevException(message: String) : Exception(message) {
    fun errorText(): String = message.orEmpty()
  }
}
