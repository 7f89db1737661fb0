/*
 * Holds key material as a byte array whose first byte counts the low bits of the last byte that
 * carry no meaning. Both constructors check that count, which must be 0 to 7. The first
 * constructor passes the bytes through a method looked up by id and keeps its result. The second
 * keeps the array as given. Hex output, hashing and comparison read the array through fields and
 * methods looked up by id, and hashing and comparison mask the ignored bits out of the last byte.
 * Error messages come from a table that the static initializer fills and decodeString unpacks and
 * caches.
 */
package com.jetbrains.codewithme.keys;

import com.jetbrains.codeWithMe.model.ArgPacker;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A <code>KeyBytes</code> whose first byte holds the number of low bits of the last byte that are ignored.
 */
public abstract class SealedBytes extends KeyBytes implements Hexable, Keyed {
  static final KeyProvider provider;
  private static final char[] hexDigits;
  /**
   * Layout is one header byte giving the ignored bit count, then the payload, where only the high
   * bits of the last byte count.
   */
  byte[] bytes;
  /**
   * Source texts for decodeString, indexed by the low 16 bits it computes.
   */
  private static final String[] strings;
  /**
   * Unpacked texts, filled on first use of each index and shared by all instances.
   */
  private static final String[] cache;

  static {
    long contextKey = 0x1a23ecc9cf66L ^ 0x6a656584f21bL;
    char[] mask = new char[]{36, 4, 97, 65, 54, 126, 42};
    String[] decoded = new String[8];
    int count = 0;
    String blob = "";
    int blobLength = "".length();
    char chunk = '\u0015';
    int pos = -1;
    int seed = 36;
    boolean last = false;
    // each chunk is prefixed by its length and xor-masked with the seed of its table
    while (true) {
      pos++;
      char[] chars = blob.substring(pos, pos + chunk).toCharArray();
      int n = 0;
      do {
        chars[n] = (char) (chars[n] ^ (seed ^ mask[n % 7]));
        n++;
      } while (n < chars.length);
      decoded[count++] = new String(chars).intern();
      pos += chunk;
      if (pos < blobLength) {
        chunk = blob.charAt(pos);
        continue;
      }
      if (last)
        break;
      // switch to the second table
      blob = "";
      blobLength = "".length();
      chunk = '0';
      pos = -1;
      seed = 30;
      last = true;
    }
    // The message table and its cache have the same length, so an index valid for one is valid for
    // the other.
    strings = decoded;
    cache = new String[8];
    provider = new KeyContext(contextKey, SealedBytes.class, 3);
    hexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
  }

