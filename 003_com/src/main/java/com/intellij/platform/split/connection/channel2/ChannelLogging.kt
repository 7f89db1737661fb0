/*
 * Holds one logger for the connection layer, created once and returned by logger().
 */
package com.intellij.platform.split.connection.channel2

import com.intellij.openapi.diagnostic.Logger

/** The connection layer's logger. */
object ChannelLogging {
  private val logger = Logger.getInstance(ChannelLogging::class.java)

  fun logger(): Logger = logger
}
