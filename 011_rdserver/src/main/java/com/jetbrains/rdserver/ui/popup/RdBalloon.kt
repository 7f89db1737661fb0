/*
 * Mirrors a balloon popup to a remote client session instead of painting it in Swing: showing
 * converts the content into a BeBalloon model and publishes it in the session-wide beBalloons map
 * under a per-instance id, which the client renders. show validates the request, notifies
 * listeners, registers the content with a ShowingContainer, builds the model, attaches a position
 * context, subscribes to hide requests and to removal of its own map entry, then inserts the entry
 * and asks for a layout pass. Every hide path goes through hideAndDispose, whose nested lifetime
 * makes it run at most once. Trace messages come from the companion's decrypt over a table built
 * at class load.
 */
package com.jetbrains.rdserver.ui.popup

import com.intellij.ide.DataManager
import com.intellij.ide.ui.ShowingContainer
import com.intellij.notification.impl.NotificationsManagerImpl
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.editor.ex.EditorGutterComponentEx
import com.intellij.openapi.editor.impl.EditorComponentImpl
import com.intellij.openapi.editor.impl.EditorImpl
import com.intellij.openapi.rd.defineNestedLifetime
import com.intellij.openapi.ui.popup.Balloon
import com.intellij.openapi.ui.popup.BalloonListener
import com.intellij.openapi.ui.popup.JBPopupListener
import com.intellij.openapi.ui.popup.LightweightWindowEvent
import com.intellij.openapi.util.Disposer
import com.intellij.openapi.wm.impl.status.InfoAndProgressPanel
import com.intellij.ui.awt.RelativePoint
import com.intellij.ui.popup.PopupFactoryImpl
import com.intellij.util.ui.PositionTracker
import com.jetbrains.ide.model.uiautomation.BeBehaviorControl
import com.jetbrains.rd.ide.model.BeBalloon
import com.jetbrains.rd.ide.model.BeEditorAnchor
import com.jetbrains.rd.ide.model.BePopupPositionEditorAnchorContext
import com.jetbrains.rd.ide.model.BePopupPositionEditorContext
import com.jetbrains.rd.ide.model.BePopupPositionEditorGutterContext
import com.jetbrains.rd.platform.util.getProject
import com.jetbrains.rd.ui.bedsl.util.BeUtil
import com.jetbrains.rd.util.lifetime.isAlive
import com.jetbrains.rd.util.lifetime.isNotAlive
import com.jetbrains.rd.util.reactive.AddRemove
import com.jetbrains.rdserver.actions.ActionTimestamp
import com.jetbrains.rdserver.editors.BackendEditorHost
import com.jetbrains.rdserver.ui.BeBackendContextProvider
import com.jetbrains.rdserver.ui.converters.BeConversionContext
import com.jetbrains.rdserver.ui.converters.TrackOptions
import com.jetbrains.rdserver.ui.converters.toBeModel
import com.jetbrains.rdserver.ui.popup.settings.RdBalloonSettings

import java.awt.Dimension
import java.awt.Point
import java.awt.Rectangle
import java.awt.event.ActionListener
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicInteger

import javax.swing.JComponent
import javax.swing.JLayeredPane

class RdBalloon(private val session: ClientAppSession, private val settings: RdBalloonSettings) : Balloon {
  private val beBalloons = BackendPopupModelHost.getInstance(session).uiModel.beBalloons
  /**
   * Child of the popup model host's lifetime; terminating it ends every subscription and the
   * content conversion bound to lifetime, and its dead state is what hideAndDispose checks to stop
   * repeat runs.
   */
  private val lifetimeDefinition = BackendPopupModelHost.getInstance(session).defineNestedLifetime()
  private val lifetime = lifetimeDefinition.lifetime
  /**
   * Taken from a counter shared by all instances, so the first balloon gets 1, the next 2, and so
   * on; it is the key in beBalloons and is how the removal handler in show recognizes its own
   * entry.
   */
  private val balloonRdMapId = idCounter.incrementAndGet()
  private var balloonBeModel: BeBalloon? = null
  /**
   * A copy-on-write set ignores duplicate listeners and lets the fire methods iterate while
   * listeners are added.
   */
  private val myPopupListeners = CopyOnWriteArraySet<JBPopupListener>()
  private var myOnClickListener: ActionListener? = null
  /**
   * Set in show and cleared in hideAndDispose; while true, a second show call returns without
   * publishing anything.
   */
  private var isShown: Boolean = false
  private var showingContainer: ShowingContainer? = null

