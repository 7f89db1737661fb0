// Stand-in for the host IDE's facts about the frontend process: whether it is the controller of an unattended host.
package com.intellij.platform.frontend.split

object FrontendProcessInfo {
  @JvmStatic
  val isController: Boolean
    get() = java.lang.Boolean.getBoolean("frontend.controller")
}
