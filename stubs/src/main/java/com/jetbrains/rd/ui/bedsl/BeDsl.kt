// Stand-in for the rd platform's BeDSL: buttons and links of backend-described UI.
package com.jetbrains.rd.ui.bedsl

import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeLink
import com.jetbrains.rd.ui.bedsl.dsl.BeDslControl
import com.jetbrains.rd.util.lifetime.Lifetime

fun button(text: String, lifetime: Lifetime, action: () -> Unit): BeControl = BeDslControl("button", text, action = action)

fun link(text: String, lifetime: Lifetime, action: () -> Unit): BeLink = BeLink(text, action)
