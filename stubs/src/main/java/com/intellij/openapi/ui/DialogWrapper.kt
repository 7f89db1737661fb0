// Stand-in for the host IDE's DialogWrapper: a dialog that can be closed with an exit code; the
// dialogs made are remembered, so the one whose window has the focus can be found.
package com.intellij.openapi.ui

import java.awt.BorderLayout
import java.awt.FlowLayout
import java.awt.KeyboardFocusManager
import java.awt.Window
import java.awt.event.ActionEvent
import javax.swing.AbstractAction
import javax.swing.Action
import javax.swing.BorderFactory
import javax.swing.JButton
import javax.swing.JComponent
import javax.swing.JPanel
import javax.swing.JRootPane
import javax.swing.RootPaneContainer
import javax.swing.border.Border
import java.util.Collections
import java.util.WeakHashMap

abstract class DialogWrapper {
  var exitCode: Int = -1
    private set

  /** The dialog's window once it is shown. */
  open val window: Window? get() = null

  init {
    instances.add(this)
  }

  open fun close(exitCode: Int, isOk: Boolean) {
    this.exitCode = exitCode
    window?.dispose()
    instances.remove(this)
  }

  companion object {
    private val instances: MutableSet<DialogWrapper> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

    @JvmStatic
    fun findInstanceFromFocus(): DialogWrapper? {
      val focused = KeyboardFocusManager.getCurrentKeyboardFocusManager().focusedWindow ?: return null
      return synchronized(instances) { instances.firstOrNull { it.window === focused } }
    }
  }

  constructor()

  constructor(canBeParent: Boolean)

  private var dialogTitle: String? = null
  private val buttons = HashMap<Action, JButton>()

  private val okAction: Action = object : AbstractAction("OK") {
    override fun actionPerformed(e: ActionEvent?) = doOKAction()
  }

  private val cancelAction: Action = object : AbstractAction("Cancel") {
    override fun actionPerformed(e: ActionEvent?) = doCancelAction()
  }

  fun setTitle(title: String?) {
    dialogTitle = title
  }

  fun setOKButtonText(text: String) {
    okAction.putValue(Action.NAME, text)
  }

  protected fun getOKAction(): Action = okAction

  protected fun getCancelAction(): Action = cancelAction

  protected fun getButton(action: Action): JButton = buttons.getOrPut(action) { JButton(action) }

  fun getRootPane(): JRootPane? = (window as? RootPaneContainer)?.rootPane

  /** Builds the buttons; the content is made by createCenterPanel and createSouthPanel. */
  protected open fun init() {
    getButton(okAction)
    getButton(cancelAction)
  }

  /**
   * Empty here, so nothing appears; the IDE shows the dialog and, when it is modal, waits until it
   * closes.
   */
  open fun show() {
  }

  protected open fun createCenterPanel(): JComponent? = null

  protected open fun createContentPaneBorder(): Border? = createDefaultBorder()

  protected fun createDefaultBorder(): Border = BorderFactory.createEmptyBorder(8, 12, 8, 12)

  protected open fun createSouthPanel(leftSideButtons: List<JButton>, rightSideButtons: List<JButton>, addHelpToLeftSide: Boolean): JPanel {
    val panel = JPanel(BorderLayout())
    val left = JPanel(FlowLayout(FlowLayout.LEFT))
    leftSideButtons.forEach { left.add(it) }
    val right = JPanel(FlowLayout(FlowLayout.RIGHT))
    rightSideButtons.forEach { right.add(it) }
    panel.add(left, BorderLayout.WEST)
    panel.add(right, BorderLayout.EAST)
    return panel
  }

  /**
   * Closes with 0 at once, while the IDE closes only when the OK action is enabled.
   */
  protected open fun doOKAction() {
    close(0)
  }

  open fun doCancelAction() {
    close(1)
  }

  /**
   * Always passes isOk as true, while the IDE passes false for the cancel exit code.
   */
  fun close(exitCode: Int) {
    close(exitCode, true)
  }

  enum class IdeModalityType { IDE, PROJECT, MODELESS }

  constructor(project: com.intellij.openapi.project.Project?, canBeParent: Boolean, ideModalityType: IdeModalityType)

  private val dialogDisposable: com.intellij.openapi.Disposable = com.intellij.openapi.util.Disposer.newDisposable()
  private val contentPanel = JPanel(BorderLayout())

  fun getDisposable(): com.intellij.openapi.Disposable = dialogDisposable

  open fun getPreferredFocusedComponent(): JComponent? = null

  protected open fun createSouthPanel(): JComponent? = createSouthPanel(emptyList(), listOf(getButton(okAction), getButton(cancelAction)), false)

  protected open fun createDefaultActions() {
  }

  fun setAutoAdjustable(autoAdjustable: Boolean) {
  }

  protected open fun createCancelAction(): java.awt.event.ActionListener? = java.awt.event.ActionListener { doCancelAction(it) }

  open fun doCancelAction(source: java.awt.AWTEvent) {
    doCancelAction()
  }

  fun getContentPane(): java.awt.Container = contentPanel

  fun getContentPanel(): JComponent = contentPanel

  private var dialogSize = java.awt.Dimension()
  private var modal = true
  private var resizable = true

  fun setModal(modal: Boolean) {
    this.modal = modal
  }

  fun setResizable(resizable: Boolean) {
    this.resizable = resizable
  }

  fun getPreferredSize(): java.awt.Dimension = contentPanel.preferredSize

  fun pack() {
    dialogSize = getPreferredSize()
  }

  fun getSize(): java.awt.Dimension = java.awt.Dimension(dialogSize)

  fun setSize(width: Int, height: Int) {
    dialogSize = java.awt.Dimension(width, height)
  }
}
