// Stand-in for the host's LUX converters of cursors and integer points.
package com.jetbrains.rd.platform.codeWithMe.lux

import com.jetbrains.rd.ide.model.LxCursor
import com.jetbrains.rd.ide.model.LxPoint
import java.awt.Cursor
import java.awt.Point

fun Cursor.toLx(): LxCursor = LxCursor(type)

fun LxPoint.fromLxInt(): Point = Point(x, y)
