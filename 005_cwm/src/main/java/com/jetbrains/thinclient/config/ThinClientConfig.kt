package com.jetbrains.thinclient.config

/** The thin client's configuration; its options come from system properties of the client process. */
class ThinClientConfig {
  class Options(private val jitsiUrl: String?) {
    fun jitsiUrl(): String? = jitsiUrl
  }

  fun options(): Options = Options(System.getProperty("thinclient.jitsi.url"))

  companion object {
    @JvmField
    val INSTANCE = ThinClientConfig()
  }
}
