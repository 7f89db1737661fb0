package com.jetbrains.thinclient.launch

object ProductDescriptors {
  /** A failure of a remote development session, with the text shown to the user. */
  open class RemoteDevException(message: String) : Exception(message) {
    fun errorText(): String = message.orEmpty()
  }

  /** The backend's product has no descriptor on this client. */
  class ProductDescriptorMissingException(productInfo: com.intellij.platform.split.connection.o.J) :
    RemoteDevException("No product descriptor for ${productInfo.C()}")
}
