// Stand-in for the host IDE's tool window: an id and its content manager once created.
package com.intellij.openapi.wm

interface ToolWindow {
  val id: String
  val contentManagerIfCreated: Any?
}
