package com.intellij.ide.licensing;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The licensing core's error for a licence asset that could not be had: the message, and the licence
 * server's description of why.
 */
public class AssetNotFoundException extends Exception {
  private final @Nullable String description;

  public AssetNotFoundException(@NotNull String message, @Nullable String description, long key) {
    super(message);
    this.description = description;
  }

  public @Nullable String describe(long key) {
    return description;
  }
}
