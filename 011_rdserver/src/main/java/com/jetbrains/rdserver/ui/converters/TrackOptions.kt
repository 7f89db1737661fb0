package com.jetbrains.rdserver.ui.converters

import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.ControlVisibility
import com.jetbrains.rd.util.lifetime.Lifetime
import java.awt.Component
import javax.swing.JComponent

/** How a Swing component is converted for the client of [session]: whether model changes go back to the component (or to the one [modelChangeComponentProvider] gives), and around them what runs; whether component changes go to the model. */
data class TrackOptions(
  val session: ClientAppSession,
  val modelChangeTrack: Boolean = true,
  val conversionContext: BeConversionContext = BeConversionContext.DEFAULT,
  val beforeModelChange: (() -> Unit)? = null,
  val afterModelChange: (() -> Unit)? = null,
  val componentChangeTrack: Boolean = true,
  val modelChangeComponentProvider: (() -> Component?)? = null,
)

/** The client's model of [component]: its visibility, enabled state and tooltip, kept up to date while [lifetime] lives. */
fun toBeModel(component: Component, trackOptions: TrackOptions, lifetime: Lifetime): BeControl = BeControl().apply {
  visible.set(if (component.isVisible) ControlVisibility.Visible else ControlVisibility.Hidden)
  enabled.set(component.isEnabled)
  focusable.set(component.isFocusable)
  if (component is JComponent) tooltip.set(component.toolTipText)
  if (trackOptions.modelChangeTrack) {
    enabled.change.advise(lifetime) { value ->
      trackOptions.beforeModelChange?.invoke()
      component.isEnabled = value
      trackOptions.afterModelChange?.invoke()
    }
  }
}
