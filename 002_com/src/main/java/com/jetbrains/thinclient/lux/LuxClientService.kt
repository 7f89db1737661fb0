package com.jetbrains.thinclient.lux

import com.intellij.openapi.application.ApplicationManager
import com.intellij.platform.split.connection.stats.WireStatistics

/** The client side of LUX: the statistics of the wire the LUX panels come over, while one is connected. */
class LuxClientService {
  @Volatile
  var wireStats: WireStatistics? = null

  companion object {
    @JvmStatic
    fun getInstance(): LuxClientService = ApplicationManager.getApplication().getService(LuxClientService::class.java)
  }
}
