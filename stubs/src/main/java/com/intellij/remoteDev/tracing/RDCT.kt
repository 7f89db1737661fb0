// Stand-in for the host IDE's telemetry scope of remote development.
package com.intellij.remoteDev.tracing

import com.intellij.platform.diagnostic.telemetry.Scope

@JvmField
val RDCT: Scope = Scope("rdct")
