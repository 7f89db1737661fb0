package com.jetbrains.thinclient.options

import com.intellij.openapi.options.Configurable
import com.intellij.openapi.options.ex.HierarchicalConfigurable
import javax.swing.JComponent

/** A backend settings page with local child pages added under it. */
internal class ThinClientCompositeConfigurableWrapper(
  private val page: ThinClientRemoteConfigurable,
  child: Configurable,
) : HierarchicalConfigurable, RemoteConfigurableMarker {
  private val children = mutableListOf(child)

  override fun getId(): String = page.getId()

  override fun getParentId(): String? = page.getParentId()

  override fun getDisplayName(): String = page.getDisplayName()

  override fun createComponent(): JComponent? = page.createComponent()

  override fun isModified(): Boolean = page.isModified() || children.any { it.isModified() }

  override fun apply() {
    page.apply()
    children.forEach { it.apply() }
  }

  override fun reset() {
    page.reset()
    children.forEach { it.reset() }
  }

  override fun disposeUIResources() {
    page.disposeUIResources()
    children.forEach { it.disposeUIResources() }
  }

  override fun addChild(configurable: Configurable?): HierarchicalConfigurable = apply { configurable?.let(children::add) }
}
