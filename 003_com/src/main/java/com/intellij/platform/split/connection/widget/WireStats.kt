package com.intellij.platform.split.connection.widget

import com.intellij.openapi.components.service
import java.util.concurrent.CopyOnWriteArrayList

/** Bytes a wire moved over the last second. */
class WireStats(val name: String, @Volatile var sentPerSecond: Long, @Volatile var receivedPerSecond: Long)

/** The statistics of the wires open now. */
class WireStatsRegistryService {
  private val wires = CopyOnWriteArrayList<WireStats>()

  val registeredWires: List<WireStats>
    get() = wires.toList()

  fun register(stats: WireStats) {
    wires.add(stats)
  }

  fun unregister(stats: WireStats) {
    wires.remove(stats)
  }

  companion object {
    fun getInstance(): WireStatsRegistryService = service()
  }
}

object WireStatsPresentationUtil {
  /** One line per wire: its name and the speed each way. */
  fun getWireStatsPresentableText(stats: List<WireStats>): String =
    stats.joinToString("\n") { "${it.name}: \u2191 ${speed(it.sentPerSecond)} \u2193 ${speed(it.receivedPerSecond)}" }

  private fun speed(bytesPerSecond: Long): String = when {
    bytesPerSecond >= 1024 * 1024 -> String.format("%.1f MB/s", bytesPerSecond / (1024.0 * 1024.0))
    bytesPerSecond >= 1024 -> String.format("%.1f KB/s", bytesPerSecond / 1024.0)
    else -> "$bytesPerSecond B/s"
  }
}
