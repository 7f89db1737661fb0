// Stand-in for the host IDE's AppMode: whether this process runs as a remote-development backend.
package com.intellij.idea

object AppMode {
  @JvmStatic
  fun isRemoteDevHost(): Boolean = java.lang.Boolean.getBoolean("idea.is.remote.dev.host")
}
