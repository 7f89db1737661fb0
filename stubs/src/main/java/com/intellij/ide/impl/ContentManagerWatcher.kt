// Stand-in for the host IDE's content watcher: a tool window becomes unavailable once its contents are gone.
package com.intellij.ide.impl

import com.intellij.openapi.wm.ToolWindow
import com.intellij.ui.content.ContentManager
import com.intellij.ui.content.ContentManagerListener

object ContentManagerWatcher {
  @JvmStatic
  fun watchContentManager(window: ToolWindow, contentManager: ContentManager) {
    contentManager.addContentManagerListener(object : ContentManagerListener {
      override fun contentRemoved(manager: ContentManager) {
        if (manager.contentCount == 0) window.setAvailable(false)
      }
    })
  }
}
