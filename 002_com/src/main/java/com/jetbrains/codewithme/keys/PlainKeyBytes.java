/*
 * Holds key bytes as given, compares them byte by byte, and returns itself from both duplicate
 * methods.
 */
package com.jetbrains.codewithme.keys;

import java.util.Arrays;

/** Key bytes taken as they are, every bit counted. */
public class PlainKeyBytes extends KeyBytes {
  final byte[] bytes;

  public PlainKeyBytes(byte[] bytes, boolean copy, long key) {
    this.bytes = copy ? bytes.clone() : bytes;
  }

  @Override
  boolean sameContent(KeyBytes other, long key) {
    // Any other KeyBytes subclass compares unequal, even with the same bytes.
    return other instanceof PlainKeyBytes && Arrays.equals(bytes, ((PlainKeyBytes) other).bytes);
  }

  @Override
  KeyBytes duplicate(long key) {
    return this;
  }

  @Override
  KeyBytes duplicateWithKey(long key) {
    return this;
  }
}
