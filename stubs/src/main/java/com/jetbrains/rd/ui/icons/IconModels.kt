// Stand-in for the rd platform's icon conversion: an icon model to a Swing icon from the class path.
package com.jetbrains.rd.ui.icons

import com.jetbrains.rd.ide.model.IconModel
import javax.swing.Icon
import javax.swing.ImageIcon

fun IconModel.fromModel(): Icon? = IconModel::class.java.getResource(path)?.let { ImageIcon(it) }
