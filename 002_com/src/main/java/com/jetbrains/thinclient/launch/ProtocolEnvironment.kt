package com.jetbrains.thinclient.launch

/** What the client tells the backend about where it runs ([d]). */
class ProtocolEnvironment(private val description: String) {
  fun d(): String = description

  companion object {
    val current: ProtocolEnvironment = ProtocolEnvironment("${System.getProperty("os.name")}/${System.getProperty("java.version")}")
  }
}
