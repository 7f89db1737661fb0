package com.jetbrains.codeWithMe.model;

public class ArgPacker {
  private static final Object[] encodedStrings;
  private static final String[] classNames;

  // Decodes the XOR-masked string at the index derived from key and seed, caches it and returns the index.
  private static int decodeString(long key, long seed) {
    long mixed = key ^ ((seed << 48) | seed);
    // The index is the top 18 bits of the mixed value, so it can reach 262143 and must be below
    // both arrays' lengths.
    int index = (int)(mixed >>> 46);
    if (classNames[index] != null) return index;
    // A non-String entry is not decoded, and its classNames slot stays null.
    if (!(encodedStrings[index] instanceof String)) return index;
    int offset;
    // Bits 42 to 47 select one of 64 offsets; 63 takes the default.
    switch ((int)((mixed >>> 42) & 63)) {
      case 0: offset = 47; break;
      case 1: offset = 30; break;
      case 2: offset = 22; break;
      case 3: offset = 8; break;
      case 4: offset = 21; break;
      case 5: offset = 24; break;
      case 6: offset = 62; break;
      case 7: offset = 53; break;
      case 8: offset = 27; break;
      case 9: offset = 34; break;
      case 10: offset = 52; break;
      case 11: offset = 13; break;
      case 12: offset = 2; break;
      case 13: offset = 26; break;
      case 14: offset = 35; break;
      case 15: offset = 28; break;
      case 16: offset = 32; break;
      case 17: offset = 23; break;
      case 18: offset = 48; break;
      case 19: offset = 3; break;
      case 20: offset = 33; break;
      case 21: offset = 63; break;
      case 22: offset = 31; break;
      case 23: offset = 6; break;
      case 24: offset = 11; break;
      case 25: offset = 25; break;
      case 26: offset = 49; break;
      case 27: offset = 45; break;
      case 28: offset = 58; break;
      case 29: offset = 38; break;
      case 30: offset = 46; break;
      case 31: offset = 4; break;
      case 32: offset = 7; break;
      case 33: offset = 14; break;
      case 34: offset = 16; break;
      case 35: offset = 1; break;
      case 36: offset = 12; break;
      case 37: offset = 40; break;
      case 38: offset = 50; break;
      case 39: offset = 41; break;
      case 40: offset = 5; break;
      case 41: offset = 17; break;
      case 42: offset = 36; break;
      case 43: offset = 51; break;
      case 44: offset = 54; break;
      case 45: offset = 39; break;
      case 46: offset = 37; break;
      case 47: offset = 61; break;
      case 48: offset = 19; break;
      case 49: offset = 59; break;
      case 50: offset = 55; break;
      case 51: offset = 0; break;
      case 52: offset = 9; break;
      case 53: offset = 60; break;
      case 54: offset = 44; break;
      case 55: offset = 43; break;
      case 56: offset = 57; break;
      case 57: offset = 56; break;
      case 58: offset = 20; break;
      case 59: offset = 29; break;
      case 60: offset = 15; break;
      case 61: offset = 18; break;
      case 62: offset = 42; break;
      default: offset = 10; break;
    }
    int[] keys = new int[6];
    for (int i = 0; i < 6; ++i) {
      // Each key is a 7-bit field from bits 35 down to 0, minus the offset and wrapped into
      // 0..127; a field of 5 with offset 8 gives -3, then 125.
      int key2 = (int)((mixed >>> (7 * (5 - i))) & 127) - offset;
      if (key2 < 0) key2 += 128;
      keys[i] = key2;
    }
    char[] chars = ((String)encodedStrings[index]).toCharArray();
    for (int i = 0; i < chars.length; ++i) {
      // The six keys repeat every six chars.
      int key2 = keys[i % keys.length];
      // A zero key stops decoding, so the remaining chars keep their encoded values.
      if (key2 == 0) break;
      chars[i] = (char)(chars[i] ^ key2);
    }
    // Caching here makes later calls with this index return early.
    classNames[index] = new String(chars);
    return index;
  }

}
