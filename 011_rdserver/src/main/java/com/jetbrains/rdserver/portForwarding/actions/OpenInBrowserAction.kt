package com.jetbrains.rdserver.portForwarding.actions

import com.intellij.ide.BrowserUtil
import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortConfiguration

/** Opens a forwarded port in the browser: its exposed URL, or the local side of the forwarding. */
object OpenInBrowserAction {
  fun openInBrowser(port: ForwardedPort) {
    val configuration = port.configuration
    BrowserUtil.browse(if (configuration is PortConfiguration.UrlExposure) configuration.exposedUrl else "http://localhost:${port.counterpartPortNumber}")
  }
}
