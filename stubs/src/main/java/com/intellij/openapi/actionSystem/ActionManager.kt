// Stand-in for the host IDE's actions: the launcher tells the action manager which class the
// plug-in descriptor declares for each action id; each action is made once.
package com.intellij.openapi.actionSystem

import com.intellij.openapi.project.Project

abstract class AnAction {
  abstract fun actionPerformed(e: AnActionEvent)
  open fun update(e: AnActionEvent) {}
  open fun getActionUpdateThread(): ActionUpdateThread = ActionUpdateThread.BGT

  /** Runs this action when one of the key strokes is typed in [component]. */
  fun registerCustomShortcutSet(shortcutSet: ShortcutSet, component: javax.swing.JComponent?) {
    component ?: return
    val key = Any()
    shortcutSet.keyStrokes.forEach { component.getInputMap(javax.swing.JComponent.WHEN_FOCUSED).put(it, key) }
    component.actionMap.put(key, object : javax.swing.AbstractAction() {
      override fun actionPerformed(event: java.awt.event.ActionEvent) {
        val e = AnActionEvent(null, "keyboard", com.intellij.ide.DataManager.getInstance().getDataContext(component))
        update(e)
        if (e.presentation.isEnabled) actionPerformed(e)
      }
    })
  }
}

class AnActionEvent(val project: Project?, val place: String, val dataContext: DataContext = DataContext.EMPTY_CONTEXT, val presentation: Presentation = Presentation()) {
  var inputEvent: java.awt.event.InputEvent? = null

  val actionManager: ActionManager
    get() = ActionManager.getInstance()

  companion object {
    @JvmStatic
    fun createEvent(dataContext: DataContext, presentation: Presentation?, place: String, uiKind: ActionUiKind, event: java.awt.event.InputEvent?): AnActionEvent =
      AnActionEvent(dataContext.getData("project") as? Project, place, dataContext, presentation ?: Presentation()).also { it.inputEvent = event }

    @JvmStatic
    fun createEvent(action: AnAction, dataContext: DataContext, presentation: Presentation?, place: String, uiKind: ActionUiKind, event: java.awt.event.InputEvent?): AnActionEvent =
      createEvent(dataContext, presentation, place, uiKind, event)
  }
}

class ActionManager private constructor() : com.intellij.openapi.actionSystem.ex.ActionManagerEx() {
  private val actions = HashMap<String, AnAction>()

  @Synchronized
  fun getAction(id: String): AnAction? =
    actions[id] ?: declaredActions(id)?.let { type ->
      (type.getDeclaredConstructor().apply { isAccessible = true }.newInstance() as AnAction).also { actions[id] = it }
    }

  companion object {
    /** The class the descriptors declare for an action id. */
    @Volatile
    var declaredActions: (String) -> Class<*>? = { null }

    private val instance = ActionManager()

    @JvmStatic
    fun getInstance(): ActionManager = instance
  }

  /** The id under which [action] was made, if it is a registered action. */
  @Synchronized
  fun getId(action: AnAction): String? = actions.entries.firstOrNull { it.value === action }?.key
}

/** Stand-in for the host IDE's separator between actions in a menu. */
class Separator : AnAction() {
  override fun actionPerformed(e: AnActionEvent) {}
}
