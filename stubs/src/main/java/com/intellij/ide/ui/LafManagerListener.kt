// Stand-in for the host IDE's look-and-feel change listener and its topic.
package com.intellij.ide.ui

import com.intellij.util.messages.Topic

abstract class LafManager

fun interface LafManagerListener {
  fun lookAndFeelChanged(source: LafManager)

  companion object {
    @JvmField
    val TOPIC: Topic<LafManagerListener> = Topic(LafManagerListener::class.java)
  }
}
