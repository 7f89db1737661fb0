// Stand-in for the host IDE's "new item" popup panel: a name field (and maybe a list) with the action that applies the choice.
package com.intellij.ide.ui.newItemPopup

import com.intellij.util.Consumer
import java.awt.event.InputEvent
import javax.swing.JPanel

open class NewItemSimplePopupPanel : JPanel() {
  var applyAction: Consumer<in InputEvent?> = Consumer { }
}
