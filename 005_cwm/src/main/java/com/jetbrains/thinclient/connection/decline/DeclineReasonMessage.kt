package com.jetbrains.thinclient.connection.decline

import com.intellij.cwm.plugin.common.CodeWithMeCommonBundle
import com.intellij.platform.split.connection.ConnectionDeclineReason

/** The text shown to a guest whose connection the host declined for [reason]. */
class DeclineReasonMessage(private val reason: ConnectionDeclineReason) {
  val message: String get() = CodeWithMeCommonBundle.message("connection.declined." + reason.name)
}
