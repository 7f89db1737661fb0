package com.intellij.platform.split.connection.socket

import com.intellij.platform.split.connection.channel.ConnectionGuard

/** The log line for a change of a connection's state. */
fun stateChangeMessage(previous: ConnectionGuard?, current: ConnectionGuard): String =
  if (previous == null) "state: $current" else "state: $previous -> $current"
