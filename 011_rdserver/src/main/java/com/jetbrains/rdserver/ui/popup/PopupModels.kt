package com.jetbrains.rdserver.ui.popup

import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.ui.popup.PopupShowOptionsBuilder
import com.jetbrains.rd.ide.model.BeComponentAnchor
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IViewableMap

/** The same point of a component's bounds in the client's model. */
fun PopupShowOptionsBuilder.Anchor.toBeComponentAnchor(): BeComponentAnchor = BeComponentAnchor.valueOf(name)

/** Calls [handler] once, when the entry [key] leaves this map while [lifetime] lives (messages are handled in [modality]). */
fun <K : Any, V : Any> IViewableMap<K, V>.adviseRemoveItem(lifetime: Lifetime, key: K, modality: ModalityState, handler: () -> Unit) {
  val itemLifetime = lifetime.createNested()
  advise(itemLifetime) { event ->
    if (event is IViewableMap.Event.Remove && event.key == key) {
      itemLifetime.terminate()
      handler()
    }
  }
}

@Volatile
private var lastMarkers: Array<String?> = arrayOfNulls(0)

/** Keeps the markers of the UI interaction a popup or balloon was made in (none recorded: all null). */
fun BackendBeAbstractPopup.Companion.setMarkers(markers: Array<String?>) {
  lastMarkers = markers.copyOf()
}

/** The markers kept last by [setMarkers]. */
fun BackendBeAbstractPopup.Companion.getMarkers(): Array<String?> = lastMarkers.copyOf()
