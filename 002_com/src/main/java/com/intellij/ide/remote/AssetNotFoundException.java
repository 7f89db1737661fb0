package com.intellij.ide.remote;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** The licensing core's asset error as the remote and remote2 code raise it: a key and a message, no description. */
public class AssetNotFoundException extends com.intellij.ide.licensing.AssetNotFoundException {
  public AssetNotFoundException(@NotNull String message, @Nullable String description, long key) {
    super(message, description, key);
  }

  public AssetNotFoundException(long key, @NotNull String message) {
    super(message, null, key);
  }
}
