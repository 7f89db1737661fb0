package com.intellij.ide.remote;

import kotlinx.coroutines.Deferred;

/** The owner a product-bound card is created for; the card keeps it. It answers for the sessions it holds. */
public abstract class ClientFactory {
  public abstract Iterable getDescriptors(long key);

  public abstract boolean isActive(long key);

  public abstract void handleEvent(String value, char code, String detail, PluginEvent event, long key);

  public abstract void registerListener(long key, Descriptor descriptor);

  public abstract Dispatcher createWrapper(long key);

  public abstract ConsentProvider getCachedValue(long key);

  public abstract String getDisplayName(char c, long key);

  public abstract ClientConnection getFirstMatch(long key);

  public abstract Deferred loadAllAsync(char c, long key);
}
