package com.intellij.platform.split.connection.o

import com.intellij.platform.split.connection.TransportType
import com.jetbrains.thinclient.launch.ConnectionParameters

/** The transport a client's connection parameters ask for, as the usage statistics report it. */
object g {
  fun d(parameters: ConnectionParameters): TransportType = parameters.transportType
}
