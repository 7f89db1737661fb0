package com.intellij.platform.split.connection.d.d.V

import com.intellij.platform.split.connection.TransportType

/** A connection established by `ConnectionManager.connect`, handed on to `ConnectionManager.handleConnection`. */
interface K {
  /** The kind of transport the connection runs over. */
  fun d(): TransportType
}
