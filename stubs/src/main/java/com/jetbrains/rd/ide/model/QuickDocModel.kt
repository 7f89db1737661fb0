// Stand-in for the rd platform's generated quick-doc model: the host model that opens a quick-doc
// session for an editor offset, the session and the element info it shows.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.impl.RdCall
import com.jetbrains.rdclient.client.ProtocolModel

data class SessionRequest(val editorId: TextControlId, val offset: Int)

data class QuickDocElementInfo(
  val descriptionHtml: String?,
  val locationText: String?,
  val locationIcon: IconModel?,
  /** The id the host registered the documentation target under, and its presentable text. */
  val id: Int = 0,
  val presentableText: String = "",
)

class QuickDocSession(val initialInfo: QuickDocElementInfo?) {
  val fetchInfoByLink = RdCall<String, QuickDocElementInfo?>()
}

class QuickDocHostModel {
  val startQuickDocSession = RdCall<SessionRequest, QuickDocSession?>()
  val calcHoverTooltip = RdCall<HoverTooltipRequest, HoverTooltip?>()
}

data class HoverTooltipRequest(val editorId: TextControlId, val offset: Int)

/** What the client shows while the mouse rests on an offset: the element info there. */
data class HoverTooltip(val info: QuickDocElementInfo)

val ProtocolModel.quickDocHostModel: QuickDocHostModel
  get() = extension { QuickDocHostModel() }
