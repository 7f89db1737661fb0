// Stand-in for the host IDE's new-UI switch and icon manager: the setting is a stored value that
// one remote-development session may override.
package com.intellij.ui

object NewUiValue {
  @Volatile
  private var stored: Boolean = true

  @Volatile
  private var sessionOverride: Boolean? = null

  @JvmStatic
  fun isEnabled(): Boolean = sessionOverride ?: stored

  @JvmStatic
  fun setValue(value: Boolean) {
    stored = value
  }

  @JvmStatic
  fun overrideNewUiForOneRemDevSession(value: Boolean) {
    sessionOverride = value
  }
}

abstract class ExperimentalUI {
  companion object {
    @JvmStatic
    fun isNewUI(): Boolean = NewUiValue.isEnabled()
  }
}

object IconManager {
  @Volatile
  var isActivated: Boolean = false
    private set

  @JvmStatic
  fun activate(loader: Any?) {
    isActivated = true
  }
}
