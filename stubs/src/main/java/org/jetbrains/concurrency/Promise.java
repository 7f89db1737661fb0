// Stand-in for the host IDE's promises (org.jetbrains.concurrency): a value or an error, once; handlers run when it comes.
package org.jetbrains.concurrency;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

public class Promise<T> {
  final CompletableFuture<T> future = new CompletableFuture<>();

  public Promise<T> onSuccess(Consumer<? super T> handler) {
    future.thenAccept(handler);
    return this;
  }

  public Promise<T> onError(Consumer<? super Throwable> handler) {
    future.exceptionally(error -> {
      handler.accept(error);
      return null;
    });
    return this;
  }

  public boolean setResult(T value) {
    return future.complete(value);
  }

  public boolean setError(Throwable error) {
    return future.completeExceptionally(error);
  }
}