  init {
    // Runs at construction, before any show: when no action timestamp is present, the shared popup
    // markers are reset to an array of four nulls.
    if (ActionTimestamp.getTimestamp() == null) {
      BackendBeAbstractPopup.setMarkers(arrayOfNulls<String>(4))
    }
  }

  companion object {
    private val decodedStrings = unpackStrings()
    private val stringCache = arrayOfNulls<String>(31)
    private val logger = Logger.getInstance(RdBalloon::class.java)
    private val idCounter = AtomicInteger()
    private val decodeTable = intArrayOf(211, 119, 32, 102, 208, 68, 174, 161, 239, 4, 62, 194, 186, 247, 223, 219, 118, 246, 36, 130, 0, 2, 158, 167, 99, 55, 7, 207, 45, 95, 52, 176, 89, 144, 72, 188, 212, 249, 96, 217, 140, 100, 13, 164, 35, 255, 228, 115, 155, 39, 218, 124, 87, 172, 33, 66, 224, 8, 53, 10, 25, 193, 83, 206, 216, 91, 70, 243, 31, 203, 154, 23, 220, 37, 92, 80, 78, 198, 244, 98, 28, 85, 49, 84, 166, 54, 165, 88, 173, 65, 47, 221, 184, 63, 162, 185, 123, 110, 248, 75, 237, 34, 86, 3, 192, 106, 18, 147, 238, 46, 74, 27, 73, 128, 139, 116, 109, 14, 134, 233, 114, 101, 202, 64, 240, 177, 15, 150, 175, 93, 210, 38, 133, 1, 135, 190, 76, 153, 19, 131, 187, 229, 16, 254, 40, 170, 230, 113, 137, 209, 252, 111, 225, 145, 90, 195, 67, 117, 26, 151, 199, 108, 142, 168, 138, 132, 129, 29, 107, 163, 181, 251, 253, 127, 200, 94, 156, 250, 235, 69, 44, 231, 125, 43, 42, 120, 159, 234, 50, 77, 242, 201, 12, 71, 6, 24, 178, 143, 214, 226, 9, 59, 20, 171, 232, 58, 179, 141, 169, 196, 189, 241, 204, 41, 81, 222, 79, 51, 149, 191, 17, 205, 11, 22, 182, 30, 57, 227, 56, 245, 105, 97, 48, 60, 146, 160, 183, 152, 104, 136, 112, 236, 103, 197, 61, 121, 21, 180, 157, 122, 148, 213, 5, 215, 82, 126)

    // Each blob is a run of chunks: the first has the given length, every further one is preceded by a char holding its length.
    private fun unpackStrings(): Array<String?> {
      val table = arrayOfNulls<String>(31)
      val chunkKeys = intArrayOf(52, 55, 57, 113, 104, 83, 114)
      var count = 0
      // Each character is XORed with key xor chunkKeys[pos % 7], with pos restarting at zero for
      // every chunk; results land in table in order, and count is shared by both calls so the
      // second blob's strings follow the first's.
      fun unpack(blob: String, firstLength: Int, key: Int) {
        var offset = 0
        var length = firstLength
        while (true) {
          val chars = blob.substring(offset, offset + length).toCharArray()
          for (pos in chars.indices) {
            chars[pos] = (chars[pos].code xor (key xor chunkKeys[pos % 7])).toChar()
          }
          table[count++] = String(chars).intern()
          offset += length
          if (offset >= blob.length) break
          length = blob[offset].code
          offset++
        }
      }
      unpack("", 7, 85)
      unpack("", 28, 6)
      return table
    }

    /**
     * The 16-bit index (id xor seed xor -30620) must fall in 0..30 to hit the table. Only the
     * first call for an index decodes; later calls return the cached interned string, so salt
     * matters only on that first call.
     */
    private fun decrypt(id: Int, salt: Int, seed: Int): String {
      val index = (id xor seed xor -30620) and 65535
      if (stringCache[index] == null) {
        val chars = decodedStrings[index]!!.toCharArray()
        // Both starting keys are a byte of salt xor seed minus the table shift, wrapped into
        // 0..255: a low byte of 10 with a shift of 20 gives -10, then 246.
        val shift = decodeTable[chars[0].code and 255]
        val key = salt xor seed
        var evenKey = (key and 255) - shift
        if (evenKey < 0) evenKey += 256
        var oddKey = ((key and 65535) ushr 8) - shift
        if (oddKey < 0) oddKey += 256
        for (pos in chars.indices) {
          val c = chars[pos]
          // Even and odd positions each keep their own rolling key; after each character the key
          // is rotated right by three within eight bits and XORed with the decoded character, so
          // each output depends on every earlier same-parity character.
          if (pos % 2 == 0) {
            chars[pos] = (c.code xor evenKey).toChar()
            evenKey = ((evenKey ushr 3) or (evenKey shl 5) xor chars[pos].code) and 255
          } else {
            chars[pos] = (c.code xor oddKey).toChar()
            oddKey = ((oddKey ushr 3) or (oddKey shl 5) xor chars[pos].code) and 255
          }
        }
        stringCache[index] = String(chars).intern()
      }
      return stringCache[index]!!
    }
  }

