package com.jetbrains.codewithme.keys;

/** Sealed key bytes whose first byte counts the unused low bits of the last byte. */
public class ShiftedKeyBytes extends SealedBytes {
  ShiftedKeyBytes(char key, byte[] data, long keyLow, boolean check) {
    super(key, data, keyLow, check);
  }
}
