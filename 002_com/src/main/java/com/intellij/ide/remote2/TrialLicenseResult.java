/*
 * Turns a licensing server response into an asset-not-found exception, attaching a rejection token
 * when one can be derived from that response. fromResponse is the entry point: it splits a caller
 * key into per-callee keys, asks getRejectionReason for the token, and builds either this subclass
 * or the plain parent exception. getRejectionReason reads a trial rejection reason reflectively or
 * runs verifyLicense against the response message, and may return an entry of the string table.
 * Every reflective call is resolved by numeric id through ArgPacker, and its target exception is
 * unwrapped and rethrown unchecked through sneakyThrow. The static block fills the string table
 * once; str then decodes entries lazily into decodedCache.
 */
package com.intellij.ide.remote2;

import com.intellij.ide.licensing.AssetNotFoundException;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.util.NlsContexts;
import com.intellij.openapi.util.text.StringUtil;
import com.jetbrains.codeWithMe.model.ArgPacker;
import com.jetbrains.ls.responses.AbstractResponse;
import com.jetbrains.ls.responses.ObtainLicenseResponse;
import com.jetbrains.ls.responses.ObtainTrialResponse;
import com.jetbrains.ls.responses.TrialRejectedReason;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Exception subclass that carries a non-null token alongside the message and description handled
 * by the parent.
 */
public final class TrialLicenseResult extends AssetNotFoundException {
  /**
   * Set once in the constructor; fromResponse only constructs this class with a non-null value.
   */
  private final @NotNull String token;

  /**
   * The 64-bit key arrives split: keyHigh holds the top 16 bits and keyLow the remaining 48, and
   * both are joined again before the parent sees them.
   */
  public TrialLicenseResult(@NlsContexts.DetailedDescription char keyHigh,
                            @NlsContexts.DetailedDescription @Nullable long keyLow,
                            final @NotNull @NlsContexts.DetailedDescription String message,
                            @NlsContexts.DetailedDescription @Nullable String description,
                            @NotNull String token) {
    // keyLow << 16 >>> 16 clears any bits above bit 47, so keyHigh alone supplies the top 16; for
    // example keyHigh 1 and keyLow 5 join to 0x0001000000000005, which is then XORed with a
    // constant before it reaches the parent.
    super(message, description, ((long) keyHigh << 48 | keyLow << 16 >>> 16) ^ 0x797ee5694da1L);

    this.token = token;
  }

  /**
   * The argument m is not read; the stored token is returned as is.
   */
  public @NotNull String getToken(long m) {
    return token;
  }

  @Override
  public @NlsContexts.DetailedDescription @Nullable String describe(long u) {
    try {
      final Object[] args = ArgPacker.packArgs(u ^ 0x13fa650e6706L);
      final Method method = ArgPacker.resolveMethod(6336103244174547057L, u);
      try {
        return (String) method.invoke(this, args);
      }
      catch (InvocationTargetException e) {
        // Unwrapping means callers see the exception the resolved method threw, not the reflection
        // wrapper.
        throw e.getTargetException();
      }
    }
    catch (Throwable t) {
      // Anything thrown here, checked or not, leaves the method unchanged and without being
      // declared.
      throw sneakyThrow(t);
    }
  }

  /**
   * Returns this subclass only when a rejection token can be derived; otherwise it returns the
   * plain parent exception, built with its own key.
   */
  public static @NotNull AssetNotFoundException fromResponse(final @NotNull @NlsContexts.DetailedDescription String message,
                                                             final @NotNull long key,
                                                             final @NotNull AbstractResponse r) {
    // Each callee gets its own key derived from the caller's key.
    final long reasonKey = key ^ 0x6a5d474dc5edL;
    // The result key is split the same way the constructor expects: the char takes bits 63 to 48
    // and keyLow keeps the lower 48 bits, so the constructor rebuilds resultKey exactly.
    final long resultKey = key ^ 0x2673907c2f99L;
    final char keyHigh = (char)(resultKey >>> 48);
    final long keyLow = resultKey << 16 >>> 16;
    final long fallbackKey = key ^ 0x5f0d75156238L;
    // When the guard flag is non-zero, a blank or whitespace-only server message becomes a null
    // description; when it is zero, the message is passed through unchanged, blanks included.
    final int flag = ClientHost.guardFlag();

    String description = r.getMessage();
    if (flag != 0) {
      description = StringUtil.isEmptyOrSpaces(description) ? null : r.getMessage();
    }
    // The token decides which exception type is built, so a null here always yields the plain
    // parent exception.
    final String token = getRejectionReason(r, reasonKey);

    if (token != null) {
      return new TrialLicenseResult(keyHigh, keyLow, message, description, token);
    }
    else {
      return new AssetNotFoundException(message, description, fallbackKey);
    }
  }

