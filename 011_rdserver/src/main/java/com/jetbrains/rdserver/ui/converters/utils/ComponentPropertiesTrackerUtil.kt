package com.jetbrains.rdserver.ui.converters.utils

import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.ControlVisibility
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.ui.converters.TrackOptions
import java.awt.Component
import java.awt.event.ComponentAdapter
import java.awt.event.ComponentEvent
import java.beans.PropertyChangeListener
import javax.swing.JComponent

/** Keeps a converted control up to date with the Swing component it came from. */
object ComponentPropertiesTrackerUtil {
  /** While [lifetime] lives, [control] follows the enabled state, visibility and tooltip of [component]. */
  fun trackComponentDefaultProperties(component: Component, trackOptions: TrackOptions, control: BeControl, lifetime: Lifetime) {
    if (!trackOptions.componentChangeTrack) return
    val propertyListener = PropertyChangeListener { event ->
      when (event.propertyName) {
        "enabled" -> control.enabled.set(component.isEnabled)
        JComponent.TOOL_TIP_TEXT_KEY -> control.tooltip.set((component as? JComponent)?.toolTipText)
      }
    }
    val visibilityListener = object : ComponentAdapter() {
      override fun componentShown(e: ComponentEvent?) = control.visible.set(ControlVisibility.Visible)
      override fun componentHidden(e: ComponentEvent?) = control.visible.set(ControlVisibility.Hidden)
    }
    lifetime.bracketIfAlive({
      component.addPropertyChangeListener(propertyListener)
      component.addComponentListener(visibilityListener)
    }, {
      component.removePropertyChangeListener(propertyListener)
      component.removeComponentListener(visibilityListener)
    })
  }

  /** Calls [handler] with the client property [name] of [component] now and, while [lifetime] lives, on each change. */
  fun trackComponentNamedProperty(component: JComponent, name: String, trackOptions: TrackOptions, lifetime: Lifetime, handler: (Any?) -> Unit) {
    handler(component.getClientProperty(name))
    if (!trackOptions.componentChangeTrack) return
    val listener = PropertyChangeListener { event -> handler(event.newValue) }
    lifetime.bracketIfAlive({ component.addPropertyChangeListener(name, listener) }, { component.removePropertyChangeListener(name, listener) })
  }
}
