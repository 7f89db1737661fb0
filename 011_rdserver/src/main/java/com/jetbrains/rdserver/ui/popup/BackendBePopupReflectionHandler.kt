package com.jetbrains.rdserver.ui.popup

import com.jetbrains.rd.ide.model.BeAbstractPopup

/** Handles a host popup that is shown on the client as a reflection of itself. */
fun interface BackendBePopupReflectionHandler {
  /** [popup] was shown as [model] on the client. */
  fun reflectedPopupWasShown(popup: BackendBeAbstractPopup, model: BeAbstractPopup)
}
