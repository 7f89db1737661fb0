// Stand-in for the host IDE's What's New content provider: a product names the vision JSON files
// of its release and the resource folder that holds them; the host asks its extension point for them.
package com.intellij.platform.whatsNew

import com.intellij.openapi.extensions.ExtensionPointName

abstract class WhatsNewInVisionContentProvider {
  abstract val visionJsonFileNames: List<String>
  abstract val baseResourcePathInClassLoader: String

  companion object {
    val EP_NAME: ExtensionPointName<WhatsNewInVisionContentProvider> = ExtensionPointName("com.intellij.whatsNewInVisionContentProvider")
  }
}
