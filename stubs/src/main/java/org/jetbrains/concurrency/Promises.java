// Stand-in for the host IDE's promise factories.
package org.jetbrains.concurrency;

import java.util.concurrent.CancellationException;

public final class Promises {
  public static <T> Promise<T> resolvedPromise(T value) {
    Promise<T> promise = new Promise<>();
    promise.setResult(value);
    return promise;
  }

  /**
   * In this stub the text becomes an IllegalStateException, unlike the platform's Promises, which
   * rejects with a MessageError.
   */
  public static <T> Promise<T> rejectedPromise(String error) {
    Promise<T> promise = new Promise<>();
    promise.setError(new IllegalStateException(error));
    return promise;
  }

  public static <T> Promise<T> cancelledPromise() {
    Promise<T> promise = new Promise<>();
    promise.setError(new CancellationException());
    return promise;
  }
}
