// Stand-in for the rd protocol's generated popup and balloon models: what the host sends a client
// to show a popup or balloon, where to place it, and the client's answers.
package com.jetbrains.rd.ide.model

import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeControlSize
import com.jetbrains.ide.model.uiautomation.DialogResult
import com.jetbrains.ide.model.uiautomation.UIElementId
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IViewableMap
import com.jetbrains.rd.util.reactive.OptProperty
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.Signal
import com.jetbrains.rd.util.reactive.ViewableMap
import com.jetbrains.rd.util.reactive.VoidSignal

/** A point of a component's or popup's bounds. */
enum class BeComponentAnchor { TOP_LEFT, TOP, TOP_RIGHT, LEFT, CENTER, RIGHT, BOTTOM_LEFT, BOTTOM, BOTTOM_RIGHT }

/** The side of its target a balloon prefers. */
enum class BeBalloonPosition { Below, Above, AtLeft, AtRight }

data class BeEditorAnchor(val line: Int, val column: Int, val leansForward: Boolean)

/** The [popupAnchor] of the popup is put on the [componentAnchor] of the element [elementId]. */
data class BePopupRelativePoint(val elementId: UIElementId, val componentAnchor: BeComponentAnchor, val popupAnchor: BeComponentAnchor)

/** Where the client places a popup or balloon. */
sealed class BePopupPositionContext

data class BePopupPositionActiveWindowContext(val projectId: RdProjectId) : BePopupPositionContext()
data class BePopupPositionComponentContext(val relativePoint: BePopupRelativePoint) : BePopupPositionContext()
class BePopupPositionDataContextContext : BePopupPositionContext()
class BePopupPositionFocusContext : BePopupPositionContext()
data class BePopupPositionScreenPointContext(val x: Int, val y: Int) : BePopupPositionContext()
data class BePopupPositionEditorContext(val textControlId: TextControlId, val position: BeBalloonPosition? = null) : BePopupPositionContext()
data class BePopupPositionEditorAnchorContext(val anchor: BeEditorAnchor, val textControlId: TextControlId, val position: BeBalloonPosition? = null) : BePopupPositionContext()
data class BePopupPositionEditorGutterContext(val line: Int, val textControlId: TextControlId, val position: BeBalloonPosition? = null) : BePopupPositionContext()

/** A popup shown on a client: its content, its placement and options, and the client's answers. */
class BeAbstractPopup(val content: BeControl) {
  val context = Property<BePopupPositionContext?>(null)
  val title = Property<String?>(null)
  val adText = Property<String?>(null)
  val isModal = Property(false)
  val focusable = Property(true)
  val requestFocus = Property(true)
  val resizable = Property(false)
  val movable = Property(false)
  val cancelOnClickOutside = Property(true)
  val cancelOnWindowDeactivation = Property(true)
  val cancelKeyEnabled = Property(true)
  val minimumSize = Property<BeControlSize?>(null)
  val size = Property<BeControlSize?>(null)

  /** The id of the host window that stands for the popup, once it has one. */
  val dataId = OptProperty<Int>()

  /** How the client closed the popup. */
  val result = OptProperty<DialogResult>()
  val loaded = VoidSignal()
  val resize = Signal<BeControlSize>()

  /** True while the popup is in a client's model. */
  var isBound: Boolean = false
    internal set
}

data class BeBalloonSettings(val title: String?, val hideOnClickOutside: Boolean, val hideOnKeyOutside: Boolean, val fadeoutTime: Long)

/** A balloon shown on a client: its content and placement; the client asks to hide it. */
class BeBalloon(val control: BeControl, val settings: BeBalloonSettings) {
  val context = Property<BePopupPositionContext?>(null)
  val hideWithResult = Signal<Boolean>()
  val updateLayout = VoidSignal()
}

/** A client's popups and balloons, by id. */
class BePopupUiModel {
  val activePopups = ViewableMap<Int, BeAbstractPopup>()
  val beBalloons = ViewableMap<Int, BeBalloon>()

  init {
    activePopups.advise(Lifetime.Eternal) { event ->
      when (event) {
        is IViewableMap.Event.Add -> event.newValue.isBound = true
        is IViewableMap.Event.Update -> {
          event.oldValue.isBound = false
          event.newValue.isBound = true
        }
        is IViewableMap.Event.Remove -> event.oldValue.isBound = false
      }
    }
  }
}
