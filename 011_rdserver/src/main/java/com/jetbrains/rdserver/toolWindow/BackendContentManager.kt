/*
 * Gives a client's backend tool window a content manager kept in copy-on-write lists, so listeners
 * and contents can be read while another thread changes them; disposing clears both lists.
 */
package com.jetbrains.rdserver.toolWindow

import com.intellij.openapi.Disposable
import com.intellij.ui.content.Content
import com.intellij.ui.content.ContentManager
import com.intellij.ui.content.ContentManagerListener
import com.intellij.util.ui.ComponentWithEmptyText
import com.intellij.util.ui.StatusText
import java.awt.BorderLayout
import java.util.concurrent.CopyOnWriteArrayList
import javax.swing.JPanel

/** The contents of one client's [BackendToolWindow]: a panel with an empty text, the selected content and the listeners. */
internal class BackendContentManager(private val toolWindow: BackendToolWindow) : ContentManager, Disposable {
  private val listeners = CopyOnWriteArrayList<ContentManagerListener>()
  private val contents = CopyOnWriteArrayList<Content>()

  /**
   * The panel offers an empty text through ComponentWithEmptyText.
   */
  override val component: javax.swing.JComponent = object : JPanel(BorderLayout()), ComponentWithEmptyText {
    override val emptyText = StatusText()
  }

  /**
   * The first content counts as selected, so this is null when the list is empty.
   */
  override val selectedContent: Content? get() = contents.firstOrNull()

  override val contentCount: Int get() = contents.size

  override fun addContentManagerListener(listener: ContentManagerListener) {
    listeners.add(listener)
  }

  override fun dispose() {
    listeners.clear()
    contents.clear()
  }
}
