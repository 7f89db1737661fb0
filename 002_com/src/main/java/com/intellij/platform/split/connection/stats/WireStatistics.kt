package com.intellij.platform.split.connection.stats

import com.intellij.platform.split.connection.stats.entity.model.EntityStatisticsData
import com.intellij.platform.split.connection.stats.model.StatisticsGatheringMode
import java.util.concurrent.ConcurrentHashMap

/** The traffic statistics of a wire, per protocol entity when gathered so. */
class WireStatistics(private val mode: StatisticsGatheringMode) {
  private val entities = ConcurrentHashMap<Long, EntityStatisticsData>()

  fun gatheringMode(): StatisticsGatheringMode = mode

  fun entityStatistics(rdid: Long): EntityStatisticsData = entities.computeIfAbsent(rdid, ::EntityStatisticsData)
}
