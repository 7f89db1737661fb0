package com.jetbrains.rdserver.ui

import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.ide.model.uiautomation.UIElementId
import com.jetbrains.rd.ide.model.BeBalloonPosition
import com.jetbrains.rd.ide.model.BeComponentAnchor
import com.jetbrains.rd.ide.model.BePopupPositionComponentContext
import com.jetbrains.rd.ide.model.BePopupPositionContext
import com.jetbrains.rd.ide.model.BePopupPositionScreenPointContext
import com.jetbrains.rd.ide.model.BePopupRelativePoint
import com.jetbrains.rd.ui.bindable.ConverterStorage
import com.intellij.ui.awt.RelativePoint
import java.awt.Dimension

/** Where the client should place a popup or balloon given as a point on the host. */
object BeBackendContextProvider {
  /** At the component of [point] if the client knows it and the point is its origin; otherwise at the point on screen. */
  fun getPointContext(session: ClientAppSession, point: RelativePoint, size: Dimension? = null, position: BeBalloonPosition? = null): BePopupPositionContext? {
    val componentId = ConverterStorage.getComponentId(point.component, session)
    val local = point.point
    if (componentId != null && local.x == 0 && local.y == 0) {
      return BePopupPositionComponentContext(BePopupRelativePoint(UIElementId(componentId.toString()), BeComponentAnchor.TOP_LEFT, BeComponentAnchor.TOP_LEFT))
    }
    val screen = point.screenPoint
    return BePopupPositionScreenPointContext(maxOf(0, screen.x), maxOf(0, screen.y))
  }
}
