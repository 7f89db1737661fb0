/*
 * Decodes strings from a static table on first use and caches each result, and joins byte chunks
 * into one array that ends with one such decoded string. concatBytes calls decodeString with three
 * integer keys: the first and third pick the table slot, and the second and third seed the
 * decoding. encodedStrings and decodedStrings are parallel arrays shared by every call, so a slot
 * filled once is returned as is afterwards. passThrough and rethrow are small exception helpers
 * outside this path.
 */
package com.jetbrains.codeWithMe.security;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class CertificatePathValidator {

  private static final String versionTag = null;
  private static final BouncyCastleProvider provider = null;
  /**
   * Source table read by decodeString; each entry is decoded one character at a time, and its
   * first character chooses the substitution value.
   */
  private static final String[] encodedStrings = null;
  /**
   * Cache parallel to encodedStrings: a null slot means not yet decoded, and a non-null slot is
   * returned without further work.
   */
  private static final String[] decodedStrings = null;

  // Joins all chunks and appends a fixed decoded suffix.
  private static byte[] concatBytes(Collection<byte[]> bytes) {
    // Passed as the third key; the int cast keeps only the low 32 bits of this long, and those
    // bits feed both the slot index and the seeds.
    long __timestamp = 37918106327547L;

    try {
      // The in-memory stream grows as needed, so the total length need not be known first; chunks
      // go in the collection's iteration order, and an empty collection yields just the suffix.
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      for (byte[] b : bytes) {
        // A null element makes write throw NullPointerException, which the catch below does not
        // handle.
        out.write(b);

      }
      // The suffix always comes after the chunks and is encoded as UTF-8; each (char) cast turns a
      // negative int literal into a value from 0 to 65535 before the additions form the keys.
      out.write(decodeString(-2134999230 + -(char) -31643, 2134999230 + (char) -4263, (int)__timestamp).getBytes(StandardCharsets.UTF_8));

      return out.toByteArray();
      }
    catch (IOException e) {
      // ByteArrayOutputStream writes to memory, yet OutputStream declares write(byte[]) to throw
      // IOException, so the checked exception is wrapped to keep it out of this method's
      // signature.
      throw new RuntimeException(e);

    }
  }


  /**
   * Returns its argument unchanged; null comes back as null.
   */
  private static Exception passThrough(Exception e) {
    return e;
  }

  // Decodes the obfuscated string at the slot derived from the keys and caches it.
  private static String decodeString(int key1, int key2, int key3) {
    // The slot index is the low 16 bits of key3 XOR key1 XOR a fixed mask, so it lies from 0 to
    // 65535 and must be below the length of both tables, or the lookup throws
    // ArrayIndexOutOfBoundsException.
    int gi = (key3 ^ key1 ^ 0xFFFFE337) & 0xFFFF;
    // Decoding runs only when the cache slot is empty; after that, the same keys return the cached
    // String without reading encodedStrings.
    if (decodedStrings[gi] == null) {
      char[] chars = encodedStrings[gi].toCharArray();


      int enc1;
      //noinspection EnhancedSwitchMigration
      switch (chars[0] & 0xFF) {
        case 0: enc1 = 66; break;
        case 1: enc1 = 99; break;
        case 2: enc1 = 133; break;
        case 3: enc1 = 106; break;
        case 4: enc1 = 159; break;
        case 5: enc1 = 105; break;
        case 6: enc1 = 54; break;
        case 7: enc1 = 157; break;
        case 8: enc1 = 177; break;
        case 9: enc1 = 152; break;
        case 10: enc1 = 143; break;
        case 11: enc1 = 243; break;
        case 12: enc1 = 180; break;
        case 13: enc1 = 153; break;
        case 14: enc1 = 11; break;
        case 15: enc1 = 96; break;
        case 16: enc1 = 227; break;
        case 17: enc1 = 174; break;
        case 18: enc1 = 232; break;
        case 19: enc1 = 28; break;
        case 20: enc1 = 235; break;
        case 21: enc1 = 75; break;
        case 22: enc1 = 68; break;
        case 23: enc1 = 195; break;
        case 24: enc1 = 190; break;
        case 25: enc1 = 71; break;
        case 26: enc1 = 141; break;
        case 27: enc1 = 93; break;
        case 28: enc1 = 248; break;
        case 29: enc1 = 156; break;
        case 30: enc1 = 251; break;
        case 31: enc1 = 253; break;
        case 32: enc1 = 83; break;
        case 33: enc1 = 88; break;
        case 34: enc1 = 31; break;
        case 35: enc1 = 72; break;
        case 36: enc1 = 197; break;
        case 37: enc1 = 170; break;
        case 38: enc1 = 95; break;
        case 39: enc1 = 140; break;
        case 40: enc1 = 97; break;
        case 41: enc1 = 62; break;
        case 42: enc1 = 161; break;
        case 43: enc1 = 192; break;
        case 44: enc1 = 189; break;
        case 45: enc1 = 118; break;
        case 46: enc1 = 38; break;
        case 47: enc1 = 241; break;
        case 48: enc1 = 202; break;
        case 49: enc1 = 208; break;
        case 50: enc1 = 168; break;
        case 51: enc1 = 98; break;
        case 52: enc1 = 91; break;
        case 53: enc1 = 122; break;
        case 54: enc1 = 9; break;
        case 55: enc1 = 76; break;
        case 56: enc1 = 240; break;
        case 57: enc1 = 21; break;
        case 58: enc1 = 114; break;
        case 59: enc1 = 148; break;
        case 60: enc1 = 250; break;
        case 61: enc1 = 144; break;
        case 62: enc1 = 178; break;
        case 63: enc1 = 218; break;
        case 64: enc1 = 30; break;
        case 65: enc1 = 191; break;
        case 66: enc1 = 45; break;
        case 67: enc1 = 89; break;
        case 68: enc1 = 236; break;
        case 69: enc1 = 220; break;
        case 70: enc1 = 25; break;
        case 71: enc1 = 165; break;
        case 72: enc1 = 48; break;
        case 73: enc1 = 70; break;
        case 74: enc1 = 40; break;
        case 75: enc1 = 183; break;
        case 76: enc1 = 79; break;
        case 77: enc1 = 108; break;
        case 78: enc1 = 193; break;
        case 79: enc1 = 166; break;
        case 80: enc1 = 2; break;
        case 81: enc1 = 58; break;
        case 82: enc1 = 32; break;
        case 83: enc1 = 130; break;
        case 84: enc1 = 203; break;
        case 85: enc1 = 201; break;
        case 86: enc1 = 138; break;
        case 87: enc1 = 121; break;
        case 88: enc1 = 238; break;
        case 89: enc1 = 245; break;
        case 90: enc1 = 49; break;
        case 91: enc1 = 185; break;
        case 92: enc1 = 80; break;
        case 93: enc1 = 147; break;
        case 94: enc1 = 169; break;
        case 95: enc1 = 135; break;
        case 96: enc1 = 26; break;
        case 97: enc1 = 67; break;
        case 98: enc1 = 224; break;
        case 99: enc1 = 117; break;
        case 100: enc1 = 223; break;
        case 101: enc1 = 13; break;
        case 102: enc1 = 155; break;
        case 103: enc1 = 194; break;
        case 104: enc1 = 187; break;
        case 105: enc1 = 132; break;
        case 106: enc1 = 173; break;
        case 107: enc1 = 120; break;
        case 108: enc1 = 0; break;
        case 109: enc1 = 92; break;
        case 110: enc1 = 179; break;
        case 111: enc1 = 69; break;
        case 112: enc1 = 18; break;
        case 113: enc1 = 5; break;
        case 114: enc1 = 176; break;
        case 115: enc1 = 209; break;
        case 116: enc1 = 158; break;
        case 117: enc1 = 214; break;
        case 118: enc1 = 82; break;
        case 119: enc1 = 225; break;
        case 120: enc1 = 246; break;
        case 121: enc1 = 204; break;
        case 122: enc1 = 255; break;
        case 123: enc1 = 226; break;
        case 124: enc1 = 184; break;
        case 125: enc1 = 103; break;
        case 126: enc1 = 221; break;
        case 127: enc1 = 16; break;
        case 128: enc1 = 113; break;
        case 129: enc1 = 249; break;
        case 130: enc1 = 22; break;
        case 131: enc1 = 34; break;
        case 132: enc1 = 231; break;
        case 133: enc1 = 237; break;
        case 134: enc1 = 211; break;
        case 135: enc1 = 110; break;
        case 136: enc1 = 50; break;
        case 137: enc1 = 63; break;
        case 138: enc1 = 104; break;
        case 139: enc1 = 39; break;
        case 140: enc1 = 115; break;
        case 141: enc1 = 175; break;
        case 142: enc1 = 52; break;
        case 143: enc1 = 242; break;
        case 144: enc1 = 3; break;
        case 145: enc1 = 42; break;
        case 146: enc1 = 160; break;
        case 147: enc1 = 73; break;
        case 148: enc1 = 123; break;
        case 149: enc1 = 46; break;
        case 150: enc1 = 254; break;
        case 151: enc1 = 146; break;
        case 152: enc1 = 137; break;
        case 153: enc1 = 27; break;
        case 154: enc1 = 100; break;
        case 155: enc1 = 78; break;
        case 156: enc1 = 64; break;
        case 157: enc1 = 36; break;
        case 158: enc1 = 131; break;
        case 159: enc1 = 116; break;
        case 160: enc1 = 171; break;
        case 161: enc1 = 6; break;
        case 162: enc1 = 41; break;
        case 163: enc1 = 162; break;
        case 164: enc1 = 17; break;
        case 165: enc1 = 188; break;
        case 166: enc1 = 167; break;
        case 167: enc1 = 37; break;
        case 168: enc1 = 86; break;
        case 169: enc1 = 213; break;
        case 170: enc1 = 181; break;
        case 171: enc1 = 145; break;
        case 172: enc1 = 154; break;
        case 173: enc1 = 101; break;
        case 174: enc1 = 10; break;
        case 175: enc1 = 81; break;
        case 176: enc1 = 172; break;
        case 177: enc1 = 33; break;
        case 178: enc1 = 112; break;
        case 179: enc1 = 128; break;
        case 180: enc1 = 111; break;
        case 181: enc1 = 219; break;
        case 182: enc1 = 136; break;
        case 183: enc1 = 94; break;
        case 184: enc1 = 207; break;
        case 185: enc1 = 182; break;
        case 186: enc1 = 20; break;
        case 187: enc1 = 74; break;
        case 188: enc1 = 129; break;
        case 189: enc1 = 55; break;
        case 190: enc1 = 23; break;
        case 191: enc1 = 35; break;
        case 192: enc1 = 210; break;
        case 193: enc1 = 119; break;
        case 194: enc1 = 217; break;
        case 195: enc1 = 19; break;
        case 196: enc1 = 198; break;
        case 197: enc1 = 230; break;
        case 198: enc1 = 134; break;
        case 199: enc1 = 216; break;
        case 200: enc1 = 151; break;
        case 201: enc1 = 205; break;
        case 202: enc1 = 149; break;
        case 203: enc1 = 87; break;
        case 204: enc1 = 102; break;
        case 205: enc1 = 1; break;
        case 206: enc1 = 29; break;
        case 207: enc1 = 222; break;
        case 208: enc1 = 125; break;
        case 209: enc1 = 60; break;
        case 210: enc1 = 12; break;
        case 211: enc1 = 212; break;
        case 212: enc1 = 43; break;
        case 213: enc1 = 150; break;
        case 214: enc1 = 200; break;
        case 215: enc1 = 7; break;
        case 216: enc1 = 124; break;
        case 217: enc1 = 244; break;
        case 218: enc1 = 142; break;
        case 219: enc1 = 164; break;
        case 220: enc1 = 199; break;
        case 221: enc1 = 252; break;
        case 222: enc1 = 163; break;
        case 223: enc1 = 8; break;
        case 224: enc1 = 47; break;
        case 225: enc1 = 57; break;
        case 226: enc1 = 215; break;
        case 227: enc1 = 126; break;
        case 228: enc1 = 234; break;
        case 229: enc1 = 53; break;
        case 230: enc1 = 85; break;
        case 231: enc1 = 127; break;
        case 232: enc1 = 90; break;
        case 233: enc1 = 56; break;
        case 234: enc1 = 186; break;
        case 235: enc1 = 239; break;
        case 236: enc1 = 206; break;
        case 237: enc1 = 44; break;
        case 238: enc1 = 24; break;
        case 239: enc1 = 233; break;
        case 240: enc1 = 65; break;
        case 241: enc1 = 247; break;
        case 242: enc1 = 229; break;
        case 243: enc1 = 228; break;
        case 244: enc1 = 59; break;
        case 245: enc1 = 15; break;
        case 246: enc1 = 61; break;
        case 247: enc1 = 139; break;
        case 248: enc1 = 51; break;
        case 249: enc1 = 84; break;
        case 250: enc1 = 107; break;
        case 251: enc1 = 4; break;
        case 252: enc1 = 109; break;
        case 253: enc1 = 77; break;
        case 254: enc1 = 14; break;
        default: enc1 = 196;
      }

      // The seed for even positions is the low byte of key2 XOR key3 minus enc1, wrapped into 0 to
      // 255; for example, a low byte of 16 with enc1 66 gives -50, then 206.
      int state1 = (key2 ^ key3) & 0xFF;
      state1 -= enc1;
      if (state1 < 0) state1 += 256;
      // Odd positions get a second seed built the same way from bits 8 to 15 of key2 XOR key3, so
      // the two interleaved streams start from separate values.
      int state2 = (((key2 ^ key3) & 0xFFFF) >>> 8) - enc1;
      if (state2 < 0) state2 += 256;
      for (int i=0; i<chars.length; i++) {
        if (i % 2 == 0) {
          // The compound XOR narrows back to char implicitly; since state1 stays within 0 to 255,
          // only the low byte of each character changes.
          chars[i] ^= state1;
          // The next state is an 8-bit rotate left by five of the old state, XORed with the
          // character just decoded, so each output depends on every earlier one of the same
          // parity; for state 206 the rotate gives 217 before the XOR.
          state1 = ((state1 << 5) | (state1 >>> 3)) ^ (int)chars[i];
          // The mask drops the high bits left by the shift and by any character above 255, keeping
          // the state in one byte.
          state1 &= 0xFF;
        } else {
          // Odd positions repeat the even-position step with their own state, so the two streams
          // never mix.
          chars[i] ^= state2;
          state2 = ((state2 << 5) | (state2 >>> 3)) ^ (int)chars[i];
          state2 &= 0xFF;
        }
      }
      // intern returns the JVM's canonical instance, so equal decoded strings share one object;
      // storing it here lets later calls skip decoding.
      decodedStrings[gi] = new String(chars).intern();
    }
    return decodedStrings[gi];
  }

  /**
   * Because T is erased, the cast does no check at run time, and the throw lets any Throwable,
   * checked ones included, leave without a throws clause at the caller. The method never returns
   * normally; its RuntimeException return type lets a caller write throw rethrow(t) so the
   * compiler sees that path end.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T)t;
  }
}