  override fun show(target: RelativePoint?, preferredPosition: Balloon.Position?) {
    show(PositionTracker.Static(target), preferredPosition)
  }

  override fun show(pane: JLayeredPane?) {
    // A null pane fails on the non-null assertion; the balloon is anchored at the pane's top-left
    // corner, above it.
    show(RelativePoint(pane!!, Point(0, 0)), Balloon.Position.above)
  }

  override fun showInCenterOf(component: JComponent?) {
    val size = component!!.size
    // Integer halves of the size: a 201x100 component gives the point (100, 50).
    show(RelativePoint(component, Point(size.width / 2, size.height / 2)), Balloon.Position.above)
  }

  override fun show(tracker: PositionTracker<Balloon>?, preferredPosition: Balloon.Position?) {
    logger.trace(decrypt(-899419088, -899424232, 130920092564566L.toInt()))
    // Content flagged as a fake or notification balloon is never mirrored, and since this check
    // precedes fireBeforeShown, listeners hear nothing of it.
    if (settings.content.getClientProperty(InfoAndProgressPanel.FAKE_BALLOON) != null) {
      logger.trace(decrypt(-899419087, 899444990, 130920092564566L.toInt()))
      return
    }
    if (settings.content.getClientProperty(NotificationsManagerImpl.NOTIFICATION_BALLOON_FLAG) != null) {
      logger.trace(decrypt(-899419082, -899434193, 130920092564566L.toInt()))
      return
    }
    if (isShown) {
      logger.trace(decrypt(-899419081, 899433519, 130920092564566L.toInt()))
      return
    }
    // Only a component that is known to be invisible stops the show; a null tracker or component
    // passes through.
    if (tracker?.component?.isVisible == false) {
      logger.trace(decrypt(-899419084, 899432495, 130920092564566L.toInt()))
      return
    }
    fireBeforeShown()
    isShown = true
    // The project is looked up only when the tracker has a component; otherwise null is handed to
    // ShowingContainer.getInstance.
    val project = tracker?.component?.let { getProject(DataManager.getInstance().getDataContext(it)) }
    showingContainer = ShowingContainer.getInstance(project)
    showingContainer?.add(settings.content)
    // The content's model conversion is bound to lifetime, so terminating it in hideAndDispose
    // ends the conversion as well.
    val control = BeBehaviorControl(toBeModel(settings.content, TrackOptions(session, conversionContext = BeConversionContext.POPUP), lifetime))
    BeBalloon(control, settings.toBeModel()).apply {
      // The position context is set before the entry is put into the map, so the client sees it
      // together with the balloon.
      enrichContext(this, tracker, preferredPosition)
      balloonBeModel = this
      // A hide requested from the client passes its boolean through as the isOk result reported to
      // listeners.
      hideWithResult.advise(lifetime) { anchor: Boolean ->
        if (logger.isTraceEnabled) logger.trace(decrypt(499154003, -499148833, 74349679735840L.toInt()) + anchor)
        hideAndDispose(anchor)
      }
      // Watches the whole shared map; only removal of this balloon's own key hides it, every other
      // change is just traced.
      beBalloons.adviseAddRemove(lifetime){ addRemove, rdMapId, balloon ->
        if (logger.isTraceEnabled) logger.trace(decrypt(813823183, -813800553, 70599858617521L.toInt()) + addRemove + decrypt(813823182, -813806660, 70599858617521L.toInt()) + rdMapId)
        if (rdMapId == balloonRdMapId && addRemove == AddRemove.Remove) {
          if (logger.isTraceEnabled) logger.trace(decrypt(813823177, -813804666, 70599858617521L.toInt()) + rdMapId)
          hideAndDispose(false)
        }
        else logger.trace(decrypt(813823176, 813821522, 70599858617521L.toInt()))
      }
      if (logger.isTraceEnabled) logger.trace(decrypt(-899419078, -899423955, 130920092564566L.toInt()) + balloonRdMapId + decrypt(-899419077, 899448272, 130920092564566L.toInt()))
      // Inserting the entry publishes the balloon to the client; updateLayout then requests a
      // layout for it.
      beBalloons[balloonRdMapId] = this
      updateLayout.fire()
    }
    // Application-wide listeners are told only after the model has been published.
    balloonListener.balloonShown(this)
  }

