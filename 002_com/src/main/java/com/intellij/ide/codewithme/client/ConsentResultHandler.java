package com.intellij.ide.codewithme.client;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

/** Hands the result of a consent prompt to the future the consent flow returned. */
final class ConsentResultHandler implements Consumer<Object> {
  private final CompletableFuture future;
  private final long key;

  ConsentResultHandler(CompletableFuture future, long key) {
    this.future = future;
    this.key = key;
  }

  @Override
  public void accept(Object result) {
    future.complete(result);
  }
}
