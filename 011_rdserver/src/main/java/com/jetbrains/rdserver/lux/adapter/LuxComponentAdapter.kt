/*
 * Mirrors an AWT window onto a remote panel model in both directions: changes to the model's
 * position, size, visibility, events and graphics configuration are applied to the window, while
 * the send methods and setVisible write window state back to the model. A single reenterLock flag
 * stops a change applied in one direction from being echoed back in the other. Painting happens
 * only while bound, meaning while bindTo's graphics adapter lives for the intersection of this
 * adapter's lifetime and the connection's lifetime. Layout notifications suspend repainting and
 * queue deferred actions until the layout finishes. When the lifetime terminates, dispose runs and
 * moves focus off the window if it held it.
 */
@file:Suppress("JAVA_MODULE_DOES_NOT_EXPORT_PACKAGE")

package com.jetbrains.rdserver.lux.adapter

import com.intellij.codeWithMe.ClientId
import com.intellij.ide.IdeEventQueue
import com.intellij.openapi.Disposable
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.rd.createNestedDisposable
import com.intellij.openapi.wm.IdeFocusManager
import com.intellij.platform.impl.toolkit.IdeGraphicsEnvironment
import com.intellij.platform.impl.toolkit.IdeKeyboardFocusManagerPeer
import com.intellij.platform.impl.toolkit.IdeMouseInfoPeer
import com.intellij.util.ui.ImageUtil
import com.jetbrains.rd.ide.model.LxEvent
import com.jetbrains.rd.ide.model.LxKeyEvent
import com.jetbrains.rd.ide.model.LxLocalComponent
import com.jetbrains.rd.ide.model.LxLocalComponentId
import com.jetbrains.rd.ide.model.LxMouseEvent
import com.jetbrains.rd.ide.model.LxMouseEventType
import com.jetbrains.rd.ide.model.LxPanel
import com.jetbrains.rd.platform.codeWithMe.lux.toLx
import com.jetbrains.rd.platform.codeWithMe.lux.fromLxInt
import com.jetbrains.rd.ui.bindable.views.listControl.utils.pathToRoot
import com.jetbrains.rd.util.addUnique
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.lifetime.intersect
import com.jetbrains.rd.util.reactive.valueOrDefault
import com.jetbrains.rdserver.lux.awt.graphics.LuxGraphicsConfiguration
import com.jetbrains.rdserver.lux.local.LuxBackendLocalBindingManager
import com.jetbrains.rdserver.lux.services.LuxHostConnection
import com.jetbrains.rdserver.lux.services.LuxHostService
import com.jetbrains.rdserver.lux.util.UnattendedHostEventHelper
import com.jetbrains.rdserver.lux.util.fromModel

import java.awt.Color
import java.awt.Component
import java.awt.Container
import java.awt.Cursor
import java.awt.Dimension
import java.awt.Font
import java.awt.FontMetrics
import java.awt.Graphics
import java.awt.Graphics2D
import java.awt.GraphicsConfiguration
import java.awt.Image
import java.awt.KeyboardFocusManager
import java.awt.Point
import java.awt.Window
import java.awt.event.ComponentEvent
import java.awt.event.FocusEvent
import java.awt.event.MouseEvent
import java.awt.image.BufferedImage
import java.awt.image.ColorModel
import java.beans.PropertyChangeEvent
import java.beans.PropertyChangeListener
import java.util.function.Consumer

import javax.swing.RootPaneContainer

import sun.awt.AWTAccessor

/**
 * Subclasses supply the window and may override key-event catching and size handling; construction
 * registers this adapter with the host service and subscribes to the model right away.
 */
