package com.jetbrains.rdserver.ui.feelLuckUi

import com.intellij.openapi.client.ClientAppSession
import java.util.WeakHashMap

/** Says what UI interaction is running, so that what it opens can be answered at once ("feel lucky"). */
interface FeelLuckyUiMarker

/** A UI interaction started from the client's Be controls. */
class BeControlsFeelLuckyUiMarker : FeelLuckyUiMarker

/** Per client: the UI interaction running now, and whether a popup may show its Swing component as it is. */
class BackendFeelLuckyUiHelper private constructor() {
  private val currentMarker = ThreadLocal<FeelLuckyUiMarker?>()
  private val componentPopupAllowed = ThreadLocal.withInitial { false }

  val marker: FeelLuckyUiMarker? get() = currentMarker.get()

  val isComponentPopupAllowed: Boolean get() = componentPopupAllowed.get()

  /** Runs [action] with [marker] as the running interaction, unless another one runs already. */
  fun tryExecuteWithUiInteractionMarker(marker: FeelLuckyUiMarker, action: () -> Unit) {
    if (currentMarker.get() != null) {
      action()
      return
    }
    currentMarker.set(marker)
    try {
      action()
    }
    finally {
      currentMarker.set(null)
    }
  }

  /** Runs [action] with [marker] as the running interaction, unless another one runs already, and gives its result. */
  fun <T> executeWithUiInteractionMarker(marker: FeelLuckyUiMarker, action: () -> T): T {
    var result: Result<T>? = null
    tryExecuteWithUiInteractionMarker(marker) { result = runCatching(action) }
    return result!!.getOrThrow()
  }

  /** Runs [action] allowing the popups it makes to show their Swing component. */
  fun <T> allowComponentPopup(action: () -> T): T {
    val old = componentPopupAllowed.get()
    componentPopupAllowed.set(true)
    try {
      return action()
    }
    finally {
      componentPopupAllowed.set(old)
    }
  }

  companion object {
    private val instances = WeakHashMap<ClientAppSession, BackendFeelLuckyUiHelper>()

    fun getInstance(session: ClientAppSession): BackendFeelLuckyUiHelper =
      synchronized(instances) { instances.getOrPut(session) { BackendFeelLuckyUiHelper() } }
  }
}
