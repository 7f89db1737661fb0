package com.jetbrains.rdserver.ui.popup.settings

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.ui.popup.JBPopup
import com.intellij.openapi.ui.popup.JBPopupListener
import com.intellij.openapi.util.Computable
import com.intellij.ui.ActiveComponent
import com.intellij.util.Processor
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeControlSize
import com.jetbrains.ide.model.uiautomation.BeControlSizeCustom
import com.jetbrains.rd.ide.model.BeAbstractPopup
import com.jetbrains.rd.ide.model.BePopupPositionContext
import com.jetbrains.rd.ui.bedsl.dsl.label
import com.jetbrains.rd.ui.bedsl.dsl.text
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.ui.popup.BackendBeAbstractPopup
import java.awt.Component
import java.awt.Dimension
import java.util.concurrent.CopyOnWriteArrayList
import javax.swing.Icon
import javax.swing.JComponent

/** A popup title's icon, as shown while the popup is active and while it is not. */
data class PopupTitleIcon(val regular: Icon?, val inactive: Icon?)

/** What a popup for the client of [session] is made of and how it behaves; set by its builder and content, sent as its model. */
class BePopupSettings(val session: ClientAppSession) {
  val popupListeners: MutableList<JBPopupListener?> = CopyOnWriteArrayList()

  var title: BeControl? = null
  var titleIcon: PopupTitleIcon = PopupTitleIcon(null, null)
  var adText: String? = null
  var footer: JComponent? = null
  var leftToolbarComponent: Component? = null
  var rightToolbarComponent: ActiveComponent? = null

  var modal: Boolean = false
  val isModal: Boolean get() = modal
  var focusable: Boolean = true
  var requestFocus: Boolean = true
  var resizable: Boolean = false
  var movable: Boolean = false
  var cancelKeyEnabled: Boolean = true
  var cancelOnClickOutside: Boolean = true
  var cancelOnOtherWindowOpen: Boolean = false
  var cancelOnWindowDeactivation: Boolean = true
  var cancelCallback: Computable<Boolean>? = null
  var pinCallback: Processor<in JBPopup>? = null
  var speedSearchAlwaysShown: Boolean = false
  var speedSearchEmptyText: String? = null
  var dimensionServiceKey: String? = null
  var useKeyForXYLocation: Boolean = false

  var minimumSize: Dimension? = null
  var size: Dimension? = null

  /** Where the client shows the popup: the first placement asked for wins. */
  var context: BePopupPositionContext? = null

  /** The host component the popup was shown for. */
  var owner: Component? = null

  /** Whether the popup was closed by choosing (OK). */
  var ok: Boolean = false

  fun setTitle(title: String?) {
    this.title = title?.let { label(it) }
  }

  /** The popup's model for the client, living while [lifetime] lives. */
  fun getBeModel(lifetime: Lifetime, popup: BackendBeAbstractPopup, contentProvider: BePopupContentProvider): BeAbstractPopup =
    BeAbstractPopup(contentProvider.getBeContent(session, lifetime)).also { model ->
      model.context.set(context)
      model.title.set(title?.text)
      model.adText.set(adText)
      model.isModal.set(isModal)
      model.focusable.set(focusable)
      model.requestFocus.set(requestFocus)
      model.resizable.set(resizable)
      model.movable.set(movable)
      model.cancelOnClickOutside.set(cancelOnClickOutside)
      model.cancelOnWindowDeactivation.set(cancelOnWindowDeactivation)
      model.cancelKeyEnabled.set(cancelKeyEnabled)
      model.minimumSize.set(minimumSize?.toBeControlSize())
      model.size.set(size?.toBeControlSize())
    }

  private fun Dimension.toBeControlSize(): BeControlSize = BeControlSizeCustom(width, height)
}
