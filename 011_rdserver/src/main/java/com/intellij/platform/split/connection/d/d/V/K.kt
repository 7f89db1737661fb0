package com.intellij.platform.split.connection.d.d.V

/** A connection established by `ConnectionManager.connect`, handed on to `ConnectionManager.handleConnection`. */
interface K
