/*
 * Suspends until the held response future completes and returns its message; if the future fails
 * or is cancelled, the call throws.
 */
package com.intellij.platform.split.connection.network.turn

import kotlinx.coroutines.future.await
import org.ice4j.message.Message
import java.util.concurrent.CompletableFuture

internal class SendRequestResponse(private val responseFuture: CompletableFuture<Message>) {
  suspend operator fun invoke(): Message {
    return responseFuture.await()
  }
}
