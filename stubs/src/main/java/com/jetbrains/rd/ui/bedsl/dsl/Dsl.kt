// Stand-in for the rd UI DSL's control decorators (border, margin, size limits); the client draws
// them, so here the control is handed back as it is.
package com.jetbrains.rd.ui.bedsl.dsl

import com.jetbrains.ide.model.uiautomation.BeBorder
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeMargin

fun BeControl.withBorder(border: BeBorder): BeControl = this
fun BeControl.withMargin(margin: BeMargin): BeControl = this
fun BeControl.withMaxSize(width: Int, height: Int): BeControl = this
fun BeControl.withMinSize(width: Int, height: Int): BeControl = this
fun BeControl.withPreferredSize(width: Int, height: Int): BeControl = this
