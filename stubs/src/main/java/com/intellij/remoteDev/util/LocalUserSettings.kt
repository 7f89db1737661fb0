// Stand-in for the host's local remote-dev user settings: the user name the client shows.
package com.intellij.remoteDev.util

object LocalUserSettings {
  private var name: String = System.getProperty("user.name") ?: ""

  @JvmStatic
  fun getUserName(): String = name

  @JvmStatic
  fun setUserName(value: String) {
    name = value
  }
}
