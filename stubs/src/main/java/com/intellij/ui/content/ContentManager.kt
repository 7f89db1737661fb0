// Stand-in for the host IDE's tool-window contents: a content manager, its contents and its listener.
package com.intellij.ui.content

import javax.swing.JComponent

interface Content {
  val displayName: String?
}

interface ContentManager {
  val component: JComponent
  val selectedContent: Content?
  val contentCount: Int
  fun addContentManagerListener(listener: ContentManagerListener)
}

interface ContentManagerListener {
  fun contentRemoved(manager: ContentManager) {}
}
