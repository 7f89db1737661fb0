// Stand-in for the rd platform's icon converters: the protocol model of a Swing icon.
package com.jetbrains.rd.ui.icons

import com.jetbrains.rd.ide.model.IconModel
import javax.swing.Icon

fun Icon.toModel(): IconModel = IconModel(toString(), iconWidth, iconHeight)
