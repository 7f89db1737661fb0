// Stand-in for the host IDE's non-blocking read actions: the computation runs on the given executor
// unless it has expired, then its result is handed to the UI thread. This stand-in has no read lock,
// no PSI commit queue and no indexing, so those constraints hold at once.
package com.intellij.openapi.application

import com.intellij.openapi.Disposable
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.Disposer
import java.util.concurrent.Callable
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import java.util.function.BooleanSupplier
import java.util.function.Consumer
import javax.swing.SwingUtilities

object ReadAction {
  @JvmStatic
  fun <T> nonBlocking(task: Callable<T>): NonBlockingReadAction<T> = NonBlockingReadAction(task)

  @JvmStatic
  fun nonBlocking(task: Runnable): NonBlockingReadAction<Any?> = NonBlockingReadAction { task.run(); null }
}

class NonBlockingReadAction<T>(private val task: Callable<T>) {
  private val expirations = ArrayList<BooleanSupplier>()
  private var uiConsumer: Consumer<in T>? = null

  fun expireWhen(condition: BooleanSupplier): NonBlockingReadAction<T> = apply { expirations += condition }

  fun expireWith(parent: Disposable): NonBlockingReadAction<T> = expireWhen { Disposer.isDisposed(parent) }

  fun withDocumentsCommitted(project: Project): NonBlockingReadAction<T> = this

  fun inSmartMode(project: Project): NonBlockingReadAction<T> = this

  fun finishOnUiThread(modality: ModalityState, consumer: Consumer<in T>): NonBlockingReadAction<T> = apply { uiConsumer = consumer }

  private val isExpired: Boolean get() = expirations.any { it.asBoolean }

  fun submit(executor: Executor): CompletableFuture<T> {
    val promise = CompletableFuture<T>()
    executor.execute {
      if (isExpired) return@execute run { promise.cancel(false) }
      val result = try {
        task.call()
      }
      catch (e: Throwable) {
        return@execute run { promise.completeExceptionally(e) }
      }
      val consumer = uiConsumer ?: return@execute run { promise.complete(result) }
      SwingUtilities.invokeLater {
        if (isExpired) promise.cancel(false) else promise.complete(result.also { consumer.accept(it) })
      }
    }
    return promise
  }
}
