/*
 * Implements a per-client backend tool window whose visibility, anchor, stripe title and split
 * mode are read from a BeToolWindow model, while show, hide, activate and remove are forwarded to
 * the BackendServerToolWindowManager under the session's client id. The optional factory is driven
 * lazily: init checks availability, runs the factory's init and launches its manage coroutine
 * once, and createContentIfNeeded builds the content once, on the first getContentManager call.
 * Runnables passed to show, hide and setAvailable are queued with invokeLater, not run inline.
 * Disposing the window's disposable disposes the content manager and cancels the manage coroutine.
 */
package com.jetbrains.rdserver.toolWindow

import com.intellij.codeWithMe.ClientId
import com.intellij.codeWithMe.asContextElement
import com.intellij.ide.impl.ContentManagerWatcher
import com.intellij.openapi.Disposable
import com.intellij.openapi.actionSystem.ActionGroup
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.DefaultActionGroup
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.ActionCallback
import com.intellij.openapi.util.Disposer
import com.intellij.openapi.wm.ToolWindowAnchor
import com.intellij.openapi.wm.ToolWindowContentUiType
import com.intellij.openapi.wm.ToolWindowFactory
import com.intellij.openapi.wm.ToolWindowManager
import com.intellij.openapi.wm.ToolWindowType
import com.intellij.openapi.wm.ex.ToolWindowEx
import com.intellij.openapi.wm.impl.InternalDecorator
import com.intellij.ui.content.ContentManager
import com.intellij.ui.content.ContentManagerListener
import com.intellij.util.cancelOnDispose
import com.intellij.util.ui.ComponentWithEmptyText
import com.intellij.util.ui.StatusText
import com.jetbrains.ide.model.uiautomation.BeToolWindow
import com.jetbrains.ide.model.uiautomation.BeToolWindowState
import com.jetbrains.rd.ide.model.IconModel
import com.jetbrains.rd.ide.toolWindows.toIdeaAnchor
import com.jetbrains.rd.ui.icons.toModel
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.valueOrDefault
import java.awt.Rectangle
import java.awt.event.InputEvent
import java.util.function.Supplier
import javax.swing.Icon
import javax.swing.JComponent
import kotlinx.coroutines.launch

// =============================================================================
// A bookkeeper over a ToolWindow object pertinent to a particular client.
// Provides facilities for managing a toolWindow on a backend side, such as
// hiding/showing it and setting its availability.
// =============================================================================