@Suppress("Duplicates")
abstract class LuxComponentAdapter protected constructor(
  outerLifetime: Lifetime,
  protected val model: LxPanel,
  val window: Window
) {
  protected val logger = Logger.getInstance(LuxComponentAdapter::class.java)
  /**
   * Used only to log a Throwable at trace level, so the call stack behind each state change is
   * recorded.
   */
  protected val paranoidLogger = Logger.getInstance("" + LuxComponentAdapter::class.java.name)

  /**
   * True between notifyLayoutStarts and notifyLayoutFinish; while set, repaint does nothing and
   * runOrQueueAfterLayout queues into afterLayoutActions.
   */
  private var isInLayout: Boolean = false
  private val afterLayoutActions = ArrayList<() -> Unit>()

  // Shared guard against re-entrant updates between the window and the model
  private var reenterLock = false

  /**
   * Nested in the outer lifetime, so ending the outer lifetime also ends this one, which triggers
   * dispose through onTermination.
   */
  val lifetime: LifetimeDefinition = outerLifetime.createNested()
  val disposable: Disposable = lifetime.createNestedDisposable()

  /**
   * Non-null only while a binding from bindTo is alive; that binding's termination handler resets
   * it to null.
   */
  private var bindingLifetime: LifetimeDefinition? = null
  val luxId = LuxHostService.getInstance().register(lifetime, this)
  /**
   * Non-null exactly when bound; isBound, session, painting and the graphics setters all depend on
   * it.
   */
  private var graphicsAdapter: LuxGraphicsAdapter? = null
  /**
   * Remembered so that a following drag event can be converted together with the press that
   * started it.
   */
  private var lastMousePressedEvent: MouseEvent? = null

  /**
   * Windows that are not RootPaneContainers are sized directly through the window itself.
   */
  protected val contentPane: Container
    get() = (window as? RootPaneContainer)?.contentPane ?: window

  val isBound: Boolean get() = graphicsAdapter != null
  val session: ClientAppSession?
    get() = graphicsAdapter?.connection?.session

  init {
    if (logger.isTraceEnabled) {
      logger.trace("$this")
    }
    if (paranoidLogger.isTraceEnabled) {
      paranoidLogger.trace(Throwable())
    }

    lifetime.onTermination { dispose() }

    // Every subscription ends with this adapter's lifetime; the handlers run while the model
    // delivers changes.
    with(model) {
      position.advise(lifetime) {
        if (logger.isTraceEnabled) logger.trace("$it${model.location}")
        receivePosition(it.fromLxInt())
      }
      size.advise(lifetime) {
        if (logger.isTraceEnabled) logger.trace("$it${model.location}")
        receiveSize(it.width, it.height)
      }
      events.advise(lifetime) {
        if (logger.isTraceEnabled) logger.trace("$it${model.location}")
        receiveEvent(it)
      }
      visible.advise(lifetime) {
        if (logger.isTraceEnabled) logger.trace("$it${model.location}")
        receiveVisibilityChange(it)
      }
      graphicsConfiguration.advise(lifetime) {
        setGraphicsConfiguration(it.fromModel())
      }
      requestRepaint.set {
        if (logger.isTraceEnabled) logger.trace("")
        repaint()
      }
    }

    // Starts following focus changes inside the window for as long as the lifetime lasts.
    trackInputLocation()
  }

  /**
   * Skipped while reenterLock is held, so the echo of setVisible's own model.visible.set does not
   * reapply visibility; repaints only when shown and bound.
   */
  private fun receiveVisibilityChange(v: Boolean) {
    if (reenterLock) return
    reenterLock = true
    try {
      window.isVisible = v
      if (!v || !isBound) return
      window.repaint()
    } finally {
      reenterLock = false
    }
  }

  /**
   * Subclasses return true to make receiveEvent forward key events to model.unprocessedKeyEvents;
   * the default runs the action and returns false, so nothing is forwarded.
   */
  protected open fun runWithKeyEventCatching(action: () -> Unit): Boolean {
    // Default implementation catches nothing and returns false
    action()
    return false
  }

  /**
   * With no session, meaning unbound, the event is logged as an error and dropped; otherwise it is
   * converted and dispatched under the session's client id.
   */
  private fun receiveEvent(event: LxEvent) {
    val session = this.session
    if (session == null) {
      logger.error("$event$this")
      return
    }

    val filteredByAwtKeyEvent = runWithKeyEventCatching {
      // A drag is converted with the last pressed event, and a converted press is stored for later
      // drags.
      val isDragged = event is LxMouseEvent && event.type == LxMouseEventType.Dragged
      val evt = ClientId.withClientId(session.clientId) {
        UnattendedHostEventHelper.convertAndDispatchLxEvent(
          session, event, window, if (isDragged) lastMousePressedEvent else null
        )
      }
      val isPress = evt?.id == MouseEvent.MOUSE_PRESSED
      if (isPress && evt != null) {
        lastMousePressedEvent = evt as MouseEvent
      }
    }
    if (!filteredByAwtKeyEvent) return
    if (event is LxKeyEvent) {
      model.unprocessedKeyEvents.fire(event)
    }
  }

  /**
   * Does nothing if the showing window already sits at p; a hidden window only gets its location,
   * while a showing one also gets a COMPONENT_MOVED event through the IDE queue and a repaint.
   */
  private fun receivePosition(p: Point) {
    if (window.isShowing && window.location == p) return
    if (reenterLock) return
    reenterLock = true
    try {
      window.location = p
      if (!window.isShowing) return
      val event = ComponentEvent(window, ComponentEvent.COMPONENT_MOVED)
      IdeEventQueue.getInstance().dispatchEvent(event)
      window.repaint()
    } finally {
      reenterLock = false
    }
  }

  /**
   * Non-positive sizes such as 0x300 are ignored, as is a size equal to the current content pane
   * size; otherwise the preferred sizes and the window size are set and validate lays out children
   * before the repaint.
   */
  protected open fun receiveSize(width: Int, height: Int) {
    val newSize = Dimension(width, height)
    if (width <= 0 || height <= 0) return

    if (contentPane.size == newSize) return
    if (reenterLock) return
    reenterLock = true
    try {
      contentPane.preferredSize = newSize
      window.preferredSize = newSize
      window.size = newSize

      window.validate()
      window.repaint()
    } finally {
      reenterLock = false
    }
  }

  /**
   * Skipped while a model value is being applied under reenterLock and while the window is not
   * showing, so hidden windows never publish a location.
   */
  fun sendPositionToClientIfNeeded() {
    if (reenterLock) return
    reenterLock = true
    try {
      val w = window
      if (!w.isShowing) return

      val position = w.location.toLx()
      if (logger.isTraceEnabled) logger.trace("" + model.position.valueOrNull + "$position" + model.location)
      if (paranoidLogger.isTraceEnabled) paranoidLogger.trace(Throwable())
      model.position.set(position)
    } finally {
      reenterLock = false
    }
  }

  /**
   * Compares against model.size but publishes model.preferredSize; initialSize, when given,
   * replaces the content pane size, so a model size of 800x600 with an 800x600 candidate sends
   * nothing.
   */
  open fun sendSizeToClientIfNeeded(initialSize: Dimension?) {
    if (reenterLock) return
    reenterLock = true
    try {
      val size = model.size.valueOrNull
      val newSize = initialSize ?: contentPane.size
      if (size?.width == newSize.width && size?.height == newSize.height) return
      if (window.isShowing) window.revalidate()
      if (logger.isTraceEnabled) logger.trace("" + model.preferredSize.valueOrNull + "${newSize.toLx()}" + model.location)
      if (paranoidLogger.isTraceEnabled) paranoidLogger.trace(Throwable())
      model.preferredSize.set(newSize.toLx())
    } finally {
      reenterLock = false
    }
  }


  /**
   * A second bind only logs a warning. A showing window first publishes its position and size,
   * then a binding lifetime is made from the intersection of this adapter's lifetime and the
   * connection's, so it ends when either one does.
   */
  fun bindTo(connection: LuxHostConnection) {
    if (logger.isTraceEnabled) logger.trace("$this$connection")
    if (paranoidLogger.isTraceEnabled) paranoidLogger.trace(Throwable())
    if (isBound) {
      logger.warn("")
      return
    }

    if (window.isShowing) {
      sendPositionToClientIfNeeded()
      sendSizeToClientIfNeeded(window.size)
    }

    val definition = LifetimeDefinition(lifetime.intersect(connection.lifetime))
    // The first block runs now if the binding is alive; the second runs on its termination and
    // returns this adapter to the unbound state.
    definition.bracketIfAlive(
      {
        graphicsAdapter = connection.bindAdapter(definition, this, model)
        LuxBackendLocalBindingManager.bindLocalComponentsIfNeeded(definition, this)
      },
      {
        graphicsAdapter?.dispose()
        graphicsAdapter = null
        bindingLifetime = null
      }
    )
    bindingLifetime = definition
    guessInitialGraphicsConfiguration()
    repaint()
  }

  /**
   * Terminating the binding lifetime runs bindTo's termination block, which disposes the graphics
   * adapter.
   */
  fun unbind() {
    if (logger.isTraceEnabled) logger.trace("$this")
    if (!isBound) {
      logger.warn("")
      return
    }

    bindingLifetime?.terminate()
  }

  /**
   * When unbound, a new 1x1 RGB image is returned instead of the back buffer.
   */
  val imageProxy: Image
    get() {
      return graphicsAdapter?.backBuffer ?: createMockBuffer()
    }

  fun getGraphicsConfiguration() = window.graphicsConfiguration

  fun getColorModel(): ColorModel = window.graphicsConfiguration.colorModel

  fun getGraphics(): Graphics2D {
    return graphicsAdapter?.createGraphics() ?: createMockBuffer().createGraphics()
  }

  /**
   * Null when unbound; the three setters below do nothing when unbound.
   */
  fun getFontMetrics(font: Font): FontMetrics? = graphicsAdapter?.getFontMetrics(font)

  fun setForeground(c: Color) {
    graphicsAdapter?.setColor(c)
  }

  fun setBackground(c: Color) {
    graphicsAdapter?.setBackground(c)
  }

  fun setFont(f: Font) {
    graphicsAdapter?.setFont(f)
  }

  fun dispose() {
    if (logger.isTraceEnabled) logger.trace("$this")
    lifetime.terminate()
    restoreFocus()
  }

  /**
   * Asks for default focus if the window itself owns focus or if the focus owner's path to the
   * root passes through the window.
   */
  private fun restoreFocus() {
    val focusManager = IdeFocusManager.getGlobalInstance()

    if (window?.isFocusOwner ?: false) {
      focusManager.requestDefaultFocus(false)
      return
    }

    if (focusManager.focusOwner?.pathToRoot()?.any { it == window } == true) {
      focusManager.requestDefaultFocus(false)
    }
  }

  /**
   * Uses the window bounds moved to getLocationOnScreen, which is window.location, to choose a
   * graphics configuration.
   */
  private fun guessInitialGraphicsConfiguration() {
    val windowBounds = window.bounds
    windowBounds.location = getLocationOnScreen()
    val gc = IdeGraphicsEnvironment.getInstance().findGraphicsConfigurationFor(windowBounds)
    setGraphicsConfiguration(gc)
  }

  /**
   * Returns true only when bound and gc is a LuxGraphicsConfiguration different from the window's;
   * the configuration is then set on both the window, through AWTAccessor, and the graphics
   * adapter.
   */
  fun setGraphicsConfiguration(gc: GraphicsConfiguration?): Boolean {
    val graphicsAdapter = graphicsAdapter ?: return false
    if (gc == null) return false
    if (gc !is LuxGraphicsConfiguration) return false
    if (gc == window.graphicsConfiguration) return false
    if (logger.isTraceEnabled) logger.trace("$this$gc")
    if (paranoidLogger.isTraceEnabled) paranoidLogger.trace(Throwable())
    AWTAccessor.getComponentAccessor().setGraphicsConfiguration(window, gc)
    graphicsAdapter.setGraphicsConfiguration(gc)
    if (window.isVisible) window.repaint()
    repaint()
    return true
  }

  /**
   * Showing an unbound adapter first asks the host service to bind it. Nothing changes when the
   * window and the model both already match v, with an unset model value counted as false.
   */
  fun setVisible(v: Boolean) {
    if (v && !isBound) {
      LuxHostService.getInstance().bindIfPossible(this)
    }

    if (v == window.isVisible && v == model.visible.valueOrDefault(false)) return

    if (logger.isTraceEnabled) logger.trace("" + model.visible.valueOrNull + "$v" + model.location)
    if (paranoidLogger.isTraceEnabled) paranoidLogger.trace(Throwable())
    window.isVisible = v
    // Holding the lock while setting the model makes receiveVisibilityChange ignore the echoed
    // value.
    if (!reenterLock) {
      reenterLock = true
      try {
        model.visible.set(v)
      } finally {
        reenterLock = false
      }
    }

    if (v) repaint()
  }

  /**
   * Reports success without delivering anything when the child already owns focus.
   */
  fun requestFocus(lightweightChild: Component, temporary: Boolean, focusedWindowChangeAllowed: Boolean, time: Long, cause: FocusEvent.Cause): Boolean {
    val currentFocused = KeyboardFocusManager.getCurrentKeyboardFocusManager().focusOwner
    if (currentFocused == lightweightChild) return true
    return IdeKeyboardFocusManagerPeer.deliverFocus(currentFocused, lightweightChild, window, temporary, focusedWindowChangeAllowed, time, cause)
  }

  fun flush() {
    graphicsAdapter?.flush()
  }

  /**
   * Paints the whole window into a new graphics from the adapter and flushes it at once; skipped
   * during layout and when unbound.
   */
  fun repaint() {
    if (isInLayout) return
    if (!isBound) return

    paint(graphicsAdapter?.createGraphics())
    graphicsAdapter?.flush()
  }

  /**
   * Falls back to the default cursor when no component is under the pointer.
   */
  fun updateCursor() {
    val cursor = IdeMouseInfoPeer.getComponentUnderCursor()?.cursor ?: Cursor.getDefaultCursor()
    model.cursor.set(cursor.toLx())
  }

  fun paint(g: Graphics?) {
    window.paint(g)
  }

  fun print(g: Graphics?) {
    window.print(g)
  }

  fun getLocationOnScreen() = window.location

  /**
   * Reports the current window size as the minimum.
   */
  fun getMinimumSize() = window.size

  fun notifyLayoutStarts() {
    isInLayout = true
  }

  /**
   * isInLayout is cleared before the queued actions run, so an action that calls
   * runOrQueueAfterLayout runs at once instead of being queued; actions run in the order they were
   * added.
   */
  fun notifyLayoutFinish() {
    isInLayout = false
    afterLayoutActions.forEach { it() }
    afterLayoutActions.clear()
    if (!window.isVisible) return
    window.repaint()
  }

  fun runOrQueueAfterLayout(runnable: () -> Unit) {
    if (!isInLayout) {
      runnable()
    } else {
      afterLayoutActions.add(runnable)
    }
  }

  /**
   * Ids come from the companion counter, which all adapters share, and the entry stays in
   * model.localComponents only for the given lifetime.
   */
  fun addLocalComponent(lifetime: Lifetime, localComponentModel: LxLocalComponent): LxLocalComponentId {
    val guid = LxLocalComponentId(localComponentCounter++)
    model.localComponents.addUnique(lifetime, guid, localComponentModel)
    if (logger.isTraceEnabled) {
      logger.trace("${localComponentModel::class.java.name}$guid$this")
    }
    return guid
  }

  /**
   * Passes the focused component's location, which is relative to its parent, to receivePosition;
   * the null sent at termination is ignored.
   */
  private fun trackInputLocation() {
    trackFocusedComponentInWindow(
      window,
      lifetime,
      listener = Consumer<Component?> { component -> component?.let { receivePosition(it.location) } }
    )
  }

  /**
   * The listener sees every property change from the focus manager; a change passes when its new
   * value is null, the window itself, or a component inside the window. Termination removes the
   * listener and reports null once.
   */
  private fun trackFocusedComponentInWindow(window: Window, lifetime: Lifetime, listener: Consumer<Component?>) {
    val keyboardFocusManager = KeyboardFocusManager.getCurrentKeyboardFocusManager()
    val kfmListener = object : PropertyChangeListener {
      override fun propertyChange(evt: PropertyChangeEvent?) {
        val component = evt?.newValue as? Component
        if (component == null || component === window || window.isAncestorOf(component)) {
          listener.accept(component)
        }
      }
    }
    lifetime.bracketIfAlive(
      { keyboardFocusManager.addPropertyChangeListener(kfmListener) },
      {
        keyboardFocusManager.removePropertyChangeListener(kfmListener)
        listener.accept(null)
      }
    )
  }

  /**
   * Zero when unbound.
   */
  fun drawOperationsCollected(): Int = graphicsAdapter?.drawOperationsCollected() ?: 0

  fun clearDrawOperations() = graphicsAdapter?.clear()

  private fun createMockBuffer(): BufferedImage {
    return ImageUtil.createImage(getGraphicsConfiguration(), 1, 1, BufferedImage.TYPE_INT_RGB)
  }

  override fun toString(): String {
    val bind = if (isBound) "" else ""
    return "${javaClass.simpleName}$bind$luxId${window.javaClass.simpleName}"
  }

  companion object {
    /**
     * Incremented on each addLocalComponent call by any instance, and never reset.
     */
    private var localComponentCounter = 0
  }
}
