package com.jetbrains.codewithme.keys;

/** The context key, owner class and level a key class is resolved with. */
public class KeyContext implements KeyProvider {
  final long key;
  final Class<?> owner;
  final int level;

  public KeyContext(long key, Class<?> owner, int level) {
    this.key = key;
    this.owner = owner;
    this.level = level;
  }
}
