package com.intellij.platform.split.connection.o.C

/** One group of timeouts (read, write or idle) of a connection. */
interface t
