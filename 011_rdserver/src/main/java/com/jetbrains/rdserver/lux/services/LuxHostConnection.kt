package com.jetbrains.rdserver.lux.services

import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rd.ide.model.LxPanel
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.lux.adapter.LuxComponentAdapter
import com.jetbrains.rdserver.lux.adapter.LuxGraphicsAdapter

/** One client's connection that LUX windows are drawn over, alive while [lifetime] lives. */
class LuxHostConnection(val session: ClientAppSession, val lifetime: Lifetime) {
  /** Draws [adapter]'s window into [model] for this client while [bindingLifetime] lives. */
  fun bindAdapter(bindingLifetime: Lifetime, adapter: LuxComponentAdapter, model: LxPanel): LuxGraphicsAdapter =
    LuxGraphicsAdapter(this, adapter, model)
}
