package com.jetbrains.thinclient.unattendedHost.controlCenter

import org.jetbrains.annotations.Nls

/** A new status text and its tooltip for the host label, carried as a presentation client property. */
data class StatusLabelUpdate(val status: @Nls String?, val tooltip: @Nls String?)
