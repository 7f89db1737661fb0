// Stand-in for the host IDE's telemetry: tracers come from the OpenTelemetry API's global instance.
package com.intellij.platform.diagnostic.telemetry

import io.opentelemetry.api.GlobalOpenTelemetry
import io.opentelemetry.api.trace.Tracer

data class Scope(val name: String, val parent: Scope? = null) {
  override fun toString(): String = if (parent == null) name else "$parent.$name"
}

object TelemetryManager {
  @JvmStatic
  fun getTracer(scope: Scope): Tracer = GlobalOpenTelemetry.getTracer(scope.toString())
}
