/*
 * Connects the IntelliJ AbstractPopup API to a protocol popup model for client sessions. It has
 * two modes, chosen by whether a reflectionHandler is supplied. With a handler, most overrides
 * defer to AbstractPopup. Without one, setters record values into BePopupSettings, and each
 * positioning call chooses a BePopupPositionContext. Every show path then ends in show(owner:
 * Component?), which builds a BeAbstractPopup from the settings and content provider, registers it
 * in the session's activePopups under popupId, and ties cleanup to that entry's removal; dispose()
 * marks the model closed and removes the entry.
 */
package com.jetbrains.rdserver.ui.popup

import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.actionSystem.PlatformCoreDataKeys
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.project.Project
import com.intellij.openapi.ui.popup.JBPopupFactory
import com.intellij.openapi.ui.popup.JBPopupListener
import com.intellij.openapi.ui.popup.LightweightWindowEvent
import com.intellij.openapi.ui.popup.PopupShowOptionsBuilder
import com.intellij.openapi.ui.popup.StackingPopupDispatcher
import com.intellij.openapi.wm.WindowManager
import com.intellij.ui.CaptionPanel
import com.intellij.ui.ComponentUtil
import com.intellij.ui.TitlePanel
import com.intellij.ui.awt.RelativePoint
import com.intellij.ui.popup.AbstractPopup
import com.intellij.ui.popup.PopupFactoryImpl
import com.intellij.util.ui.UIUtil
import com.jetbrains.ide.model.uiautomation.BeControlSize
import com.jetbrains.ide.model.uiautomation.BeControlSizeCustom
import com.jetbrains.ide.model.uiautomation.DialogResult
import com.jetbrains.ide.model.uiautomation.UIElementId
import com.jetbrains.rd.ide.model.BeAbstractPopup
import com.jetbrains.rd.ide.model.BeComponentAnchor
import com.jetbrains.rd.ide.model.BeEditorAnchor
import com.jetbrains.rd.ide.model.BePopupPositionActiveWindowContext
import com.jetbrains.rd.ide.model.BePopupPositionComponentContext
import com.jetbrains.rd.ide.model.BePopupPositionContext
import com.jetbrains.rd.ide.model.BePopupPositionDataContextContext
import com.jetbrains.rd.ide.model.BePopupPositionEditorAnchorContext
import com.jetbrains.rd.ide.model.BePopupPositionEditorContext
import com.jetbrains.rd.ide.model.BePopupPositionFocusContext
import com.jetbrains.rd.ide.model.BePopupPositionScreenPointContext
import com.jetbrains.rd.ide.model.BePopupRelativePoint
import com.jetbrains.rd.platform.rdProjectId
import com.jetbrains.rd.protocol.PermittedModalityProtocolEntities
import com.jetbrains.rd.ui.bedsl.dsl.text
import com.jetbrains.rd.ui.bedsl.dsl.util.BeControlSizes
import com.jetbrains.rd.ui.bindable.ConverterStorage
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.fire
import com.jetbrains.rdserver.editors.BackendEditorHost
import com.jetbrains.rdserver.lux.util.isUnderDirectTransfer
import com.jetbrains.rdserver.ui.BeBackendContextProvider
import com.jetbrains.rdserver.ui.feelLuckUi.BackendFeelLuckyUiHelper
import com.jetbrains.rdserver.ui.feelLuckUi.BeControlsFeelLuckyUiMarker
import com.jetbrains.rdserver.ui.popup.settings.BeLuxPopupContentProvider
import com.jetbrains.rdserver.ui.popup.settings.BePopupContentProvider
import com.jetbrains.rdserver.ui.popup.settings.BePopupSettings
import java.awt.Component
import java.awt.Dimension
import java.awt.Point
import java.awt.Window
import java.awt.event.InputEvent
import java.util.concurrent.atomic.AtomicInteger
import javax.swing.JComponent
import javax.swing.JWindow
import javax.swing.SwingUtilities

/**
 * With a reflectionHandler, many setters write both to AbstractPopup and to settings, so the two
 * views stay in step.
 */