  private val balloonListener get() = ApplicationManager.getApplication().messageBus.syncPublisher(BalloonListener.TOPIC)

  private fun enrichContext(beBalloon: BeBalloon, tracker: PositionTracker<Balloon>?, preferredPosition: Balloon.Position?) {
    // With no tracker or no recalculated point, the balloon gets no context at all.
    val point = tracker?.recalculateLocation(this) ?: return
    val position = BeUtil.toBePosition(preferredPosition)
    // A static tracker's location comes from the point it wraps, so the component is taken from
    // that point rather than from the tracker.
    val component = tracker.let { if (it is PositionTracker.Static<Balloon>) point.originalComponent else it.component }

    // Editor text area
    if (component is EditorComponentImpl) {
      // A context found at the point wins when it is an editor context; otherwise an
      // editor-relative one is built, which needs a text control id for this session.
      val beContext = BeBackendContextProvider.getPointContext(session, point, null)
      if (beContext is BePopupPositionEditorContext) {
        beBalloon.context.set(beContext)
        return
      }
      val control = BackendEditorHost.textControlIdForSession(component.editor, session) ?: return
      val anchorContext = when (val anchor = component.editor.getUserData(PopupFactoryImpl.ANCHOR_POPUP_POSITION)) {
        null -> BePopupPositionEditorContext(control, position = position)
        else -> {
          // The anchor is stored as a visual position and is sent as a logical line and column
          // plus its leansForward flag.
          val logical = component.editor.visualToLogicalPosition(anchor)
          BePopupPositionEditorAnchorContext(BeEditorAnchor(logical.line, logical.column, logical.leansForward),
                                             control, position)
        }
      }
      beBalloon.context.set(anchorContext)
      return
    }

    // Editor gutter
    if (component is EditorGutterComponentEx) {
      val editor = component.editor
      // Only EditorImpl editors are handled; any other gutter editor leaves the context unset.
      if (editor !is EditorImpl) return

      val control = BackendEditorHost.textControlIdForSession(editor, session) ?: return
      // Only the line under the original point matters; the column is dropped.
      val line = editor.xyToLogicalPosition(point.originalPoint).line
      val gutterContext = BePopupPositionEditorGutterContext(line, textControlId = control, position = position)
      beBalloon.context.set(gutterContext)
      return
    }

    // Any other component
    val beContext = BeBackendContextProvider.getPointContext(session, point, position = position)
    if (beContext != null) {
      beBalloon.context.set(beContext)
    }
  }

