// Stand-in for the rd UI DSL's control sizes: the size that lets the client choose.
package com.jetbrains.rd.ui.bedsl.dsl.util

import com.jetbrains.ide.model.uiautomation.BeControlSize
import com.jetbrains.ide.model.uiautomation.BeControlSizeDefault

object BeControlSizes {
  val defaultSize: BeControlSize = BeControlSizeDefault
}
