package com.jetbrains.codewithme.keys;

/** Key material that can be written as hexadecimal text. */
public interface Hexable {
  String toHexString(long key) throws IllegalAccessException;
}
