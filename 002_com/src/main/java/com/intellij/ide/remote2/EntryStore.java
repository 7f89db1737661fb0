package com.intellij.ide.remote2;

import com.intellij.codeWithMe.dates.DateOperations;

import org.jetbrains.annotations.Nullable;

/** Where a licence entry is kept (a key file): whether it is there, removing it, writing and reading it, and the server entry. */
public interface EntryStore {
  boolean exists2(long seed);

  boolean delete(long seed);

  void write(long seed, DateOperations entry) throws StorageException;

  @Nullable DateOperations read(long seed);

  @Nullable RemoteCall load(char secret, long seed);
}