open class BackendBeAbstractPopup(
  val settings: BePopupSettings,
  var popupContentProvider: BePopupContentProvider,
  private val reflectionHandler: BackendBePopupReflectionHandler? = null,
) : AbstractPopup() {
  private var isShown: Boolean = false

  /**
   * Local show flag; isVisible() also requires a live, bound model, so this alone does not make
   * the popup visible.
   */
  private var isVisible: Boolean = false

  /**
   * Guards dispose() against running twice and answers isDisposed() in non-reflection mode.
   */
  private var isDisposed: Boolean = false

  /**
   * Unique per instance, because the shared counter starts at 0 and is pre-incremented, so the
   * first popup gets 1. It keys uiModel.activePopups and is the fallback id for finding the popup
   * window.
   */
  private val popupId: Int = idCounter.incrementAndGet()

  init {
    // Runs before any setter can be called, so the content provider's adjustments become the
    // baseline that later setters overwrite.
    popupContentProvider.modifySettings(settings)
  }

  private fun isOriginalWithReflection(): Boolean = reflectionHandler != null

  /**
   * The copy in settings lets show() call beforeShown on the same listeners before the model
   * exists.
   */
  override fun addListener(listener: JBPopupListener): Unit {
    super.addListener(listener)
    settings.popupListeners.add(listener)
  }

  /**
   * Unlike setCaption below, the value goes to only one side, depending on the mode.
   */
  override fun setAdText(s: String, alignment: Int): Unit {
    if (isOriginalWithReflection()) {
      return super.setAdText(s, alignment)
    }
    else {
      settings.adText = s
    }
  }

  override fun getTitle(): CaptionPanel {
    if (isOriginalWithReflection()) {
      return super.getTitle()
    }
    else {
      // A new panel is built on every call. A null or empty title yields a plain CaptionPanel;
      // otherwise a TitlePanel carries the title text and the settings icons.
      var result: CaptionPanel? = null
      val titleText = settings.title?.text
      if (!titleText.isNullOrEmpty()) {
        val titlePanel = TitlePanel(settings.titleIcon.regular, settings.titleIcon.inactive)
        titlePanel.setText(titleText)
        result = titlePanel
      }
      else {
        result = CaptionPanel()
      }
      return result
    }
  }

  override fun setCaption(title: String): Unit {
    if (isOriginalWithReflection()) {
      super.setCaption(title)
    }
    // Settings are updated in both modes, so the protocol model sees the caption even when
    // AbstractPopup also holds it.
    settings.setTitle(title)
  }

  override fun isModalContext(): Boolean {
    if (isOriginalWithReflection()) {
      return super.isModalContext()
    }
    else {
      return settings.isModal
    }
  }

  override fun setFinalRunnable(finalRunnable: Runnable?): Unit {
    if (isOriginalWithReflection()) {
      super.setFinalRunnable(finalRunnable)
    }
    else {
      // The runnable is kept on the content provider and runs from show()'s removal callback,
      // after the lifetime ends and cancel() has run.
      popupContentProvider.finalRunnable = finalRunnable
    }
  }

  override fun setRequestFocus(requestFocus: Boolean): Unit {
    if (isOriginalWithReflection()) {
      super.setRequestFocus(requestFocus)
    }
    settings.requestFocus = requestFocus
  }

  override fun setMinimumSize(size: Dimension?): Unit {
    if (isOriginalWithReflection()) {
      super.setMinimumSize(size)
    }
    settings.minimumSize = size
  }

  override fun setSpeedSearchAlwaysShown(): Unit {
    if (isOriginalWithReflection()) {
      super.setSpeedSearchAlwaysShown()
    }
    settings.speedSearchAlwaysShown = true
  }

  override fun setSpeedSearchEmptyText(text: String?): Unit {
    if (isOriginalWithReflection()) {
      super.setSpeedSearchEmptyText(text)
    }
    settings.speedSearchEmptyText = text
  }

  /**
   * In non-reflection mode this is true only after show() has created the model and set the flag,
   * while the model is still bound; the removal callback nulls the model, which turns this back to
   * false.
   */
  override fun isVisible(): Boolean {
    if (isOriginalWithReflection()) {
      return super.isVisible()
    }
    else {
      if (popupModel == null) {
        return false
      }
      if (!isVisible) {
        return false
      }
      return popupModel!!.isBound
    }
  }

  /**
   * For example, cancelOnClickOutside=false with cancelOnOtherWindowOpen=false gives true, and any
   * cancelOnClickOutside=true gives false.
   */
  override fun isPersistent(): Boolean {
    if (isOriginalWithReflection()) {
      return super.isPersistent()
    }
    else {
      if (settings.cancelOnClickOutside) {
        return false
      }
      return !settings.cancelOnOtherWindowOpen
    }
  }

  override fun showInCenterOf(aComponent: Component): Unit {
    if (isOriginalWithReflection()) {
      super.showInCenterOf(aComponent)
      return
    }
    else {
      // A component with no id in this session cannot be referenced by the protocol, so
      // positioning falls back to AbstractPopup.
      val componentId = ConverterStorage.getComponentId(aComponent, settings.session)
      if (componentId == null) {
        super.showInCenterOf(aComponent)
        return
      }
      // Owner anchor CENTER and popup anchor TOP_LEFT put the popup's top-left corner at the
      // component's centre.
      trySetContext(BePopupPositionComponentContext(BePopupRelativePoint(UIElementId(componentId.toString()), BeComponentAnchor.CENTER, BeComponentAnchor.TOP_LEFT)))
      show(aComponent)
    }
  }

  override fun showUnderneathOf(aComponent: Component, useAlignment: Boolean): Unit {
    if (isOriginalWithReflection()) {
      return super.showUnderneathOf(aComponent)
    }
    else {
      val componentId = ConverterStorage.getComponentId(aComponent, settings.session)
      if (componentId == null) {
        super.showUnderneathOf(aComponent, useAlignment)
        return
      }
      // The owner's BOTTOM_LEFT meets the popup's TOP_LEFT, placing the popup directly below the
      // component with left edges aligned.
      trySetContext(BePopupPositionComponentContext(BePopupRelativePoint(UIElementId(componentId.toString()), BeComponentAnchor.BOTTOM_LEFT, BeComponentAnchor.TOP_LEFT)))
      show(aComponent)
    }
  }

  override fun show(point: RelativePoint): Unit {
    if (isOriginalWithReflection()) {
      return super.show(point)
    }
    // An explicitly set preferred size wins over the current size, because content may not have
    // been laid out yet.
    val componentSize = if (content.isPreferredSizeSet) {
      content.preferredSize
    }
    else {
      content.size
    }
    val context = BeBackendContextProvider.getPointContext(settings.session, point, componentSize)
    // When no point context can be derived, no context is set and the popup is still shown for the
    // point's component.
    if (context != null)
      trySetContext(context)
    show(point.component)
  }

  override fun showInBestPositionFor(dataContext: DataContext): Unit {
    if (isOriginalWithReflection()) {
      return super.showInBestPositionFor(dataContext)
    }
    val component = dataContext.getData<Component>(PlatformCoreDataKeys.CONTEXT_COMPONENT)

    // For a context component under direct transfer that is not the popup's own content, a
    // concrete location is computed and routed through show(RelativePoint), which converts it into
    // a point context.
    if (component != null && component != content && component.isUnderDirectTransfer()) {
      val bestPosition = JBPopupFactory.getInstance().guessBestPopupLocation(dataContext)
      show(bestPosition)
      return
    }
    trySetContext(BePopupPositionDataContextContext())
    // The component may be null here; the data-context position carries no component id.
    show(component)
  }

  override fun showInBestPositionFor(editor: Editor): Unit {
    if (isOriginalWithReflection()) {
      return super.showInBestPositionFor(editor)
    }
    else {
      // An editor with no text control id in this session returns without showing anything.
      val editorId = BackendEditorHost.textControlIdForSession(editor, settings.session) ?: return
      val popupPoint = editor.getUserData(PopupFactoryImpl.ANCHOR_POPUP_POSITION)
      if (popupPoint == null) {
        trySetContext(BePopupPositionEditorContext(editorId))
        show(editor.contentComponent)
        return
      }
      // The anchor is stored as a visual position and converted so the client receives logical
      // line, column and leansForward.
      val logicalPosition = editor.visualToLogicalPosition(popupPoint)
      val editorAnchor = BeEditorAnchor(logicalPosition.line, logicalPosition.column, logicalPosition.leansForward)
      trySetContext(BePopupPositionEditorAnchorContext(editorAnchor, editorId))
      show(editor.contentComponent)
    }
  }

  override fun showInScreenCoordinates(owner: Component, point: Point): Unit {
    if (isOriginalWithReflection()) {
      return super.showInScreenCoordinates(owner, point)
    }
    else {
      trySetContext(BePopupPositionScreenPointContext(point.x, point.y))
      show(owner)
    }
  }

  override fun showInFocusCenter(): Unit {
    if (isOriginalWithReflection()) {
      return super.showInFocusCenter()
    }
    else {
      trySetContext(BePopupPositionFocusContext())
      // The focused component may be null; show() accepts a null owner.
      val focusedComponent: Component? = WindowManager.getInstance().getFocusedComponent(getProject())
      show(focusedComponent)
    }
  }

  override fun showImpl(showOptions: PopupShowOptionsBuilder): Unit {
    if (isOriginalWithReflection()) {
      return super.showImpl(showOptions)
    }
    val options = showOptions.build()
    val componentId = ConverterStorage.getComponentId(options.owner, settings.session)
    val ownerAnchor = options.ownerAnchor
    // With no protocol id for the owner, or no owner anchor, the options' screen coordinates are
    // used instead of a relative anchor.
    if (componentId == null || ownerAnchor == null) {
      trySetContext(BePopupPositionScreenPointContext(options.screenX, options.screenY))
      show(options.owner)
      return
    }
    trySetContext(BePopupPositionComponentContext(BePopupRelativePoint(UIElementId(componentId.toInt().toString()), ownerAnchor.toBeComponentAnchor(), options.popupAnchor.toBeComponentAnchor())))
    show(options.owner)
  }

  /**
   * The public override delegates to the nullable variant, which the positioning methods call with
   * possibly null owners.
   */
  override fun show(owner: Component): Unit {
    show(owner as Component?)
  }

  internal fun show(owner: Component?): Unit {
    // Key passed to decryptString for the property names and log text looked up in this method.
    val stringKey = 56646881457404L.toInt()
    // Listeners are told before the model exists, so beforeShown sees the popup before any
    // protocol state is created.
    for (it in settings.popupListeners) {
      it?.beforeShown(LightweightWindowEvent(this))
    }
    // The nested lifetime is terminated only in the activePopups removal callback; until then the
    // model and its advises stay alive.
    val popupLifetimeDefinition = Lifetime.Eternal.createNested()
    // The owner is stored before getBeModel, which receives the settings.
    settings.owner = owner
    popupModel = settings.getBeModel(popupLifetimeDefinition, this, popupContentProvider)
    content.putClientProperty(decryptString(557833920 - (-9126 and 0xFFFF), -557833920 + (-27157 and 0xFFFF), stringKey), java.lang.Boolean.TRUE)
    // One captured modality is shared by message pumping and the removal callback, so both run
    // under the modality that was active at show time.
    val modality = ModalityState.current()
    if (!settings.session.isLocal) {
      val clientSession = settings.session
      val uiModel = BackendPopupModelHost.getInstance(clientSession).uiModel
      // Only focusable popups in a controller session get a backing window, stored so it can be
      // looked up by data id. A CLOSE result finds it by the model's dataId, or by popupId if that
      // is unset, and disposes it.
      if (settings.focusable && clientSession.isController) {
        val popupWindow = BackendPopupWindow(ComponentUtil.getWindow(owner))
        ConverterStorage.getInstance(clientSession).storeComponent(popupWindow, popupModel!!, popupLifetimeDefinition)
        popupModel!!.result.advise(popupLifetimeDefinition) {
          if (it == DialogResult.CLOSE) {
            val windowId = popupModel!!.dataId.valueOrNull
            val window = getPopupWindow(windowId ?: popupId, clientSession)
            window?.dispose()
          }
        }
      }
      Logger.getInstance(BackendBeAbstractPopup::class.java).trace(
        decryptString(557833920 - (-9123 and 0xFFFF), 557833920 - (-13446 and 0xFFFF), stringKey) + popupId +
        decryptString(557833920 - (-9122 and 0xFFFF), -557833920 + (-12882 and 0xFFFF), stringKey) + clientSession.clientId)
      // Lets this model's protocol traffic be processed while the captured modality is active.
      PermittedModalityProtocolEntities.getInstance().setModalityForPumping(popupLifetimeDefinition, popupModel!!, modality)
      uiModel.activePopups[popupId] = popupModel!!
      // Removal, whether from dispose() or from elsewhere, applies the ok state and clears
      // popupModel. It then ends the lifetime, cancels, and runs finalRunnable inside the UI
      // interaction marker, in that order.
      uiModel.activePopups.adviseRemoveItem(popupLifetimeDefinition, popupId, modality) {
        Logger.getInstance(BackendBeAbstractPopup::class.java).trace(
          decryptString(-1381739940 - 22804, 1381739940 + (-29853 and 0xFFFF), 105749302988770L.toInt()) + popupId +
          decryptString(-1381739940 - 22797, 1381739940 + 27153, 105749302988770L.toInt()) + clientSession.clientId)
        setOk(settings.ok)
        popupModel = null
        BackendFeelLuckyUiHelper.getInstance(clientSession).tryExecuteWithUiInteractionMarker(BeControlsFeelLuckyUiMarker()) {
          Logger.getInstance(BackendBeAbstractPopup::class.java).trace(
            decryptString(1527751920 + (-13512 and 0xFFFF), 1527751920 + (-16217 and 0xFFFF), 85428427310724L.toInt()) + clientSession.clientId)
          popupLifetimeDefinition.terminate()
          cancel()
          popupContentProvider.finalRunnable?.run()
        }
      }
    }
    // beforeShow() runs only for the controller session, in both modes.
    if (settings.session.isController) {
      beforeShow()
    }
    // Both branches fire loaded and a default-size resize; the reflection branch first reports the
    // shown popup to the handler.
    if (!isOriginalWithReflection()) {
      popupModel!!.loaded.fire()
      popupModel!!.resize.fire(BeControlSizes.defaultSize)
      UIUtil.markAsShowing(content, true)
      UIUtil.setFosterParent(content, owner)
    }
    else {
      reflectionHandler?.reflectedPopupWasShown(this, popupModel!!)
      popupModel!!.loaded.fire()
      popupModel!!.resize.fire(BeControlSizes.defaultSize)
      UIUtil.markAsShowing(content, true)
      UIUtil.setFosterParent(content, owner)
    }
    (SwingUtilities.getWindowAncestor(component) as? JWindow)?.rootPane?.putClientProperty(
      decryptString(557833920 - (-9133 and 0xFFFF), 557833920 - (-21790 and 0xFFFF), stringKey), this)
    // isShown is set here and reset in dispose(); only isVisible feeds isVisible().
    isShown = true
    isVisible = true
  }

  /**
   * Null before show() and again after removal from activePopups; show() dereferences it with !!
   * right after assigning it.
   */
  private var popupModel: BeAbstractPopup? = null

  private fun toBeControlSize(size: Dimension): BeControlSize {
    return BeControlSizeCustom(size.width, size.height)
  }

  override fun isFocused(): Boolean {
    if (isOriginalWithReflection()) {
      return super.isFocused()
    }
    else {
      // Non-reflection popups never report focus on this side.
      return false
    }
  }

  /**
   * Without a handler this does nothing; fitting to the screen is left to the client.
   */
  override fun moveToFitScreen(): Unit {
    if (isOriginalWithReflection()) {
      return super.moveToFitScreen()
    }
  }

  override fun getContent(): JComponent {
    if (isOriginalWithReflection()) {
      return super.getContent()
    }
    else {
      // The provider's initial component stands in for the popup's content, so size and client
      // properties apply to it.
      return popupContentProvider.initialContent
    }
  }

  override fun canShow(): Boolean {
    if (isOriginalWithReflection()) {
      return super.canShow()
    }
    else {
      return true
    }
  }

  override fun isNativePopup(): Boolean {
    if (isOriginalWithReflection()) {
      return super.isNativePopup()
    }
    else {
      return false
    }
  }

  /**
   * Open hook with no effect here; subclasses may override it.
   */
  open fun setShowHints(show: Boolean): Unit {
  }

  override fun showCenteredInCurrentWindow(project: Project): Unit {
    if (isOriginalWithReflection()) {
      return super.showCenteredInCurrentWindow(project)
    }
    // Sets an active-window context keyed by the project's rd id, resolving the current window as
    // the owner.
    trySetContext(BePopupPositionActiveWindowContext(project.rdProjectId))
    val currentWindow: Component? = AbstractPopup.getCurrentWindow(project)
    show(currentWindow)
  }

  /**
   * First context wins: a context already present, whether preset in settings or from an earlier
   * show, is never replaced. For example, showInBestPositionFor's fallback through
   * show(RelativePoint) keeps a preset component context.
   */
  private fun trySetContext(popupContext: BePopupPositionContext) {
    if (settings.context != null) {
      return
    }
    settings.context = popupContext
  }

  override fun setSize(size: Dimension): Unit {
    if (isOriginalWithReflection()) {
      super.setSize(size)
    }
    settings.size = size
    // The resize is pushed only for the Lux content provider; a null size falls back to the
    // default size.
    if (popupContentProvider is BeLuxPopupContentProvider) {
      popupModel?.resize?.fire(settings.size?.let { toBeControlSize(it) } ?: BeControlSizes.defaultSize)
    }
  }

  override fun getSize(): Dimension {
    // Order: explicitly set size, then AbstractPopup's size, then the initial content's preferred
    // size.
    return settings.size ?: super.getSize() ?: popupContentProvider.initialContent.preferredSize
  }

  override fun getBestPositionFor(dataContext: DataContext): Point {
    if (isOriginalWithReflection()) {
      return super.getBestPositionFor(dataContext)
    }
    else {
      // Returns the origin, because no local position is computed without a handler.
      return Point()
    }
  }

  override fun cancel(e: InputEvent?): Unit {
    // Setting CANCEL on the model comes before super.cancel, so the client is told the result
    // before local teardown.
    popupModel?.result?.set(DialogResult.CANCEL)
    // The dispatcher is only notified when an application instance exists.
    if (ApplicationManager.getApplication() != null) {
      StackingPopupDispatcher.getInstance().onPopupHidden(this)
    }
    super.cancel(e)
  }

  override fun pack(width: Boolean, height: Boolean): Unit {
    if (isOriginalWithReflection()) {
      super.pack(width, height)
    }
    // Always requests the default size; the width and height flags are ignored for the model.
    popupModel?.resize?.fire(BeControlSizes.defaultSize)
  }

  override fun removeListener(listener: JBPopupListener): Unit {
    super.removeListener(listener)
    settings.popupListeners.remove(listener)
  }

  override fun dispose(): Unit {
    if (isDisposed) {
      return
    }
    // Setting CLOSE first triggers show()'s window-disposal advise for registered windows.
    // cancel(null) then sets CANCEL.
    popupModel?.result?.let { it.set(DialogResult.CLOSE) }
    cancel(null)
    UIUtil.markAsShowing(content, false)
    isShown = false
    isVisible = false
    val session = settings.session
    if (session.isRemote && !isDisposed) {
      val uiModel = BackendPopupModelHost.getInstance(session).uiModel
      // Removing the entry fires show()'s removal callback, which ends the popup lifetime and runs
      // finalRunnable.
      uiModel.activePopups.remove(popupId)
    }
    // Set before super.dispose(), so a re-entrant dispose() returns at the guard.
    isDisposed = true
    super.dispose()
  }

  override fun isDisposed(): Boolean {
    if (isOriginalWithReflection()) {
      return super.isDisposed()
    }
    else {
      return isDisposed
    }
  }

  companion object {
    /**
     * Seven values cycled by character position (j % 7) and combined with a block key in
     * unpackBlock.
     */
    private val CHUNK_KEYS: IntArray = intArrayOf(80, 101, 127, 5, 90, 66, 125)

    /**
     * 256 entries, indexed by the low byte of an entry's first character, giving the base
     * subtracted from both decode keys.
     */
    private val SEED_TABLE: IntArray = intArrayOf(
      97, 158, 91, 24, 223, 250, 136, 196, 183, 145, 85, 255, 7, 0, 152, 1,
      74, 193, 118, 83, 206, 51, 251, 71, 131, 172, 62, 32, 207, 57, 4, 176,
      65, 239, 45, 190, 167, 236, 13, 63, 148, 202, 228, 116, 107, 21, 216, 121,
      73, 248, 162, 70, 242, 240, 58, 205, 125, 86, 99, 244, 111, 117, 227, 170,
      129, 66, 230, 217, 160, 49, 87, 14, 175, 115, 138, 197, 122, 120, 9, 210,
      149, 164, 203, 235, 143, 208, 40, 90, 132, 168, 184, 124, 165, 5, 128, 35,
      220, 59, 67, 2, 98, 204, 254, 199, 135, 46, 23, 48, 126, 209, 156, 42,
      246, 229, 108, 243, 94, 198, 213, 146, 27, 39, 163, 119, 16, 47, 106, 155,
      140, 37, 61, 185, 154, 69, 192, 19, 161, 174, 60, 103, 110, 53, 247, 30,
      10, 253, 44, 77, 41, 11, 54, 234, 109, 52, 29, 81, 101, 211, 142, 214,
      18, 221, 166, 105, 157, 150, 33, 89, 177, 226, 6, 56, 12, 249, 178, 64,
      200, 100, 78, 79, 20, 133, 22, 95, 195, 104, 38, 127, 76, 224, 179, 231,
      212, 173, 218, 88, 233, 188, 80, 113, 92, 241, 237, 182, 84, 26, 151, 187,
      252, 147, 112, 50, 181, 134, 36, 139, 238, 219, 3, 144, 96, 93, 31, 17,
      189, 102, 215, 245, 8, 232, 137, 191, 43, 75, 68, 34, 180, 25, 222, 171,
      225, 82, 201, 194, 28, 130, 186, 114, 141, 159, 72, 169, 55, 15, 123, 153,
    )

    /**
     * Filled once during companion initialisation; decryptString reads its slots.
     */
    private val encodedStrings: Array<String?> = unpackStrings()

    /**
     * 38 slots matching encodedStrings, filled lazily and reused on later lookups.
     */
    private val decodedStrings: Array<String?> = arrayOfNulls(38)

    /**
     * Shared by all instances, so popupId values are unique across sessions.
     */
    private val idCounter: AtomicInteger = AtomicInteger()

    fun getPopupWindow(popupId: Int, session: ClientAppSession): Window? {
      // Only a Window is returned; any other stored component for the id yields null.
      val result = ConverterStorage.getInstance(session).tryGetComponentByDataId(popupId)
      return if (result is Window) result else null
    }

    private fun unpackStrings(): Array<String?> {
      val strings = arrayOfNulls<String>(38)
      // The second block continues filling at the count returned by the first, and the two
      // together fill the 38 slots.
      val count = unpackBlock("", 8, 57, strings, 0)
      unpackBlock("", 13, 27, strings, count)
      return strings
    }

    // Each chunk is masked by the block key; the char after a chunk holds the length of the next one
    private fun unpackBlock(packed: String, firstLength: Int, key: Int, into: Array<String?>, start: Int): Int {
      var count = start
      var length = firstLength
      var pos = 0
      while (true) {
        val chars = packed.substring(pos, pos + length).toCharArray()
        for (j in chars.indices) {
          // Every character is xored with the block key xored with CHUNK_KEYS at its position
          // modulo 7.
          chars[j] = (chars[j].code xor (key xor CHUNK_KEYS[j % 7])).toChar()
        }
        into[count++] = String(chars).intern()
        pos += length
        if (pos >= packed.length) {
          // Returns the next free index so a following block can append after this one.
          return count
        }
        length = packed[pos].code
        pos++
      }
    }

    // Decodes an entry of the packed string table once and caches it
    private fun decryptString(index: Int, seed: Int, key: Int): String {
      // The slot is the low 16 bits of index, key and a constant xored together, and must land in
      // 0..37.
      val slot = (index xor key xor 0x3689) and 0xffff
      if (decodedStrings[slot] == null) {
        val chars = encodedStrings[slot]!!.toCharArray()
        val base = SEED_TABLE[chars[0].code and 0xff]
        val mixed = seed xor key
        // Separate rolling keys are used for even and odd positions, taken from the low and high
        // bytes of seed xor key, each minus the table base.
        var evenKey = (mixed and 0xff) - base
        if (evenKey < 0) {
          // Wraps into 0..255; for example a low byte of 10 with base 30 gives -20 + 256 = 236.
          evenKey += 256
        }
        var oddKey = ((mixed and 0xffff) ushr 8) - base
        if (oddKey < 0) {
          oddKey += 256
        }
        for (j in chars.indices) {
          if (j % 2 == 0) {
            chars[j] = (chars[j].code xor evenKey).toChar()
            // The key is rotated right by 3 within 8 bits, then mixed with the just-decoded char;
            // for example key 16 rotates to 2 before the xor.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
          }
          else {
            chars[j] = (chars[j].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
          }
        }
        // Interned and cached, so repeated calls with the same slot return the same instance
        // without decoding again.
        decodedStrings[slot] = String(chars).intern()
      }
      return decodedStrings[slot]!!
    }
  }
}
