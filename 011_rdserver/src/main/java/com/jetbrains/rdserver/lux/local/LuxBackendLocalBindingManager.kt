package com.jetbrains.rdserver.lux.local

import com.jetbrains.rd.ide.model.LxLocalComponent
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.lux.adapter.LuxComponentAdapter
import java.awt.Component
import java.awt.Container
import javax.swing.JComponent

/** Components inside a LUX window that the client shows itself (not as pixels): each carries its model under [LOCAL_COMPONENT_KEY]. */
object LuxBackendLocalBindingManager {
  const val LOCAL_COMPONENT_KEY: String = "lux.local.component"

  /** Adds the local components of [adapter]'s window to its model while [lifetime] lives. */
  fun bindLocalComponentsIfNeeded(lifetime: Lifetime, adapter: LuxComponentAdapter) {
    generateSequence(listOf<Component>(adapter.window)) { level -> level.flatMap { (it as? Container)?.components?.toList().orEmpty() }.takeIf { it.isNotEmpty() } }
      .flatten()
      .mapNotNull { (it as? JComponent)?.getClientProperty(LOCAL_COMPONENT_KEY) as? LxLocalComponent }
      .forEach { adapter.addLocalComponent(lifetime, it) }
  }
}
