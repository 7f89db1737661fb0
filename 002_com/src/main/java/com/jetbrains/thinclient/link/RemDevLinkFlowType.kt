package com.jetbrains.thinclient.link

import com.intellij.platform.split.connection.core.registry.ConnectionRegistry

/** How the client came to its link, for the usage statistics: the scheme of the link it follows. */
fun getRemDevLinkFlowType(): String = ConnectionRegistry.getInstance().connectionInfoFlow().value?.uri?.scheme ?: "unknown"