  /**
   * No Swing window is created, so the size is reported as zero and setBounds ignores what it is
   * given.
   */
  override fun getPreferredSize(): Dimension {
    return Dimension(0, 0)
  }

  override fun setBounds(bounds: Rectangle?) {}

  override fun addListener(listener: JBPopupListener) {
    myPopupListeners.add(listener)
  }

  private fun fireBeforeShown() {
    for (listener in myPopupListeners) {
      listener.beforeShown(LightweightWindowEvent(this))
    }
  }

  private fun fireOnClosed(isOk: Boolean) {
    for (listener in myPopupListeners) {
      listener.onClosed(LightweightWindowEvent(this, isOk))
    }
  }

  override fun hide() {
    logger.trace(decrypt(-1672572364, 1672545522, 112478276098653L.toInt()))
    hideAndDispose(false)
  }

  override fun hide(ok: Boolean) {
    logger.trace(decrypt(-379875387, 379851585, 18902530918319L.toInt()) + ok + decrypt(-379875388, -379857142, 18902530918319L.toInt()))
    hideAndDispose(ok)
  }

  /**
   * Order matters: the lifetime is terminated before the map entry is removed, so the removal
   * handler subscribed in show is already gone and does not re-enter here.
   */
  private fun hideAndDispose(isOk: Boolean) {
    logger.trace(decrypt(831820026, -831829988, 58586817042574L.toInt()) + isOk + "")

    when {
      // A terminated lifetime means this balloon was already hidden, so every later call,
      // including the one Disposer.dispose makes through dispose, returns here.
      lifetimeDefinition.isNotAlive -> {
        logger.trace(decrypt(831820027, -831837304, 58586817042574L.toInt()))
        return
      }
    }
    logger.trace(decrypt(831820024, 831843356, 58586817042574L.toInt()))

    isShown = false
    showingContainer?.remove(settings.content)

    logger.trace(decrypt(831820025, 831826160, 58586817042574L.toInt()))

    lifetimeDefinition.terminate()
    // Listeners are notified after termination, so isDisposed already reports true inside
    // onClosed.
    fireOnClosed(isOk)

    logger.trace(decrypt(831820030, 831835987, 58586817042574L.toInt()) + balloonRdMapId + decrypt(831820031, 831836772, 58586817042574L.toInt()))

    beBalloons.remove(balloonRdMapId)

    // Disposer.dispose calls dispose on this balloon, which calls back into hideAndDispose and
    // stops at the lifetime check.
    Disposer.dispose(this)
  }

  override fun setAnimationEnabled(enable: Boolean) {}

  override fun wasFadedIn(): Boolean {
    return isShown
  }

  override fun wasFadedOut(): Boolean {
    return lifetime.isAlive
  }

  override fun isDisposed(): Boolean {
    // Disposed exactly when the nested lifetime has been terminated.
    return !lifetime.isAlive
  }

  override fun setTitle(title: String?) {
    settings.setTitle(title)
  }

  override fun dispose() {
    hideAndDispose(false)
  }

  override fun revalidate() {
    // Before show has built the model there is nothing to lay out, so the call does nothing.
    balloonBeModel ?: return
    balloonBeModel?.updateLayout ?: return
    balloonBeModel?.updateLayout?.fire()
  }

  override fun revalidate(tracker: PositionTracker<Balloon>) {
    // The tracker argument is not used; this behaves the same as revalidate without arguments.
    balloonBeModel ?: return
    balloonBeModel?.updateLayout ?: return
    balloonBeModel?.updateLayout?.fire()
  }

  fun setOnClickListener(onClickListener: ActionListener?) {
    this.myOnClickListener = onClickListener
  }
}
