package com.jetbrains.rdserver

/** The host user's settings on the backend. */
object BackendUserSettings {
  /** The name the host user is shown with: the system user's name. */
  @JvmStatic
  val hostUserName: String
    get() = System.getProperty("user.name") ?: "Host"
}
