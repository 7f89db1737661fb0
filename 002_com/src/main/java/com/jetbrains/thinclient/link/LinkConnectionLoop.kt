package com.jetbrains.thinclient.link

import com.jetbrains.rd.util.lifetime.LifetimeDefinition

/** The loop that keeps a join link connected while [lifetime] lasts. */
internal class LinkConnectionLoop(val lifetime: LifetimeDefinition) {
  /** Ends the loop. */
  fun terminate() {
    lifetime.terminate()
  }
}
