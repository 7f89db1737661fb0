// Stand-in for the host IDE's status-bar progress panel: the client-property key marking a balloon that is never shown.
package com.intellij.openapi.wm.impl.status

object InfoAndProgressPanel {
  @JvmField
  val FAKE_BALLOON: Any = com.intellij.openapi.util.Key.create<Boolean>("fake.balloon")
}
