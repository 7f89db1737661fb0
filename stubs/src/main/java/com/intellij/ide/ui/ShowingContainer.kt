// Stand-in for the host IDE's holder of components shown elsewhere: they count as showing while held.
package com.intellij.ide.ui

import com.intellij.openapi.project.Project
import java.util.WeakHashMap
import javax.swing.JComponent

class ShowingContainer private constructor() {
  private val components = java.util.Collections.newSetFromMap(WeakHashMap<JComponent, Boolean>())

  fun add(component: JComponent) {
    synchronized(components) { components.add(component) }
  }

  fun remove(component: JComponent) {
    synchronized(components) { components.remove(component) }
  }

  fun contains(component: JComponent): Boolean = synchronized(components) { component in components }

  companion object {
    private val instances = WeakHashMap<Any, ShowingContainer>()
    private val noProject = Any()

    @JvmStatic
    fun getInstance(project: Project?): ShowingContainer = synchronized(instances) { instances.getOrPut(project ?: noProject) { ShowingContainer() } }
  }
}
