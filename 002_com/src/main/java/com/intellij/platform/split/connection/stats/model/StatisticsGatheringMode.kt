package com.intellij.platform.split.connection.stats.model

/** How much traffic statistics a wire gathers: none, totals, or per protocol entity. */
enum class StatisticsGatheringMode { Disabled, Total, PerEntity }
