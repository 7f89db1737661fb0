package com.jetbrains.rdserver.ui.popup.settings

import com.intellij.openapi.client.ClientAppSession
import com.intellij.util.Consumer
import com.intellij.util.Function
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.rd.ui.bedsl.dsl.label
import com.jetbrains.rd.ui.bedsl.dsl.verticalGrid
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.ui.converters.BeConversionContext
import com.jetbrains.rdserver.ui.converters.TrackOptions
import com.jetbrains.rdserver.ui.converters.toBeModel
import java.awt.Font
import javax.swing.JComponent
import javax.swing.JList
import javax.swing.JTable
import javax.swing.JTree

/** The content of a popup: the Swing component on the host and its model for the client. */
abstract class BePopupContentProvider {
  /** Runs once after the popup closes. */
  var finalRunnable: Runnable? = null

  abstract val initialContent: JComponent

  /** Lets the content set what it needs in the popup's settings. */
  open fun modifySettings(settings: BePopupSettings) {}

  open fun getBeContent(session: ClientAppSession, lifetime: Lifetime): BeControl =
    toBeModel(initialContent, TrackOptions(session, conversionContext = BeConversionContext.POPUP), lifetime)
}

/** Content whose pixels are sent as they are (lux). */
class BeLuxPopupContentProvider(override val initialContent: JComponent) : BePopupContentProvider()

/** The content of a chooser popup: a list, tree or table, and what happens when items are chosen or selected. */
class BeListPopupContentProvider<T> private constructor(override val initialContent: JComponent) : BePopupContentProvider() {
  constructor(list: JList<T>) : this(list as JComponent)
  constructor(tree: JTree) : this(tree as JComponent)
  constructor(table: JTable) : this(table as JComponent)

  var itemChosenCallBack: Consumer<in T>? = null
  var itemsChosenCallBack: Consumer<in Set<T>>? = null
  var itemChosenRunnable: Runnable? = null
  var itemSelectedCallback: Consumer<in T>? = null
  var namerForFiltering: Function<in T, String?>? = null
  var filterAlwaysVisible: Boolean = false
  var autoSelectIfEmpty: Boolean = true
  var shouldScrollToPreselectedValue: Boolean = true
  var autoselectOnMove: Boolean = true
  var closeOnEnter: Boolean = true
  var font: Font? = null

  /** A chooser takes the keyboard. */
  override fun modifySettings(settings: BePopupSettings) {
    settings.focusable = true
    settings.requestFocus = true
  }

  /** A list is sent as a column of its items' names; a tree or table as a converted component. */
  override fun getBeContent(session: ClientAppSession, lifetime: Lifetime): BeControl {
    @Suppress("UNCHECKED_CAST")
    val list = initialContent as? JList<T> ?: return super.getBeContent(session, lifetime)
    val items = (0 until list.model.size).map { list.model.getElementAt(it) }
    return verticalGrid {
      items.forEach { item -> row { label(nameOf(item)) } }
    }
  }

  fun nameOf(item: T): String = namerForFiltering?.`fun`(item) ?: item.toString()

  /** The client chose [items]: the callbacks run. */
  fun itemsChosen(items: List<T>) {
    items.firstOrNull()?.let { itemChosenCallBack?.consume(it) }
    itemsChosenCallBack?.consume(items.toSet())
    itemChosenRunnable?.run()
  }
}
