package com.jetbrains.rdserver.lux.awt.peer

import com.jetbrains.rdserver.lux.adapter.LuxComponentAdapter

/** The AWT side of a LUX window: what the toolkit asks of the window it draws remotely. */
class LuxWindowPeer(private val adapter: LuxComponentAdapter) {
  /** Sends the cursor of the component under the mouse to the client now. */
  fun updateCursorImmediately() {
    adapter.updateCursor()
  }
}
