package com.jetbrains.thinclient.lux.swing

import com.jetbrains.thinclient.lux.adapter.LuxFrontendPanelAdapter
import java.awt.Graphics
import javax.swing.JPanel

/** A frontend panel showing a LUX (backend-rendered) component. */
open class LuxFrontendPanel : JPanel() {
  /** The id of the LUX panel model shown here. */
  var luxId: Long = -1

  /** The adapter that binds this panel to its model; it paints the panel. */
  var adapter: LuxFrontendPanelAdapter? = null

  override fun paintComponent(g: Graphics) {
    super.paintComponent(g)
    adapter?.paintComponent(g)
  }

  /** Told of each model value the panel receives from or sends to the backend. */
  interface LuxComponentSignalListener {
    fun signalReceived(name: String, value: Any?)
    fun signalSent(name: String, value: Any?)
  }
}
