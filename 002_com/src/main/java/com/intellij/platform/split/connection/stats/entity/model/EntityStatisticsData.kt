package com.intellij.platform.split.connection.stats.entity.model

import java.util.concurrent.atomic.AtomicLong

/** Traffic of one protocol entity: messages and bytes each way. */
class EntityStatisticsData(val rdid: Long) {
  val sentMessages = AtomicLong()
  val sentBytes = AtomicLong()
  val receivedMessages = AtomicLong()
  val receivedBytes = AtomicLong()
}
