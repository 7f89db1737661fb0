// Stand-in for the host IDE's action groups: a group of actions, and the one that holds a plain list.
package com.intellij.openapi.actionSystem

abstract class ActionGroup : AnAction() {
  abstract fun getChildren(e: AnActionEvent?): Array<AnAction>

  override fun actionPerformed(e: AnActionEvent) {}
}

open class DefaultActionGroup : ActionGroup() {
  private val actions = java.util.concurrent.CopyOnWriteArrayList<AnAction>()

  override fun getChildren(e: AnActionEvent?): Array<AnAction> = actions.toTypedArray()

  fun removeAll() = actions.clear()

  fun addAll(vararg actions: AnAction) {
    this.actions.addAll(actions)
  }
}
