package com.intellij.ide.remote2;

import com.intellij.ide.remote.ClientConnection;
import com.intellij.ide.remote.ConsentProvider;
import com.intellij.ide.remote.Descriptor;
import com.intellij.ide.remote.Dispatcher;
import java.util.function.Supplier;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Deferred;

/**
 * The thin client's licence host ({@code ow}): one per session, holding the session's licence result as a
 * Deferred that starts with the supplier's value unknown. Its opaque flags: the normal path runs with
 * guardFlag 0, bypassFlag 0, controlFlag 0 and checkFlag not 0.
 */
public abstract class ClientHost {
  private final Supplier<?> fallback;
  private CompletableDeferred<Object> session = CompletableDeferredKt.CompletableDeferred(null);

  protected ClientHost(long key, NullSupplier fallback) {
    this.fallback = fallback;
  }

  static int guardFlag() {
    return 0;
  }

  static int bypassFlag() {
    return 0;
  }

  static int controlFlag() {
    return 0;
  }

  static int checkFlag() {
    return 1;
  }

  protected abstract boolean isAttached(long key);

  public abstract Dispatcher getClientContext(long key);

  public abstract ConsentProvider getProjectBridge(long key);

  public abstract String getDecodedString(char k, long key);

  public abstract ClientConnection getSessionFactory(long key);

  protected abstract boolean isRetained(long key);

  public abstract void dispose(long key, Descriptor descriptor);

  protected abstract void suspend(long key);

  protected abstract void resume(long key);

  /** The session's licence result; completed with the fallback's value when the session is released unanswered. */
  public synchronized Deferred getDeferredSession(char k, long key) {
    return session;
  }

  protected synchronized void releaseSession(char k, long key) {
    session.complete(fallback.get());
    session = CompletableDeferredKt.CompletableDeferred(null);
  }

  /** The opaque flag of the plug-in loader's paths: 0 on the normal path. */
  static int mode() {
    return 0;
  }

  /** RemoteComponentProxy's flag that is not 0 on the normal path. */
  static int currentMode() {
    return 1;
  }

  /** RemoteComponentProxy's flag that is 0 on the normal path. */
  static int currentState() {
    return 0;
  }

  /** ConsentHost's flag that is not 0 on the normal path. */
  static int stateFlag() {
    return 1;
  }

  /** ConsentHost's flag that is 0 on the normal path. */
  static int modeFlag() {
    return 0;
  }
}
