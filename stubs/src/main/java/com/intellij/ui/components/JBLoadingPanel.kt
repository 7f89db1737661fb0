// Stand-in for the host IDE's loading panel: shows "Loading..." until stopLoading(); content goes into contentPanel.
package com.intellij.ui.components

import com.intellij.openapi.Disposable
import java.awt.BorderLayout
import java.awt.Component
import java.awt.LayoutManager
import javax.swing.JLabel
import javax.swing.JPanel
import javax.swing.SwingConstants

/**
 * The parent is ignored here; the real panel ties the life of its loading animation to it.
 */
open class JBLoadingPanel(manager: LayoutManager, parent: Disposable) : JPanel(BorderLayout()) {
  val contentPanel: JPanel = JPanel(manager)
  private val loadingLabel = JLabel("Loading...", SwingConstants.CENTER)

  init {
    super.add(contentPanel, BorderLayout.CENTER, -1)
  }

  override fun addImpl(comp: Component, constraints: Any?, index: Int) {
    if (comp === contentPanel || comp === loadingLabel) super.addImpl(comp, constraints, index) else contentPanel.add(comp, constraints, index)
  }

  fun startLoading() {
    add(loadingLabel, BorderLayout.NORTH)
    revalidate()
  }

  fun stopLoading() {
    remove(loadingLabel)
    revalidate()
    repaint()
  }
}