  /**
   * Returns the name of a trial rejection reason, an entry of the string table, or null when the
   * response gives no reason. The key's sign and the bypass flag choose the path.
   */
  private static @Nullable String getRejectionReason(final @NotNull AbstractResponse r, final long key) {
    try {
      final long licenseKey = key ^ 0x196cf3a35be3L;
      final char keyHigh = (char)(licenseKey >>> 48);
      final long keyLow = licenseKey << 16 >>> 16;
      final int flag = ClientHost.bypassFlag();

      // matched is used as a 0/1 flag until the last step, where it becomes an index into the
      // string table.
      int matched = r instanceof ObtainTrialResponse ? 1 : 0;
      // With a positive key and a zero flag, a trial response is answered straight from its
      // reflectively read rejection reason, and verifyLicense is not run.
      if (key > 0L && flag == 0) {
        if (matched != 0) {
          final Object[] args = ArgPacker.packArgs();
          final Method method = ArgPacker.resolveMethod(-6361169475819743466L, key);
          final TrialRejectedReason status;
          try {
            status = (TrialRejectedReason) method.invoke((ObtainTrialResponse) r, args);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          // A null reason from the trial response gives a null token, so fromResponse falls back
          // to the plain exception.
          return status != null ? status.name() : null;
        }
        // For a response that is not a trial response, matched now records whether it is a license
        // response, which gates the verification below.
        matched = r instanceof ObtainLicenseResponse ? 1 : 0;
      }

      // Verification runs only when the bypass flag is zero, and only for responses that passed
      // the type test above.
      if (flag == 0) {
        if (matched == 0) {
          return null;
        }
        // The cast relies on matched being non-zero here; on the positive-key path that means the
        // instanceof check for ObtainLicenseResponse succeeded.
        matched = verifyLicense(keyHigh, keyLow, (ObtainLicenseResponse) r) ? 1 : 0;
      }

      // With a positive key, a failed match gives null, and a successful one swaps the flag for a
      // fixed table index.
      if (key > 0L) {
        if (matched == 0) {
          return null;
        }
        matched = 1460513010 + 28033;
      }
      // The low 32 bits of the key take part in choosing and decoding the string, so different
      // keys can give different slots.
      return str(matched, 1460513010 + 26294, (int) key);
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Returns whether the response message satisfies an object built from a string-table entry;
   * every failure inside is logged and reported as false, not thrown.
   */
  private static boolean verifyLicense(final char keyHigh,
                                       final @NotNull long keyLow,
                                       final ObtainLicenseResponse r) {
    try {
      // Rebuilds the 64-bit key from its two parts the same way the constructor does.
      final long key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
      try {
        final Object[] patternArgs = ArgPacker.packArgs(str(-1532208300 - -(char)-3523,
                                                               -1532208300 - -(char)-4573,
                                                               (int) key));
        final Method patternMethod = ArgPacker.resolveMethod(-264401491719982793L, key);
        final Object pattern;
        try {
          // Invoked with a null receiver, so the resolved method must be static; its result
          // becomes the receiver of the next call.
          pattern = patternMethod.invoke(null, patternArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }

        final Object[] messageArgs = ArgPacker.packArgs(r.getMessage());
        final Method matchMethod = ArgPacker.resolveMethod(-489525949921630430L, key);
        final Object match;
        try {
          // The response message is the only data from the response that reaches this check.
          match = matchMethod.invoke(pattern, messageArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }

        final Object[] resultArgs = ArgPacker.packArgs();
        final Method resultMethod = ArgPacker.resolveMethod(-489595802977224951L, key);
        try {
          // A null Boolean here fails on unboxing inside the try block, so it is logged and
          // reported as false like any other failure.
          return (Boolean) resultMethod.invoke(match, resultArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      catch (Throwable e) {
        ((Logger) ArgPacker.resolveField(-469821683148953456L, key).get(null)).error(e);
        return false;
      }
    }
    catch (Throwable t) {
      // Reached only when the error handling itself fails, since every other throwable is caught
      // inside.
      throw sneakyThrow(t);
    }
  }

  /**
   * Holds the 13 table entries still in their stored form; str decodes each one on first use.
   */
  private static final String[] decodedStrings;
  /**
   * Filled lazily by str, one slot at a time; a null slot means that entry has not been decoded
   * yet.
   */
  private static final String[] decodedCache;

  // Unpacks the encoded string table: two blocks of length-prefixed chunks, each XOR-masked.
  static {
    final String[] strings = new String[13];
    int count = 0;
    String packed = "";
    int packedLength = "".length();
    char chunkLength = '\u001e';
    // Starting at -1 lets the position++ at the top of the loop step past a length char, so the
    // first chunk is read the same way as every later chunk.
    int position = -1;
    int seed = 52;
    boolean lastBlock = false;
    while (true) {
      position++;
      // chunkLength is the length of the chunk being read; after the first chunk of a block it
      // comes from the char just before that chunk.
      final char[] chars = packed.substring(position, position + chunkLength).toCharArray();
      int index = 0;
      do {
        final int mask;
        // The mask cycles through seven values by position in the chunk, combined with the block's
        // seed.
        switch (index % 7) {
          case 0 -> mask = 76;
          case 1 -> mask = 27;
          case 2 -> mask = 34;
          case 3 -> mask = 51;
          case 4 -> mask = 55;
          case 5 -> mask = 122;
          default -> mask = 26;
        }
        chars[index] = (char) (chars[index] ^ (seed ^ mask));
        index++;
      }
      while (index < chars.length);
      strings[count++] = new String(chars).intern();

      // After a chunk, position lands on the next length char if the block has more data;
      // position++ then skips it on the next pass.
      if ((position += chunkLength) < packedLength) {
        chunkLength = packed.charAt(position);
        continue;
      }
      // The first block is followed by a second one with its own initial length and seed; the loop
      // ends after the second block runs out.
      if (lastBlock) {
        break;
      }
      packed = "";
      packedLength = "".length();
      chunkLength = '\u0011';
      position = -1;
      seed = 26;
      lastBlock = true;
    }
    decodedStrings = strings;
    // Same size as decodedStrings, so each slot index used by str lines up with its stored entry.
    decodedCache = new String[13];
  }

  /**
   * The index argument, XORed with the key and a constant, picks the slot; the slot must fall
   * between 0 and 12 or the array access throws.
   */
  private static String str(int index, int seed, int key) {
    final int slot = (index ^ key ^ 0xFFFFB553) & 0xFFFF;
    // Decoding happens once per slot; later calls return the cached, interned string.
    if (decodedCache[slot] == null) {
      final char[] chars = decodedStrings[slot].toCharArray();
      int shift;
      // The low byte of the entry's first stored char selects one of 256 offsets from this table.
      switch (chars[0] & 0xFF) {
        case 0 -> shift = 142;
        case 1 -> shift = 32;
        case 2 -> shift = 102;
        case 3 -> shift = 152;
        case 4 -> shift = 89;
        case 5 -> shift = 19;
        case 6 -> shift = 75;
        case 7 -> shift = 159;
        case 8 -> shift = 45;
        case 9 -> shift = 71;
        case 10 -> shift = 168;
        case 11 -> shift = 231;
        case 12 -> shift = 181;
        case 13 -> shift = 61;
        case 14 -> shift = 49;
        case 15 -> shift = 87;
        case 16 -> shift = 1;
        case 17 -> shift = 246;
        case 18 -> shift = 245;
        case 19 -> shift = 216;
        case 20 -> shift = 128;
        case 21 -> shift = 98;
        case 22 -> shift = 157;
        case 23 -> shift = 196;
        case 24 -> shift = 172;
        case 25 -> shift = 74;
        case 26 -> shift = 236;
        case 27 -> shift = 220;
        case 28 -> shift = 16;
        case 29 -> shift = 202;
        case 30 -> shift = 106;
        case 31 -> shift = 57;
        case 32 -> shift = 213;
        case 33 -> shift = 126;
        case 34 -> shift = 150;
        case 35 -> shift = 14;
        case 36 -> shift = 226;
        case 37 -> shift = 143;
        case 38 -> shift = 73;
        case 39 -> shift = 208;
        case 40 -> shift = 166;
        case 41 -> shift = 179;
        case 42 -> shift = 114;
        case 43 -> shift = 252;
        case 44 -> shift = 191;
        case 45 -> shift = 109;
        case 46 -> shift = 110;
        case 47 -> shift = 7;
        case 48 -> shift = 41;
        case 49 -> shift = 184;
        case 50 -> shift = 70;
        case 51 -> shift = 141;
        case 52 -> shift = 229;
        case 53 -> shift = 62;
        case 54 -> shift = 47;
        case 55 -> shift = 10;
        case 56 -> shift = 247;
        case 57 -> shift = 206;
        case 58 -> shift = 158;
        case 59 -> shift = 4;
        case 60 -> shift = 116;
        case 61 -> shift = 80;
        case 62 -> shift = 56;
        case 63 -> shift = 31;
        case 64 -> shift = 44;
        case 65 -> shift = 130;
        case 66 -> shift = 94;
        case 67 -> shift = 123;
        case 68 -> shift = 165;
        case 69 -> shift = 125;
        case 70 -> shift = 183;
        case 71 -> shift = 219;
        case 72 -> shift = 146;
        case 73 -> shift = 107;
        case 74 -> shift = 164;
        case 75 -> shift = 175;
        case 76 -> shift = 26;
        case 77 -> shift = 234;
        case 78 -> shift = 212;
        case 79 -> shift = 187;
        case 80 -> shift = 112;
        case 81 -> shift = 180;
        case 82 -> shift = 250;
        case 83 -> shift = 84;
        case 84 -> shift = 185;
        case 85 -> shift = 50;
        case 86 -> shift = 203;
        case 87 -> shift = 174;
        case 88 -> shift = 92;
        case 89 -> shift = 67;
        case 90 -> shift = 134;
        case 91 -> shift = 101;
        case 92 -> shift = 233;
        case 93 -> shift = 144;
        case 94 -> shift = 154;
        case 95 -> shift = 24;
        case 96 -> shift = 22;
        case 97 -> shift = 227;
        case 98 -> shift = 211;
        case 99 -> shift = 78;
        case 100 -> shift = 221;
        case 101 -> shift = 200;
        case 102 -> shift = 209;
        case 103 -> shift = 96;
        case 104 -> shift = 149;
        case 105 -> shift = 68;
        case 106 -> shift = 58;
        case 107 -> shift = 235;
        case 108 -> shift = 218;
        case 109 -> shift = 230;
        case 110 -> shift = 232;
        case 111 -> shift = 29;
        case 112 -> shift = 153;
        case 113 -> shift = 42;
        case 114 -> shift = 197;
        case 115 -> shift = 145;
        case 116 -> shift = 11;
        case 117 -> shift = 242;
        case 118 -> shift = 182;
        case 119 -> shift = 9;
        case 120 -> shift = 249;
        case 121 -> shift = 215;
        case 122 -> shift = 138;
        case 123 -> shift = 6;
        case 124 -> shift = 83;
        case 125 -> shift = 124;
        case 126 -> shift = 36;
        case 127 -> shift = 18;
        case 128 -> shift = 251;
        case 129 -> shift = 39;
        case 130 -> shift = 52;
        case 131 -> shift = 147;
        case 132 -> shift = 23;
        case 133 -> shift = 34;
        case 134 -> shift = 198;
        case 135 -> shift = 135;
        case 136 -> shift = 169;
        case 137 -> shift = 103;
        case 138 -> shift = 207;
        case 139 -> shift = 188;
        case 140 -> shift = 186;
        case 141 -> shift = 13;
        case 142 -> shift = 217;
        case 143 -> shift = 97;
        case 144 -> shift = 255;
        case 145 -> shift = 243;
        case 146 -> shift = 25;
        case 147 -> shift = 37;
        case 148 -> shift = 156;
        case 149 -> shift = 115;
        case 150 -> shift = 160;
        case 151 -> shift = 93;
        case 152 -> shift = 240;
        case 153 -> shift = 161;
        case 154 -> shift = 40;
        case 155 -> shift = 82;
        case 156 -> shift = 122;
        case 157 -> shift = 137;
        case 158 -> shift = 163;
        case 159 -> shift = 17;
        case 160 -> shift = 48;
        case 161 -> shift = 127;
        case 162 -> shift = 95;
        case 163 -> shift = 222;
        case 164 -> shift = 5;
        case 165 -> shift = 53;
        case 166 -> shift = 248;
        case 167 -> shift = 20;
        case 168 -> shift = 2;
        case 169 -> shift = 15;
        case 170 -> shift = 254;
        case 171 -> shift = 177;
        case 172 -> shift = 241;
        case 173 -> shift = 60;
        case 174 -> shift = 173;
        case 175 -> shift = 132;
        case 176 -> shift = 3;
        case 177 -> shift = 225;
        case 178 -> shift = 66;
        case 179 -> shift = 190;
        case 180 -> shift = 176;
        case 181 -> shift = 51;
        case 182 -> shift = 139;
        case 183 -> shift = 12;
        case 184 -> shift = 178;
        case 185 -> shift = 199;
        case 186 -> shift = 111;
        case 187 -> shift = 46;
        case 188 -> shift = 136;
        case 189 -> shift = 129;
        case 190 -> shift = 76;
        case 191 -> shift = 33;
        case 192 -> shift = 85;
        case 193 -> shift = 214;
        case 194 -> shift = 38;
        case 195 -> shift = 91;
        case 196 -> shift = 201;
        case 197 -> shift = 120;
        case 198 -> shift = 133;
        case 199 -> shift = 193;
        case 200 -> shift = 148;
        case 201 -> shift = 30;
        case 202 -> shift = 192;
        case 203 -> shift = 8;
        case 204 -> shift = 121;
        case 205 -> shift = 162;
        case 206 -> shift = 54;
        case 207 -> shift = 35;
        case 208 -> shift = 238;
        case 209 -> shift = 140;
        case 210 -> shift = 104;
        case 211 -> shift = 205;
        case 212 -> shift = 118;
        case 213 -> shift = 99;
        case 214 -> shift = 253;
        case 215 -> shift = 59;
        case 216 -> shift = 79;
        case 217 -> shift = 210;
        case 218 -> shift = 81;
        case 219 -> shift = 228;
        case 220 -> shift = 155;
        case 221 -> shift = 113;
        case 222 -> shift = 100;
        case 223 -> shift = 195;
        case 224 -> shift = 64;
        case 225 -> shift = 43;
        case 226 -> shift = 86;
        case 227 -> shift = 189;
        case 228 -> shift = 223;
        case 229 -> shift = 151;
        case 230 -> shift = 69;
        case 231 -> shift = 27;
        case 232 -> shift = 72;
        case 233 -> shift = 0;
        case 234 -> shift = 194;
        case 235 -> shift = 224;
        case 236 -> shift = 105;
        case 237 -> shift = 88;
        case 238 -> shift = 170;
        case 239 -> shift = 171;
        case 240 -> shift = 28;
        case 241 -> shift = 65;
        case 242 -> shift = 117;
        case 243 -> shift = 55;
        case 244 -> shift = 119;
        case 245 -> shift = 244;
        case 246 -> shift = 167;
        case 247 -> shift = 204;
        case 248 -> shift = 77;
        case 249 -> shift = 239;
        case 250 -> shift = 131;
        case 251 -> shift = 21;
        case 252 -> shift = 237;
        case 253 -> shift = 63;
        case 254 -> shift = 90;
        default -> shift = 108;
      }
      final int mixed = seed ^ key;
      // The offset is subtracted modulo 256 from each of the low two bytes of seed XOR key; for
      // example a low byte of 16 with offset 45 gives 16 - 45 = -29, corrected to 227.
      int evenKey = (mixed & 0xFF) - shift;
      if (evenKey < 0) {
        evenKey += 256;
      }
      // The second byte of mixed gives the starting key for odd positions, with the same
      // modulo-256 correction.
      int oddKey = ((mixed & 0xFFFF) >>> 8) - shift;
      if (oddKey < 0) {
        oddKey += 256;
      }

      // Even and odd positions use separate running keys, and each key depends on every char
      // already decoded at its parity, so a string decodes correctly only from its start.
      for (int position = 0; position < chars.length; ++position) {
        switch (position % 2) {
          case 0:
            chars[position] = (char) (chars[position] ^ evenKey);
            // The key is rotated right by 3 within one byte and XORed with the char just decoded;
            // for example 227 rotates to 124 before that XOR.
            evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[position]) & 0xFF;
            break;
          default:
            chars[position] = (char) (chars[position] ^ oddKey);
            oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[position]) & 0xFF;
        }
      }

      // Interning makes repeated lookups of a slot return the same String instance.
      decodedCache[slot] = new String(chars).intern();
    }
    return decodedCache[slot];
  }

  // Rethrows any throwable unchecked, so reflective targets surface their original exceptions.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // At each call site T is inferred as an unchecked type, so no throws clause is needed there;
    // the declared RuntimeException return lets callers write throw sneakyThrow(t) and still
    // satisfy the compiler's return checks.
    throw (T) thrown;
  }
}
