package com.jetbrains.thinclient.lux.local

import com.intellij.openapi.extensions.ExtensionPointName
import com.jetbrains.rd.ide.model.LxLocalComponent
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.thinclient.lux.swing.LuxFrontendPanel
import javax.swing.JComponent

/** Makes the frontend's own Swing component for a local component of a LUX panel. */
interface LuxFrontendLocalComponentBinder {
  fun accept(model: LxLocalComponent): Boolean

  /** The component shown in [panel] for [model] until [lifetime] ends. */
  fun bind(lifetime: Lifetime, model: LxLocalComponent, panel: LuxFrontendPanel): JComponent

  companion object {
    @JvmField
    val EP_NAME: ExtensionPointName<LuxFrontendLocalComponentBinder> = ExtensionPointName("com.intellij.luxFrontendLocalComponentBinder")
  }
}
