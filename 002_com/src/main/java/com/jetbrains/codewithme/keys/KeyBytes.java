package com.jetbrains.codewithme.keys;

/** Key material held as bytes: compared by content and copied into a plain or a bit-shifted holder. */
public abstract class KeyBytes {
  abstract boolean sameContent(KeyBytes other, long key);

  abstract KeyBytes duplicate(long key);

  abstract KeyBytes duplicateWithKey(long key);
}
