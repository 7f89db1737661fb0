/*
 * Configures the inherited What's New vision content provider with one JSON file name and a base
 * resource path.
 */
package com.intellij.phpstorm.customization

import com.intellij.platform.whatsNew.WhatsNewInVisionContentProvider

class PhpStormWhatsNewInVisionContentProvider : WhatsNewInVisionContentProvider() {
  override val visionJsonFileNames: List<String> = listOf("phpstorm2025.3.json")

  override val baseResourcePathInClassLoader: String = "whatsNew"
}