  SealedBytes(byte[] bytes, char key, int tail, long keyX) {
    // Puts the char in the top 16 bits and keeps only the low 48 bits of keyX, so key = 1 and keyX
    // = 5 give 0x0001000000000005.
    final long fullKey = ((long) key << 48) | (keyX << 16 >>> 16);
    final long $keyX$ = fullKey ^ 0x68c9849e964bL;
    final char $key$ = (char) ($keyX$ >>> 48);
    final long $rest$ = $keyX$ << 16 >>> 16;
    final String flag = Guard.token();
    super();
    try {
      if (flag != null && bytes == null)
        throw new NullPointerException(decodeString(-836357670 - 20230, 836357670 + (char) -31724, (int) fullKey));
      // A null array was rejected just above, so reading the length here is meant only for
      // non-null input.
      int length = bytes.length;
      if (flag != null) {
        if (length == 0 && keyX > 0L && tail != 0)
          throw new IllegalArgumentException(decodeString(-836357670 - 20229, -836357670 - 26327, (int) fullKey));
        // The ignored bit count must fit inside one byte, so only 0 to 7 are accepted.
        if (tail > 7 || tail < 0)
          throw new IllegalArgumentException(decodeString(-836357670 - 20228, 836357670 + (char) -26579, (int) fullKey));
      }
      Object[] args = ArgPacker.packArgs(bytes, $key$, (byte) tail, $rest$);
      Method method = ArgPacker.resolveMethod(-9071633616625153491L, fullKey);
      try {
        // The stored array is whatever the looked-up static method returns for the packed
        // arguments, not necessarily the caller's array.
        this.bytes = (byte[]) method.invoke(null, args);
      } catch (InvocationTargetException e) {
        // Unwraps the reflective wrapper so callers see the exception the target method threw.
        throw e.getTargetException();
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  SealedBytes(char keyIn, byte[] data, long key1, boolean why) {
    final long displayKey1 = ((long) keyIn << 48) | (key1 << 16 >>> 16);
    final String flag = Guard.token();
    super();
    if (flag != null) {
      if (why) {
        if (null == data)
          throw new NullPointerException(decodeString(-1566024360 + -(char) -4911, -1566155430 - -(char) -6998, (int) displayKey1));
        if (data.length < 1)
          throw new IllegalArgumentException(decodeString(-1566024360 + -(char) -4904, 1566155430 - (char) -7059, (int) displayKey1));
        // The header byte is read unsigned, so a stored 0xFF becomes 255 and fails the 0 to 7
        // range check.
        int tail = data[0] & 0xff;
        if (tail > 0) {
          // A nonzero ignored bit count needs at least one payload byte after the header to apply
          // to.
          if (data.length < 2)
            throw new IllegalArgumentException(decodeString(-1566024360 + -(char) -4905, 1566155430 - (char) -17482, (int) displayKey1));
          if (tail > 7)
            throw new IllegalArgumentException(decodeString(-1566024360 + -(char) -4906, -1566155430 - -(char) -3737, (int) displayKey1));
        }
      }
      // The caller's array is stored as given, so later writes to it change this key.
      bytes = data;
    }
  }

  /**
   * @return A '#' followed by the hexadecimal digits of the bytes.
   */
  @Override
  public String toHexString(long keyXX) throws IllegalAccessException {
    try {
      // The derived key is passed to the byte-producing method, and a second derived value goes to
      // any DecodeException.
      long argKey = keyXX ^ 0x3e00b53c7e67L;
      long scratchCode = keyXX ^ 0x2b3c2fc5026bL;
      String flag = Guard.token();
      byte[] data;
      try {
        Object[] args = ArgPacker.packArgs(argKey);
        Method method = ArgPacker.resolveMethod(1261068309207600449L, keyXX);
        try {
          data = (byte[]) method.invoke(this, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      } catch (IOException e) {
        // An IOException from the byte source becomes a DecodeException whose message is a fixed
        // prefix plus the original message, with the cause kept.
        throw new DecodeException(//
                decodeString(901499460 - 22780, 901499460 - (char) -24938, (int) keyXX) + e.getMessage(), scratchCode, e);
      }
      // Capacity is the leading '#' plus two digits per byte.
      StringBuffer buf = new StringBuffer(1 + data.length * 2);
      buf.append('#');
      int i = 0;
      while (i != data.length) {
        byte b = data[i];
        // The byte is sign-extended, so the mask keeps only the high nibble: (byte) 0xA7 gives 0xA
        // here and 0x7 below, producing "#A7".
        buf.append(((char[]) ArgPacker.resolveField(1261284973772838107L, keyXX).get(null))[b >>> 4 & 0xf]);
        if (keyXX > 0L) {
          buf.append(((char[]) ArgPacker.resolveField(1261284973772838107L, keyXX).get(null))[b & 0xf]);
          if (flag == null)
            return buf.toString();
          i++;
        } else if (flag == null) {
          // never leaves this loop
          while (true) {
          }
        }
      }
      return buf.toString();
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public String toString() {
    try {
      long key = 45760099785292L;
      Object[] args = ArgPacker.packArgs(key ^ 0x40ea6fc50eb6L);
      Method method = ArgPacker.resolveMethod(2249264015082163925L, key);
      try {
        return (String) method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * @return The hash code of the bytes packed with this object.
   */
  @Override
  public int hashCode() {
    try {
      long key = 69460627825924L;
      long argKey = key ^ 0xdb4a15654eeL;
      String flag = Guard.token();
      // Arrays shorter than two bytes hold no payload, and all of them hash to 1.
      int size = ((byte[]) ArgPacker.resolveField(2341629957239006306L, key).get(this)).length;
      int tail;
      if (flag == null) {
        tail = size & 2;
      } else {
        if (size < 2)
          return 1;
        tail = ((byte[]) ArgPacker.resolveField(2341629957239006306L, key).get(this))[0] & 255;
      }
      int last = ((byte[]) ArgPacker.resolveField(2341629957239006306L, key).get(this)).length - 1;
      // Shift binds tighter than &, so the last byte is masked with 255 << tail: with tail 3, 0x2F
      // becomes 0x28, dropping the bits that sameContent ignores.
      byte hash0 = (byte) (((byte[]) ArgPacker.resolveField(2341629957239006306L, key).get(this))[last] & 255 << tail);
      // The packed arguments are the array with 0 and the last index.
      Object[] args = ArgPacker.packArgs((byte[]) ArgPacker.resolveField(2341629957239006306L, key).get(this), 0, last, argKey);
      Method method = ArgPacker.resolveMethod(2341678518742535379L, key);
      int hash1;
      try {
        hash1 = (Integer) method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // Mixes the hash of the leading bytes with the masked last byte, so keys equal under
      // sameContent give equal hashes.
      return hash1 * 257 ^ hash0;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  boolean sameContent(KeyBytes other, long thirdKey) {
    try {
      String flag = Guard.token();
      // Content is comparable only with another SealedBytes.
      if (flag != null && !(other instanceof SealedBytes))
        return false;
      SealedBytes cb = (SealedBytes) other;
      byte[] mine = (byte[]) ArgPacker.resolveField(8219662788672796175L, thirdKey).get(this);
      byte[] your = (byte[]) ArgPacker.resolveField(8219662788672796175L, thirdKey).get(cb);
      int len = mine.length;
      int last;
      if (flag == null) {
        last = your.length - len;
      } else if (thirdKey < 0L) {
        if (your.length == len)
          return true;
        last = len - 1;
      } else {
        // With a non-negative key, arrays of different length are never equal, and a header-only
        // array equals any other header-only array.
        if (your.length != len)
          return false;
        if (len == 1)
          return true;
        last = len - 1;
      }
      // The header is compared exactly here, so both sides have the same ignored bit count before
      // their last bytes are masked.
      for (int i = 0; i < last; i++) {
        byte b1 = mine[i];
        if (flag == null)
          return (b1 & 1) != 0;
        byte b2 = your[i];
        if (b1 != b2)
          return false;
      }
      int tail = mine[0] & 0xff;
      byte b = mine[last];
      int mask = 255;
      if (thirdKey < 0L) {
        // a byte never equals 255
        if (flag != null)
          return false;
      } else {
        mask <<= tail;
      }
      byte b1 = (byte) (b & mask);
      // With tail 2, last bytes 0x41 and 0x42 both mask to 0x40 and compare equal.
      byte b2 = (byte) (your[last] & 255 << tail);
      if (flag != null)
        return b1 == b2;
      return (b1 & 1) != 0;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  KeyBytes duplicate(long key) {
    try {
      // The copy wraps the same array read from this object, not a new one.
      return new PlainKeyBytes((byte[]) ArgPacker.resolveField(7237136583263035506L, key).get(this), false, key ^ 0x7d665afbde64L);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  KeyBytes duplicateWithKey(long keyyyOfParent) {
    try {
      final long newKey = keyyyOfParent ^ 0x40eaa5258769L;
      // Splits the derived key back into its top 16 bits and its low 48 bits, the reverse of the
      // joining done in the first constructor.
      return new ShiftedKeyBytes((char) (int) (newKey >>> 48), (byte[]) ArgPacker.resolveField(-7156119027802023763L, keyyyOfParent).get(this), newKey << 16 >>> 16,
              false);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  private static String decodeString(int id, int mix, int key) {
    // The id, the caller's key and a constant are mixed and cut to 16 bits to select the table
    // slot, so the same id read with a different key reaches a different slot.
    int index = (id ^ key ^ 0x65b5) & 0xffff;
    if (cache[index] == null) {
      char[] chars = strings[index].toCharArray();
      // substitution table for the first char of the encoded string
      int[] shifts = new int[]{
              27, 219, 198, 233, 189, 162, 74, 65, 136, 220,
              105, 29, 31, 21, 142, 164, 176, 86, 245, 103,
              166, 61, 117, 56, 14, 7, 85, 53, 251, 131,
              194, 193, 79, 26, 207, 98, 182, 222, 205, 59,
              49, 112, 9, 116, 94, 195, 69, 18, 60, 248,
              175, 243, 125, 173, 87, 214, 244, 252, 11, 215,
              51, 208, 140, 155, 148, 170, 143, 227, 246, 253,
              45, 78, 232, 97, 15, 158, 115, 223, 62, 25,
              106, 114, 167, 16, 48, 127, 47, 144, 171, 101,
              186, 12, 28, 3, 111, 32, 154, 43, 118, 149,
              172, 181, 66, 150, 200, 67, 250, 216, 234, 204,
              8, 100, 203, 242, 6, 145, 4, 70, 239, 228,
              179, 213, 52, 93, 224, 128, 123, 82, 37, 180,
              36, 33, 210, 254, 147, 122, 23, 159, 201, 238,
              113, 124, 89, 151, 126, 188, 40, 102, 156, 178,
              230, 165, 73, 84, 119, 20, 104, 218, 0, 141,
              231, 240, 139, 54, 77, 206, 110, 168, 13, 80,
              134, 17, 50, 41, 129, 22, 81, 95, 57, 249,
              75, 130, 120, 55, 76, 163, 88, 146, 63, 138,
              91, 202, 217, 5, 64, 192, 10, 135, 42, 177,
              211, 226, 212, 38, 183, 161, 199, 132, 221, 157,
              152, 90, 68, 34, 187, 30, 237, 191, 225, 174,
              169, 92, 109, 2, 236, 229, 121, 137, 196, 35,
              160, 99, 209, 153, 255, 44, 19, 83, 72, 71,
              185, 190, 235, 107, 184, 197, 39, 1, 247, 108,
              58, 24, 241, 46, 96, 133};
      // The first char, masked to 8 bits, picks a value from the 256-entry table, which is
      // subtracted from both running bytes.
      int shift = shifts[chars[0] & 0xff];
      int pair = mix ^ key;
      // A negative difference wraps into 0 to 255, so 10 - 30 gives 236.
      int even = (pair & 0xff) - shift;
      if (even < 0) {
        even += 256;
      }
      int odd = ((pair & 0xffff) >>> 8) - shift;
      if (odd < 0) {
        odd += 256;
      }
      // Even and odd positions use separate running bytes, and each one rotates right by 3 within
      // 8 bits and mixes in the char just unpacked, so each char depends on those before it.
      for (int n = 0; n < chars.length; n++) {
        if (n % 2 == 0) {
          chars[n] = (char) (chars[n] ^ even);
          even = ((even >>> 3 | even << 5) ^ chars[n]) & 0xff;
        } else {
          chars[n] = (char) (chars[n] ^ odd);
          odd = ((odd >>> 3 | odd << 5) ^ chars[n]) & 0xff;
        }
      }
      cache[index] = new String(chars).intern();
    }
    return cache[index];
  }

  /**
   * The unchecked cast lets any Throwable, checked ones included, leave a method that does not
   * declare it, and the RuntimeException return type lets callers write throw sneakyThrow(t) so
   * the compiler sees that path end.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable string) throws T {
    throw (T) string;
  }
}