class BackendToolWindow(
  private val _id: String,
  val session: ClientProjectSession,
  private val _model: BeToolWindow,
  private val toolWindowFactory: ToolWindowFactory?,
  private val lifetime: Lifetime
) : ToolWindowEx {

  /**
   * Root disposable of this window: the content manager is registered under it in the init block,
   * and the manage coroutine is cancelled when it is disposed.
   */
  private val _disposable = Disposer.newDisposable()
  private val _contentManager = BackendContentManager(this)
  /**
   * Declared after the content manager, so the init block can reach the content manager's
   * component through getComponent.
   */
  private val _decorator = BackendToolwindowHeaderDecorator(this)

  private var _available = true
  private var _icon: Icon? = null
  private var _iconModel: IconModel? = null

  /**
   * One-shot guards for init and createContentIfNeeded; each is set before the factory is called.
   */
  private var _initialized = false
  private var _contentCreated = false

  init {
    Disposer.register(_disposable, _contentManager)
    _decorator.add(component)
  }

  /**
   * Looked up on every access; the cast throws ClassCastException if the project's manager is of
   * another type.
   */
  private val toolWindowManager: BackendServerToolWindowManager get() = ToolWindowManager.getInstance(project) as BackendServerToolWindowManager

  /**
   * The flag is set before the null-factory check, so a window without a factory is still marked
   * initialized and later calls return at once.
   */
  internal fun init() {
    if (_initialized) return
    _initialized = true

    val factory = toolWindowFactory ?: return
    ClientId.withClientId(session.clientId) {
      // Runs under the session's client id; a false result goes through setAvailable, which hides
      // the window through the manager.
      setAvailable(factory.shouldBeAvailable(project))
      factory.init(this)
      // The coroutine lives in the lifetime's scope, carries the client id as context, and is also
      // cancelled when this window is disposed.
      lifetime.coroutineScope.launch(session.clientId.asContextElement()) {
        factory.manage(this@BackendToolWindow, toolWindowManager)
      }.cancelOnDispose(disposable)
    }
  }

  /**
   * Setting the flag first means a factory that calls getContentManager while creating content
   * gets the manager back instead of recursing into creation.
   */
  internal fun createContentIfNeeded() {
    if (_contentCreated) return
    _contentCreated = true

    val factory = toolWindowFactory ?: return
    ClientId.withClientId(session.clientId) {
      factory.createToolWindowContent(project, this)
    }
  }

  override fun getId(): String = _id

  override fun getDisposable(): Disposable = _disposable

  override fun getProject(): Project = session.project

  override fun isDisposed(): Boolean = Disposer.isDisposed(_disposable)

  override fun getComponent(): JComponent = _contentManager.component

  /**
   * Reading the content manager here creates the content; getContentManagerIfCreated returns null
   * instead until creation has run.
   */
  override fun getContentManager(): ContentManager {
    createContentIfNeeded()
    return _contentManager
  }

  override fun getContentManagerIfCreated(): ContentManager? =
    if (_contentCreated) _contentManager else null

  override fun getDecorator(): InternalDecorator =
    _decorator

  override fun getDecoration(): ToolWindowEx.ToolWindowDecoration =
    ToolWindowEx.ToolWindowDecoration(_icon, additionalGearActions)

  /**
   * Goes through the contentManager property, so it also triggers content creation; the cast
   * throws if the component lacks empty-text support.
   */
  override fun getEmptyText(): StatusText? =
    (contentManager.component as ComponentWithEmptyText).emptyText

  override fun getAnchor(): ToolWindowAnchor =
    _model.position.toIdeaAnchor()

  override fun setAnchor(anchor: ToolWindowAnchor, runnable: Runnable?) {
  }

  override fun canCloseContents(): Boolean = _model.canCloseContents

  override fun isSplitMode(): Boolean =
    _model.sideTool

  override fun setSplitMode(split: Boolean, runnable: Runnable?) {
  }

  override fun getReady(requestor: Any): ActionCallback =
    ActionCallback.DONE

  /**
   * A model state that has no value yet falls back to Hidden, so the window counts as not visible.
   */
  override fun isVisible(): Boolean =
    _model.state.valueOrDefault(BeToolWindowState.Hidden) != BeToolWindowState.Hidden

  /**
   * A hidden window is never reported active, without asking the manager.
   */
  override fun isActive(): Boolean {
    if (!isVisible) return false

    return ClientId.withClientId(session.clientId) {
      toolWindowManager.isActiveToolWindow(id)
    }
  }

  /**
   * The forced flag is not passed on; only the runnable and autoFocusContents reach the manager.
   */
  override fun activate(runnable: Runnable?, autoFocusContents: Boolean, forced: Boolean) {
    ClientId.withClientId(session.clientId) {
      toolWindowManager.activateToolWindow(id, runnable, autoFocusContents)
    }
  }

  override fun show(runnable: Runnable?) {
    ClientId.withClientId(session.clientId) {
      toolWindowManager.showToolWindow(id)
    }
    // Queued after the manager call returns, so it runs on a later event-dispatch pass.
    runnable?.callLater()
  }

  override fun hide(runnable: Runnable?) {
    ClientId.withClientId(session.clientId) {
      toolWindowManager.hideToolWindow(id, false)
    }
    runnable?.callLater()
  }

  override fun remove() {
    ClientId.withClientId(session.clientId) {
      toolWindowManager.unregisterToolWindow(id)
    }
  }

  override fun isAutoHide(): Boolean = false

  override fun setAutoHide(autoHide: Boolean) {
  }

  override fun getType(): ToolWindowType = ToolWindowType.DOCKED

  override fun setType(type: ToolWindowType, runnable: Runnable?) {
  }

  override fun getInternalType(): ToolWindowType =
    ToolWindowType.DOCKED

  override fun getIcon(): Icon? = _icon

  /**
   * A different icon drops the cached model so iconModel converts the new icon on next read;
   * setting the same icon keeps the cache.
   */
  override fun setIcon(icon: Icon) {
    if (icon != _icon) {
      _icon = icon
      _iconModel = null
    }
  }

  /**
   * Converts lazily and caches: after setIcon(a), the first read calls toModel, later reads reuse
   * it until setIcon gets a different icon. With no icon set it returns null.
   */
  val iconModel: IconModel? get() {
    if (_iconModel != null) return _iconModel
    if (_icon == null) return _iconModel

    _iconModel = _icon?.let { it.toModel() }
    return _iconModel
  }

  /**
   * Taken from the selected content's display name, so it is null when nothing is selected;
   * reading it creates content.
   */
  override fun getTitle(): String? =
    contentManager.selectedContent?.displayName

  override fun setTitle(title: String?) {
  }

  override fun getStripeTitle(): String =
    _model.title.text.value

  override fun getStripeTitleProvider(): Supplier<String> = Supplier { stripeTitle }

  override fun setStripeTitle(title: String) {
  }

  override fun setStripeTitleProvider(title: Supplier<String>) {
  }

  override fun isAvailable(): Boolean = _available

  override fun setAvailable(value: Boolean) {
    setAvailable(value, null)
  }

  /**
   * Only a change of value acts, and only the switch to unavailable hides the window; becoming
   * available does not show it. The runnable is queued even when the value is unchanged.
   */
  override fun setAvailable(value: Boolean, runnable: Runnable?) {
    if (_available != value) {
      _available = value
      if (!value) toolWindowManager.hideToolWindow(id, false)
    }
    runnable?.callLater()
  }

  override fun setContentUiType(type: ToolWindowContentUiType, runnable: Runnable?) {
  }

  override fun setDefaultContentUiType(type: ToolWindowContentUiType) {
  }

  override fun getContentUiType(): ToolWindowContentUiType = ToolWindowContentUiType.TABBED

  override fun installWatcher(contentManager: ContentManager) {
    ContentManagerWatcher.watchContentManager(this, contentManager)
  }

  override fun addContentManagerListener(listener: ContentManagerListener) {
    _contentManager.addContentManagerListener(listener)
  }

  override fun setDefaultState(anchor: ToolWindowAnchor?, type: ToolWindowType?, floatingBounds: Rectangle?) {
  }

  override fun setToHideOnEmptyContent(hideOnEmpty: Boolean) {
  }

  /**
   * Defers to the host tool window with the same id and falls back to true when there is none.
   */
  override fun isShowStripeButton(): Boolean =
    toolWindowManager.getHostToolWindow(id)?.isShowStripeButton ?: true

  override fun setShowStripeButton(value: Boolean) {
  }

  override fun showContentPopup(inputEvent: InputEvent) {
  }

  override fun setTitleActions(actions: List<AnAction>) {
    titleActions = actions
  }
  /**
   * Stored here for internal readers; this class does not use it further.
   */
  internal var titleActions: List<out AnAction>? = null

  override fun stretchWidth(value: Int) {
  }

  override fun stretchHeight(value: Int) {
  }

  /**
   * Handed out by getDecoration together with the current icon.
   */
  private var additionalGearActions: ActionGroup? = null
  override fun setAdditionalGearActions(additionalGearActions: ActionGroup?) {
    this.additionalGearActions = additionalGearActions
  }

  /**
   * Replaced as a whole by setTabActions: earlier actions are removed before the new ones are
   * added.
   */
  private val westActionGroup = DefaultActionGroup()
  internal fun getWestActionGroup() = westActionGroup
  override fun setTabActions(vararg actions: AnAction) {
    westActionGroup.removeAll()
    westActionGroup.addAll(*actions)
  }
  override fun setTabDoubleClickActions(actions: MutableList<AnAction>) {
  }

  /**
   * Schedules the runnable on the application's event queue through invokeLater.
   */
  private fun Runnable.callLater() {
    ApplicationManager.getApplication().invokeLater(this)
  }
}
