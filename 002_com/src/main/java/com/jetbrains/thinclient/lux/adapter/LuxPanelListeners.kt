package com.jetbrains.thinclient.lux.adapter

import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.thinclient.lux.swing.LuxFrontendPanel
import java.awt.event.ComponentAdapter
import java.awt.event.ComponentEvent
import java.awt.event.HierarchyEvent
import java.awt.event.HierarchyListener

/** Sends the panel's new size and position to the backend when the panel is resized or moved. */
internal class LuxPanelResizeListener(private val panel: LuxFrontendPanel) : ComponentAdapter() {
  override fun componentResized(e: ComponentEvent) {
    panel.adapter?.updateSizeForModel()
  }

  override fun componentMoved(e: ComponentEvent) {
    if (panel.isShowing) panel.adapter?.updatePositionForModel()
  }
}

/** Sends the panel's position to the backend when one of its parents moves or it is shown in another place. */
internal class LuxPanelParentListener(private val lifetime: Lifetime, private val panel: LuxFrontendPanel) : HierarchyListener {
  override fun hierarchyChanged(e: HierarchyEvent) {
    val flags = HierarchyEvent.PARENT_CHANGED or HierarchyEvent.SHOWING_CHANGED
    if (lifetime.isAlive && (e.changeFlags and flags.toLong()) != 0L && panel.isShowing) {
      panel.adapter?.updatePositionForModel()
    }
  }
}
