package com.jetbrains.thinclient.link

import com.intellij.openapi.application.ModernApplicationStarter
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import kotlinx.coroutines.coroutineScope
import java.net.URI
import kotlin.jvm.internal.Ref

/** The client's start: connects to the join link given as the argument. */
class JoinLinkStarter : ModernApplicationStarter() {
  override suspend fun start(args: List<String>) {
    val request = LinkConnectionLoop.NewConnection(URI(args.getOrNull(1) ?: throw IllegalArgumentException("Usage: thinClient <join link>")))
    coroutineScope {
      ConnectionTrackerCollector(Ref.ObjectRef(), Ref.ObjectRef(), LinkConnectionLoop(LifetimeDefinition()), this).emit(request)
    }
  }
}
