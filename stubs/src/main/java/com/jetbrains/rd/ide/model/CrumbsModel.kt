// Stand-in for the rd platform's generated breadcrumbs model: the crumbs session of a text control
// and the actions a crumb offers.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.impl.RdCall

data class CrumbSession(val offset: Int, val version: Int)

data class CrumbActionEvent(val id: Int, val command: String?, val time: Long, val modifiers: Int)

class CrumbAction {
  val actionExecute = RdCall<CrumbActionEvent, Unit>()
}
