package com.jetbrains.codewithme.keys;

/** The flow marker SealedBytes reads; set, so its real path runs. */
final class Guard {
  private static String token = "";

  private Guard() {}

  static String token() {
    return token;
  }
}
