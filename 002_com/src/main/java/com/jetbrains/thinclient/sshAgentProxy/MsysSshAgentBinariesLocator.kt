package com.jetbrains.thinclient.sshAgentProxy

import java.nio.file.Path

/** Where the ssh-agent and ssh-add binaries shipped for Windows (MSYS) lie. */
object MsysSshAgentBinariesLocator {
  val msysSshAgentDirectory: Path
    get() = Path.of(System.getProperty("idea.home.path", "."), "bin", "msys", "usr", "bin")
}
