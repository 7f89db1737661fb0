package com.jetbrains.rdserver.toolWindow

import com.intellij.openapi.wm.impl.InternalDecorator

/** The frame around one client's [BackendToolWindow]: it holds the tool window's component. */
internal class BackendToolwindowHeaderDecorator(val toolWindow: BackendToolWindow) : InternalDecorator()
