package com.intellij.platform.split.connection.controlCenterTab

/** A connection-config tab that is set up on one side of the connection only (the client or the host). */
interface ConnectionConfigInternalWidgetCustomizationSingleSide
