// Stand-in for the host IDE's core data keys: the component an action or popup works in.
package com.intellij.openapi.actionSystem

object PlatformCoreDataKeys {
  @JvmField
  val CONTEXT_COMPONENT: DataKey<java.awt.Component> = DataKey.create("contextComponent")
}
