package com.jetbrains.thinclient.ui

import com.jetbrains.rd.util.lifetime.Lifetime
import java.awt.GraphicsEnvironment
import javax.swing.Timer

/** Calls [listener] on the Swing thread whenever the screens or their scales change, until [lifetime] ends. */
fun addDisplayChangeListener(lifetime: Lifetime, listener: () -> Unit) {
  if (GraphicsEnvironment.isHeadless()) return
  fun screens() = GraphicsEnvironment.getLocalGraphicsEnvironment().screenDevices
    .map { it.iDstring to it.defaultConfiguration.defaultTransform.scaleX }
  var last = screens()
  val timer = Timer(1000) {
    val now = screens()
    if (now != last) {
      last = now
      listener()
    }
  }
  lifetime.bracketIfAlive({ timer.start() }, { timer.stop() })
}

/** The same, called on the lifetime. */
@JvmName("addDisplayChangeListenerOn")
fun Lifetime.addDisplayChangeListener(listener: () -> Unit) = addDisplayChangeListener(this, listener)
