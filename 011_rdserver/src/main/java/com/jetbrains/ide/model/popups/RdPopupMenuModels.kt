package com.jetbrains.ide.model.popups

import com.jetbrains.ide.model.uiautomation.RichText
import com.jetbrains.rd.framework.impl.RdCall
import com.jetbrains.rd.ide.model.IconModel
import com.jetbrains.rd.util.reactive.OptProperty
import com.jetbrains.rd.util.reactive.Property

/** Where a popup window is shown; the default: where the client's caret is. */
open class RdPopupWindowContext

class RdDefaultPopupWindowContext : RdPopupWindowContext()

enum class RdPopupMenuItemKind { ErrorFix, InspectionFix, Intention, Gutter, Notification, Other }

enum class RdPopupMenuItemPriority { TOP, HIGH, NORMAL, LOW, BOTTOM }

/** How a customizable intention wants its menu item shown. */
data class RdCustomizableIntentionActionProperties(
  val isShowIcon: Boolean,
  val isSelectable: Boolean,
  val isShowSubmenu: Boolean,
  val tooltipText: String?,
)

/** One item of a popup menu. */
data class RdPopupMenuModelItem(
  val id: Int,
  val icon: IconModel?,
  val selectedIcon: IconModel?,
  val text: RichText,
  val shortcut: RichText?,
  val actionId: String?,
  val description: String?,
  val tooltip: String?,
  val isSeparator: Boolean,
  val isEnabled: Boolean,
  val hasSubmenu: Boolean,
  val isSelected: Boolean,
  val children: List<RdPopupMenuModelItem>,
  val kind: RdPopupMenuItemKind,
  val priority: RdPopupMenuItemPriority?,
  val customizableProperties: RdCustomizableIntentionActionProperties?,
)

/** The items of a menu, with the selected one and the first one shown. */
data class RdPopupMenuModelItems(val items: List<RdPopupMenuModelItem>, val selectedIndex: Int, val firstVisibleIndex: Int)

/** What an intention would change, as HTML. */
data class RdIntentionPreviewInfo(val html: String)

/** The client opened the submenu of [expandedItem]; the host answers with the [submenu]. */
class RdExpandSubmenuRequest(val expandedItem: Int) {
  val submenu = OptProperty<RdPopupSubmenuModel>()
}

/** What a menu and a submenu have: their items, the call that runs an item (true: the menu closes) and whether it is ready. */
abstract class RdPopupMenuModelBase {
  val items = OptProperty<RdPopupMenuModelItems>()
  val executeItem = RdCall<Int, Boolean>()
  val isPrepared = Property(false)
}

class RdPopupSubmenuModel(val title: String?, val isSpeedSearchEnabled: Boolean, val closeOnExecute: Boolean) : RdPopupMenuModelBase()

class RdPopupMenuModel(
  val initialItems: List<RdPopupMenuModelItem>,
  val context: RdPopupWindowContext,
  val title: String?,
  val isSpeedSearchEnabled: Boolean,
  val closeOnExecute: Boolean,
) : RdPopupMenuModelBase() {
  val previewItem = RdCall<Int, RdIntentionPreviewInfo?>()
  val expandSubmenu = Property<RdExpandSubmenuRequest?>(null)
}
