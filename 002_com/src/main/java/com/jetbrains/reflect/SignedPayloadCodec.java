/*
 * Checks a signature over a payload: it hashes the payload with the digest held in a
 * CertificateHolder, runs the signature through a KeyCipher set up with an RsaKeyParams key, and
 * compares the result with a DigestRecord encoding of that hash. Nearly every step goes through
 * ArgPacker: resolveField or resolveMethod looks up a member from a long id plus a key, packArgs
 * builds the argument array, and the call is made by reflection with InvocationTargetException
 * unwrapped to its cause. The static initializer fills a seven-entry string table and then stores
 * one instance of each of five subclasses through resolved static fields. decodeString turns table
 * entries into readable strings and caches them per slot, and createHandler uses those strings to
 * pick a digest by name. Failures outside verifySignature are rethrown unchecked through rethrow.
 */
package com.jetbrains.reflect;

import com.jetbrains.codeWithMe.model.ArgPacker;
import com.jetbrains.security.reflect.bundled.crypto.encoding.EncodedParameters;
import com.jetbrains.security.reflect.bundled.crypto.encoding.ObjectIdentifier;
import com.jetbrains.security.reflect.bundled.crypto.encoding.structures.AlgorithmReference;
import com.jetbrains.security.reflect.bundled.crypto.encoding.structures.DigestRecord;
import com.jetbrains.security.reflect.bundled.crypto.primitives.Digest;
import com.jetbrains.security.reflect.bundled.crypto.primitives.ciphers.KeyCipher;
import com.jetbrains.security.reflect.bundled.crypto.primitives.digests.FifthChoiceDigest;
import com.jetbrains.security.reflect.bundled.crypto.primitives.digests.FirstChoiceDigest;
import com.jetbrains.security.reflect.bundled.crypto.primitives.digests.FourthChoiceDigest;
import com.jetbrains.security.reflect.bundled.crypto.primitives.digests.SecondChoiceDigest;
import com.jetbrains.security.reflect.bundled.crypto.primitives.digests.ThirdChoiceDigest;
import com.jetbrains.security.reflect.bundled.crypto.primitives.engines.CipherEngine;
import com.jetbrains.reflect.crypto.rsa.key.spec.RsaKeyParams;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Abstract base whose only instance member is createChannel; the constructor is package-private,
 * so subclasses can only be declared in this package.
 */
public abstract class SignedPayloadCodec {
   /**
    * Volatile, so a value written from one thread is visible to reads in other threads without
    * further locking.
    */
   private static volatile String cachedKey;
   /**
    * These handler slots are public and not final, so any code can read or replace them after
    * class initialization.
    */
   public static SignedPayloadCodec primaryHandler;
   public static SignedPayloadCodec secondaryHandler;
   public static SignedPayloadCodec tertiaryHandler;
   public static SignedPayloadCodec quaternaryHandler;
   public static SignedPayloadCodec quinaryHandler;
   /**
    * Holds the seven unpacked entries that decodeString reads by slot; filled once in the static
    * initializer and not changed afterwards.
    */
   private static final String[] encodedStrings;
   /**
    * Lazily filled cache that parallels encodedStrings; a slot stays null until decodeString first
    * decodes it, and later calls for that slot return the cached string whatever second and key
    * values they pass.
    */
   private static final String[] decodedStrings;

   // Unpacks the string table read by decodeString, then registers the handlers.
   static {
      try {
         // Passed with each field id to ArgPacker.resolveField below so the id resolves to the
         // intended static field.
         long key = 83196938277495L;
         // Room for exactly seven unpacked strings; a packed input with more chunks overflows this
         // array, and the exception is rethrown from the initializer.
         String[] decoded = new String[7];
         int count = 0;
         String packed = "";
         int packedLength = "".length();
         char chunkLength = '!';
         int index = -1;
         // The salt is combined with a per-position mask; the second pass below switches to a
         // different salt.
         int salt = 50;
         boolean lastPart = false;
         // index starts at -1 and is bumped before each read, so on later chunks it steps past the
         // length character that sits in front of each chunk.
         while (true) {
            index++;
            // Each chunk is chunkLength characters long, starting just after the current index.
            char[] chars = packed.substring(index, index + chunkLength).toCharArray();
            int position = 0;
            do {
               int mask;
               // The mask cycles through seven values by position modulo 7; for example, position
               // 8 gives 8 % 7 = 1, mask 123, and with salt 50 the character is XORed with 50 ^
               // 123 = 73.
               switch (position % 7) {
                  case 0:
                     mask = 4;
                     break;
                  case 1:
                     mask = 123;
                     break;
                  case 2:
                     mask = 11;
                     break;
                  case 3:
                     mask = 22;
                     break;
                  case 4:
                     mask = 12;
                     break;
                  case 5:
                     mask = 80;
                     break;
                  default:
                     mask = 45;
                     break;
               }
               chars[position] = (char) (chars[position] ^ (salt ^ mask));
               position++;
            } while (position < chars.length);
            // Interned, so equal strings across the program share one instance.
            decoded[count++] = new String(chars).intern();
            // Advances past the chunk; if input remains, the next character gives the next chunk's
            // length, and the loop's index++ then skips it.
            if ((index += chunkLength) < packedLength) {
               chunkLength = packed.charAt(index);
               continue;
            }
            // After the second packed part has been read the loop ends; otherwise the state is
            // reset to read the second part with its own length, salt and lastPart flag.
            if (lastPart) {
               break;
            }
            packed = "";
            packedLength = "".length();
            chunkLength = '\r';
            index = -1;
            salt = 5;
            lastPart = true;
         }
         // The tables are assigned only after all chunks are unpacked, so decodeString never sees
         // a half-filled array.
         encodedStrings = decoded;
         decodedStrings = new String[7];
         // Each handler is built and stored through a static field resolved from its id and the
         // shared key; the stores run in this fixed order.
         PrimaryPayloadCodec primary = new PrimaryPayloadCodec();
         ArgPacker.resolveField(-3318751627855331444L, key).set(null, primary);
         SecondaryPayloadCodec secondary = new SecondaryPayloadCodec();
         ArgPacker.resolveField(-3410891192615420500L, key).set(null, secondary);
         TertiaryPayloadCodec tertiary = new TertiaryPayloadCodec();
         ArgPacker.resolveField(-3185205943179833455L, key).set(null, tertiary);
         QuaternaryPayloadCodec quaternary = new QuaternaryPayloadCodec();
         ArgPacker.resolveField(-3416514502946915605L, key).set(null, quaternary);
         QuinaryPayloadCodec quinary = new QuinaryPayloadCodec();
         ArgPacker.resolveField(-3025389185870460345L, key).set(null, quinary);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Writes value into the static field that the fixed id resolves to under the caller's key; the
    * null target works because the field is static, and any lookup or access failure is rethrown
    * unchecked.
    */
   public static void setCachedKey(long key, String value) {
      try {
         ArgPacker.resolveField(-1960752788602640266L, key).set(null, value);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   SignedPayloadCodec() {
   }

   /**
    * Implemented by each subclass; it returns a CertificateHolder built from name and value, and
    * the key comes in as a char part and a long part.
    */
   public abstract CertificateHolder createChannel(String name, String value, char keyHigh, long keyLow) throws Strings;

   /**
    * Turns a string of hex digits into bytes, two characters per byte, with each character
    * converted by a reflectively resolved method under digitKey. For example, if that method
    * returns 4 for '4' and 15 for 'F', the pair "4F" becomes (4 << 4) + 15 = 79. The output holds
    * hex.length() / 2 bytes, so a trailing odd character is never read.
    */
   private static byte[] hexToBytes(String hex, long key) throws Strings {
      try {
         // The per-call key for the digit method is the caller's key XORed with a fixed constant.
         long digitKey = key ^ 0x6ee1a36a5965L;
         String[] markers = Strings.markers();
         // Integer division drops an odd last character; an empty string yields an empty array and
         // the loop body never runs.
         byte[] bytes = new byte[hex.length() / 2];
         int position = 0;
         int index = 0;
         outer:
         while (index < bytes.length) {
            // The high nibble comes from the character at position, which then moves on to the low
            // character.
            Object[] highArgs = ArgPacker.packArgs(digitKey, hex.charAt(position++));
            Method highMethod = ArgPacker.resolveMethod(-2181092115987017606L, key);
            int high;
            try {
               high = (Integer) highMethod.invoke(null, highArgs);
            } catch (InvocationTargetException e) {
               // Unwraps the reflective wrapper so the caller sees the digit method's own
               // exception, including a Strings error for a non-hex character.
               throw e.getTargetException();
            }
            do {
               Object[] lowArgs = ArgPacker.packArgs(digitKey, hex.charAt(position++));
               Method lowMethod = ArgPacker.resolveMethod(-2181092115987017606L, key);
               int low;
               try {
                  low = (Integer) lowMethod.invoke(null, lowArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
               // A byte is stored only when key is positive; when Strings.markers() returns null,
               // the array is returned as it stands at the first pair.
               if (key > 0L) {
                  if (markers == null) {
                     return bytes;
                  }
                  bytes[index] = (byte) ((high << 4) + low);
                  index++;
               }
               // With markers present this moves on to the next pair; position has already moved
               // two characters, so pairs are read in order.
               if (markers != null) {
                  continue outer;
               }
            } while (key <= 0L);
            break;
         }
         return bytes;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Maps one hex digit to its value from 0 to 15 by moving through three ranges in turn. Traced
    * with a positive key: '7' (55) lies between 48 and '9', giving 55 - 48 = 7; 'C' (67) is above
    * '9', so lower becomes 65 and it returns 67 - 65 + 10 = 12; 'e' (101) passes both upper ranges
    * and becomes 101 - 97 + 10 = 14. A character such as 'g' or '/' ends with lower > upper and
    * throws Strings with a decoded message.
    */
   private static int hexDigitValue(long key, char digit) throws Strings {
      try {
         // When Strings.markers() returns null, none of the range blocks run and the result is 48
         // plus the digit's code.
         String[] markers = Strings.markers();
         int lower = 48;
         char upper = digit;
         // '0'..'9'
         if (markers != null) {
            // A digit below '0' skips straight to the 'A' check by setting lower to 65 and upper
            // to the digit.
            if (lower > upper) {
               lower = 65;
               upper = digit;
            } else {
               lower = digit;
               upper = '9';
               if (key >= 0L) {
                  // The early return for '0'..'9' happens only for a non-negative key.
                  if (lower <= upper) {
                     return digit - 48;
                  }
                  lower = 65;
                  upper = digit;
               }
            }
         }
         // 'A'..'F'
         if (markers != null) {
            // A digit below 'A' moves on to the lowercase check the same way, by setting lower to
            // 97.
            if (lower > upper) {
               lower = 97;
               upper = digit;
            } else {
               lower = digit;
               upper = 'F';
               if (key >= 0L) {
                  // Letters 'A'..'F' map to 10..15 by subtracting 65 and adding 10.
                  if (lower <= upper) {
                     return digit - 65 + 10;
                  }
                  lower = 97;
                  upper = digit;
               }
            }
         }
         // 'a'..'f'
         if (key > 0L && markers != null) {
            // Reached with lower > upper only when the digit is below 'a' yet above 'F', or below
            // '0' altogether, so it is not a hex digit.
            if (lower > upper) {
               throw new Strings(decodeString(-1834980 - 11432, -1834980 - 29466, (int) key));
            }
            lower = digit;
            upper = 'f';
         }
         // With the digit between 'a' and 'f', the return below adds lower = digit - 97 and upper
         // = 10; for 'a' that gives 0 + 10 = 10.
         if (markers != null) {
            // A digit above 'f' leaves lower greater than upper here and throws.
            if (lower > upper) {
               throw new Strings(decodeString(-1834980 - 11432, -1834980 - 29466, (int) key));
            }
            lower = digit - 97;
            upper = '\n';
         }
         return lower + upper;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Returns true only when the signature, run through the cipher, matches the encoded digest
    * record of the payload's hash; any exception along the way gives false instead of an error.
    * The digest is read from certificateHolder, so every verification that uses the same holder
    * works on the same digest object and its state.
    */
   public static boolean verifySignature(char keyHigh, long keyLow, CertificateHolder certificateHolder, RsaKeyParams keyCipher, byte[] payload, byte[] signature) {
      // Rebuilds the 64-bit key from a char for the top 16 bits and the low 48 bits of keyLow. For
      // example, keyHigh 1 with keyLow 0xFFFF000000000005 gives 0x0001000000000005, because the
      // shift pair drops the top 16 bits of keyLow.
      long key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
      // Each reflective call gets its own key, the main key XORed with a fixed constant, passed as
      // that call's key argument.
      long resetKey = key ^ 0x6049ed3743c0L;
      long updateKey = key ^ 0x5161baa3f5d3L;
      long cipherKey = key ^ 0x6088870c29c6L;
      long initKey = key ^ 0x117d462c2500L;
      long finishKey = key ^ 0x39aec1d406a7L;
      // finishKey and processKey are split back into a char high part and a 48-bit low part, the
      // same shape that verifySignature itself receives.
      int finishKeyHigh = (int) (finishKey >>> 48);
      long finishKeyLow = finishKey << 16 >>> 16;
      long processKey = key ^ 0x58f4b3ec1718L;
      int processKeyHigh = (int) (processKey >>> 48);
      long processKeyLow = processKey << 16 >>> 16;
      long referenceKey = key ^ 0xc0e784db193L;
      long recordKey = key ^ 0x37c3a242a55aL;
      long encodeKey = key ^ 0x217a0f016678L;
      long compareKey = key ^ 0x753c2ab3691cL;
      String[] markers = Strings.markers();
      try {
         // The digest object comes from a field on the holder rather than being created here.
         Digest digest = (Digest) ArgPacker.resolveField(-650256261012310167L, key).get(certificateHolder);
         // The first call on the digest takes only its key; it runs before the payload is added.
         Object[] resetArgs = ArgPacker.packArgs(resetKey);
         Method resetMethod = ArgPacker.resolveMethod(-866105059582255228L, key);
         try {
            resetMethod.invoke(digest, resetArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         // The whole payload, from offset 0 to its full length, is fed to the digest.
         Object[] updateArgs = ArgPacker.packArgs(payload, updateKey, 0, payload.length);
         Method updateMethod = ArgPacker.resolveMethod(-866201547938991684L, key);
         try {
            updateMethod.invoke(digest, updateArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         // A new cipher and engine are made for every call, so no cipher state carries between
         // verifications.
         KeyCipher cipher = new KeyCipher(cipherKey, new CipherEngine());
         // Initialized with false and the RsaKeyParams argument before any processing; process
         // below depends on this setup coming first.
         Object[] initArgs = ArgPacker.packArgs(initKey, false, keyCipher);
         Method initMethod = ArgPacker.resolveMethod(-865968035577185389L, key);
         try {
            initMethod.invoke(cipher, initArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         // The hash buffer is sized by a method on the digest, then filled from offset 0 by the
         // finishing call.
         Object[] sizeArgs = ArgPacker.packArgs();
         Method sizeMethod = ArgPacker.resolveMethod(-866078136004259836L, key);
         int size;
         try {
            size = (Integer) sizeMethod.invoke(digest, sizeArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         byte[] hash = new byte[size];
         Object[] finishArgs = ArgPacker.packArgs((char) finishKeyHigh, finishKeyLow, hash, 0);
         Method finishMethod = ArgPacker.resolveMethod(-865878982512824722L, key);
         try {
            finishMethod.invoke(digest, finishArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }

         byte[] decrypted;
         byte[] expected;
         // Any Exception from decrypting the signature or encoding the record makes the method
         // return false, so a malformed signature counts as a failed check rather than an error.
         try {
            Object[] processArgs = ArgPacker.packArgs(signature, (char) processKeyHigh, processKeyLow, 0, signature.length);
            Method processMethod = ArgPacker.resolveMethod(-865957113459666301L, key);
            try {
               decrypted = (byte[]) processMethod.invoke(cipher, processArgs);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
            // The record pairs the holder's object identifier and a parameters value from a static
            // field with the hash just computed.
            DigestRecord record = new DigestRecord(
               new AlgorithmReference(
                  (ObjectIdentifier) ArgPacker.resolveField(-649822672374469376L, key).get(certificateHolder),
                  referenceKey,
                  (EncodedParameters) ArgPacker.resolveField(-865738117654852528L, key).get(null)
               ),
               recordKey,
               hash
            );
            // The encoding is chosen by a decoded string from the table.
            Object[] encodeArgs = ArgPacker.packArgs(encodeKey, decodeString(-1689230160 - -13222, -1689230160 - -28373, (int) key));
            Method encodeMethod = ArgPacker.resolveMethod(-865757709567072188L, key);
            try {
               expected = (byte[]) encodeMethod.invoke(record, encodeArgs);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
         } catch (Exception e) {
            return false;
         }

         int length;
         int expectedLength;
         compare:
         {
            mismatch:
            {
               // Lengths are compared first; equal lengths go to a single reflective comparison
               // whose boolean is returned as is.
               length = decrypted.length;
               expectedLength = expected.length;
               if (markers == null) {
                  break compare;
               }
               // Unequal lengths jump to the second path, which allows the expected encoding to be
               // two bytes longer than the decrypted data.
               if (length != expectedLength) {
                  break mismatch;
               }
               Object[] compareArgs = ArgPacker.packArgs(compareKey, decrypted, expected);
               Method compareMethod = ArgPacker.resolveMethod(-865548731335223423L, key);
               try {
                  return (Boolean) compareMethod.invoke(null, compareArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
            }
            // In the second path expectedLength is set two below expected.length, so the byte-wise
            // check below runs only when decrypted is exactly two bytes shorter than expected.
            length = decrypted.length;
            if (markers == null) {
               return (length & 1) != 0;
            }
            // the encoding may have left out two bytes
            expectedLength = expected.length - 2;
         }

         // For a two-byte-shorter decrypted array, the length bytes at expected[1] and expected[3]
         // are each reduced by 2 in place, and the 4 + expected[3] byte prefix is compared
         // separately from the rest, skipping two bytes of expected. For example, with expected of
         // 20 bytes and expected[3] equal to 2 after the change, the prefix is 6 bytes, and the
         // tail compares decrypted[6..17] with expected[8..19].
         if (length == expectedLength) {
            // This writes into expected itself, which only this call holds.
            expected[1] -= 2;
            expected[3] -= 2;
            // The prefix covers the four header bytes plus the length found in expected[3].
            int prefixLength = 4 + expected[3];
            int expectedOffset = prefixLength + 2;
            int difference = 0;
            int index = 0;
            int current = 0;
            boolean pending;
            // Traced with a non-negative keyLow, this loop ORs the XOR of each tail byte pair into
            // difference without stopping at the first mismatch, so every tail byte is always
            // compared.
            while (true) {
               if (index < expected.length - expectedOffset) {
                  current = difference | decrypted[prefixLength + index] ^ expected[expectedOffset + index];
                  if (keyLow >= 0L) {
                     difference = current;
                     index++;
                     if (markers == null) {
                        pending = false;
                        break;
                     }
                     continue;
                  }
                  pending = true;
                  break;
               }
               index = 0;
               pending = false;
               break;
            }
            // This loop alternates: when pending is false it copies index into current, then
            // compares one prefix byte and ORs any difference in, until current reaches
            // prefixLength.
            while (true) {
               if (!pending) {
                  current = index;
                  pending = true;
                  continue;
               }
               if (current < prefixLength) {
                  difference |= decrypted[index] ^ expected[index];
                  index++;
                  if (markers == null) {
                     return false;
                  }
                  pending = false;
                  continue;
               }
               // difference is zero only if every compared byte pair was equal, in both the prefix
               // and the tail.
               current = difference;
               if (markers == null) {
                  return (current & 1) != 0;
               }
               if (current != 0) {
                  return false;
               }
               return true;
            }
         }
         return false;
      } catch (Throwable e) {
         return false;
      }
   }

   /**
    * Returns a CertificateHolder with a new digest instance and a matching object identifier when
    * name equals one of five decoded names, checked in a fixed order; returns null when none
    * match. Each call builds its own digest, so holders from separate calls do not share digest
    * state.
    */
   public static CertificateHolder createHandler(String name, long key) {
      try {
         // The first two name checks run only for a non-negative key and the third only for a
         // positive one; all of them need Strings.markers() to be non-null.
         String[] markers = Strings.markers();
         // The first name is decoded and compared before any guard, so matches holds its result
         // even when the later blocks are skipped.
         boolean matches = decodeString(938723340 + (char) -20052, 938723340 + 26513, (int) key).equals(name);
         if (key >= 0L && markers != null) {
            if (matches) {
               // The identifier is read from a static field, so the target passed to get is null.
               return new CertificateHolder<>(new FirstChoiceDigest(), (ObjectIdentifier) ArgPacker.resolveField(1301700377613936816L, key).get(null));
            }
            // Each later name is decoded and compared only after the one before it failed.
            matches = decodeString(938723340 + (char) -20051, -938723340 + -(char) -19296, (int) key).equals(name);
         }
         if (key >= 0L && markers != null) {
            if (matches) {
               return new CertificateHolder<>(new SecondChoiceDigest(), (ObjectIdentifier) ArgPacker.resolveField(1301754760485087099L, key).get(null));
            }
            matches = decodeString(938723340 + (char) -20046, -938723340 + -(char) -18971, (int) key).equals(name);
         }
         if (key > 0L && markers != null) {
            if (matches) {
               return new CertificateHolder<>(new ThirdChoiceDigest(), (ObjectIdentifier) ArgPacker.resolveField(1302391235515560025L, key).get(null));
            }
            matches = decodeString(938723340 + (char) -20045, -938723340 + -(char) -22849, (int) key).equals(name);
         }
         if (markers != null) {
            if (matches) {
               return new CertificateHolder<>(new FourthChoiceDigest(), (ObjectIdentifier) ArgPacker.resolveField(1302522742570644252L, key).get(null));
            }
            matches = decodeString(938723340 + (char) -20048, 938723340 + (char) -26901, (int) key).equals(name);
         }
         // This last check runs whatever the key, using matches from whichever comparison ran most
         // recently.
         if (matches) {
            return new CertificateHolder<>(new FifthChoiceDigest(), (ObjectIdentifier) ArgPacker.resolveField(1302548501190881181L, key).get(null));
         }
         // A name that matches none of the five gives null, not an exception, so callers must
         // check the result.
         return null;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Returns its argument unchanged.
    */
   private static Exception passThrough(Exception exception) {
      return exception;
   }

   /**
    * Decodes the table entry picked by first and key, using second and key to seed the masks, and
    * caches the result in decodedStrings. A slot outside 0..6 throws
    * ArrayIndexOutOfBoundsException, because both tables hold seven entries.
    */
   private static String decodeString(int first, int second, int key) {
      // The slot is the low 16 bits of first ^ key ^ 0x6fdf.
      int slot = (first ^ key ^ 0x6fdf) & 0xffff;
      // Without locking, two threads can both decode an empty slot; each stores a string built
      // from that slot.
      if (decodedStrings[slot] == null) {
         // A new array from toCharArray is decoded in place, so the stored entry itself stays as
         // it was.
         char[] chars = encodedStrings[slot].toCharArray();
         int shift;
         // The low byte of the entry's first character picks one of 256 shift values from this
         // table.
         switch (chars[0] & 0xff) {
            case 0:
               shift = 122;
               break;
            case 1:
               shift = 34;
               break;
            case 2:
               shift = 108;
               break;
            case 3:
               shift = 43;
               break;
            case 4:
               shift = 206;
               break;
            case 5:
               shift = 156;
               break;
            case 6:
               shift = 55;
               break;
            case 7:
               shift = 183;
               break;
            case 8:
               shift = 114;
               break;
            case 9:
               shift = 153;
               break;
            case 10:
               shift = 131;
               break;
            case 11:
               shift = 65;
               break;
            case 12:
               shift = 9;
               break;
            case 13:
               shift = 146;
               break;
            case 14:
               shift = 96;
               break;
            case 15:
               shift = 243;
               break;
            case 16:
               shift = 218;
               break;
            case 17:
               shift = 187;
               break;
            case 18:
               shift = 252;
               break;
            case 19:
               shift = 138;
               break;
            case 20:
               shift = 155;
               break;
            case 21:
               shift = 184;
               break;
            case 22:
               shift = 20;
               break;
            case 23:
               shift = 160;
               break;
            case 24:
               shift = 5;
               break;
            case 25:
               shift = 133;
               break;
            case 26:
               shift = 175;
               break;
            case 27:
               shift = 143;
               break;
            case 28:
               shift = 186;
               break;
            case 29:
               shift = 179;
               break;
            case 30:
               shift = 66;
               break;
            case 31:
               shift = 84;
               break;
            case 32:
               shift = 18;
               break;
            case 33:
               shift = 132;
               break;
            case 34:
               shift = 139;
               break;
            case 35:
               shift = 234;
               break;
            case 36:
               shift = 98;
               break;
            case 37:
               shift = 215;
               break;
            case 38:
               shift = 154;
               break;
            case 39:
               shift = 246;
               break;
            case 40:
               shift = 33;
               break;
            case 41:
               shift = 12;
               break;
            case 42:
               shift = 208;
               break;
            case 43:
               shift = 95;
               break;
            case 44:
               shift = 49;
               break;
            case 45:
               shift = 39;
               break;
            case 46:
               shift = 135;
               break;
            case 47:
               shift = 28;
               break;
            case 48:
               shift = 126;
               break;
            case 49:
               shift = 202;
               break;
            case 50:
               shift = 189;
               break;
            case 51:
               shift = 199;
               break;
            case 52:
               shift = 68;
               break;
            case 53:
               shift = 90;
               break;
            case 54:
               shift = 203;
               break;
            case 55:
               shift = 45;
               break;
            case 56:
               shift = 161;
               break;
            case 57:
               shift = 46;
               break;
            case 58:
               shift = 163;
               break;
            case 59:
               shift = 57;
               break;
            case 60:
               shift = 51;
               break;
            case 61:
               shift = 224;
               break;
            case 62:
               shift = 129;
               break;
            case 63:
               shift = 89;
               break;
            case 64:
               shift = 149;
               break;
            case 65:
               shift = 230;
               break;
            case 66:
               shift = 42;
               break;
            case 67:
               shift = 235;
               break;
            case 68:
               shift = 134;
               break;
            case 69:
               shift = 213;
               break;
            case 70:
               shift = 106;
               break;
            case 71:
               shift = 233;
               break;
            case 72:
               shift = 174;
               break;
            case 73:
               shift = 119;
               break;
            case 74:
               shift = 182;
               break;
            case 75:
               shift = 75;
               break;
            case 76:
               shift = 16;
               break;
            case 77:
               shift = 53;
               break;
            case 78:
               shift = 254;
               break;
            case 79:
               shift = 3;
               break;
            case 80:
               shift = 87;
               break;
            case 81:
               shift = 190;
               break;
            case 82:
               shift = 238;
               break;
            case 83:
               shift = 116;
               break;
            case 84:
               shift = 118;
               break;
            case 85:
               shift = 31;
               break;
            case 86:
               shift = 62;
               break;
            case 87:
               shift = 70;
               break;
            case 88:
               shift = 111;
               break;
            case 89:
               shift = 216;
               break;
            case 90:
               shift = 91;
               break;
            case 91:
               shift = 93;
               break;
            case 92:
               shift = 19;
               break;
            case 93:
               shift = 97;
               break;
            case 94:
               shift = 180;
               break;
            case 95:
               shift = 247;
               break;
            case 96:
               shift = 204;
               break;
            case 97:
               shift = 240;
               break;
            case 98:
               shift = 107;
               break;
            case 99:
               shift = 232;
               break;
            case 100:
               shift = 23;
               break;
            case 101:
               shift = 248;
               break;
            case 102:
               shift = 167;
               break;
            case 103:
               shift = 141;
               break;
            case 104:
               shift = 221;
               break;
            case 105:
               shift = 210;
               break;
            case 106:
               shift = 164;
               break;
            case 107:
               shift = 158;
               break;
            case 108:
               shift = 48;
               break;
            case 109:
               shift = 44;
               break;
            case 110:
               shift = 181;
               break;
            case 111:
               shift = 103;
               break;
            case 112:
               shift = 56;
               break;
            case 113:
               shift = 38;
               break;
            case 114:
               shift = 250;
               break;
            case 115:
               shift = 242;
               break;
            case 116:
               shift = 140;
               break;
            case 117:
               shift = 50;
               break;
            case 118:
               shift = 58;
               break;
            case 119:
               shift = 255;
               break;
            case 120:
               shift = 6;
               break;
            case 121:
               shift = 79;
               break;
            case 122:
               shift = 61;
               break;
            case 123:
               shift = 212;
               break;
            case 124:
               shift = 249;
               break;
            case 125:
               shift = 82;
               break;
            case 126:
               shift = 145;
               break;
            case 127:
               shift = 32;
               break;
            case 128:
               shift = 99;
               break;
            case 129:
               shift = 15;
               break;
            case 130:
               shift = 172;
               break;
            case 131:
               shift = 24;
               break;
            case 132:
               shift = 239;
               break;
            case 133:
               shift = 194;
               break;
            case 134:
               shift = 226;
               break;
            case 135:
               shift = 110;
               break;
            case 136:
               shift = 200;
               break;
            case 137:
               shift = 121;
               break;
            case 138:
               shift = 26;
               break;
            case 139:
               shift = 76;
               break;
            case 140:
               shift = 86;
               break;
            case 141:
               shift = 64;
               break;
            case 142:
               shift = 4;
               break;
            case 143:
               shift = 101;
               break;
            case 144:
               shift = 113;
               break;
            case 145:
               shift = 69;
               break;
            case 146:
               shift = 36;
               break;
            case 147:
               shift = 2;
               break;
            case 148:
               shift = 35;
               break;
            case 149:
               shift = 225;
               break;
            case 150:
               shift = 41;
               break;
            case 151:
               shift = 236;
               break;
            case 152:
               shift = 60;
               break;
            case 153:
               shift = 197;
               break;
            case 154:
               shift = 25;
               break;
            case 155:
               shift = 253;
               break;
            case 156:
               shift = 54;
               break;
            case 157:
               shift = 40;
               break;
            case 158:
               shift = 94;
               break;
            case 159:
               shift = 115;
               break;
            case 160:
               shift = 67;
               break;
            case 161:
               shift = 144;
               break;
            case 162:
               shift = 178;
               break;
            case 163:
               shift = 78;
               break;
            case 164:
               shift = 229;
               break;
            case 165:
               shift = 162;
               break;
            case 166:
               shift = 173;
               break;
            case 167:
               shift = 222;
               break;
            case 168:
               shift = 165;
               break;
            case 169:
               shift = 195;
               break;
            case 170:
               shift = 136;
               break;
            case 171:
               shift = 150;
               break;
            case 172:
               shift = 193;
               break;
            case 173:
               shift = 176;
               break;
            case 174:
               shift = 22;
               break;
            case 175:
               shift = 72;
               break;
            case 176:
               shift = 117;
               break;
            case 177:
               shift = 170;
               break;
            case 178:
               shift = 17;
               break;
            case 179:
               shift = 219;
               break;
            case 180:
               shift = 14;
               break;
            case 181:
               shift = 125;
               break;
            case 182:
               shift = 214;
               break;
            case 183:
               shift = 124;
               break;
            case 184:
               shift = 223;
               break;
            case 185:
               shift = 81;
               break;
            case 186:
               shift = 30;
               break;
            case 187:
               shift = 73;
               break;
            case 188:
               shift = 7;
               break;
            case 189:
               shift = 11;
               break;
            case 190:
               shift = 104;
               break;
            case 191:
               shift = 21;
               break;
            case 192:
               shift = 8;
               break;
            case 193:
               shift = 71;
               break;
            case 194:
               shift = 217;
               break;
            case 195:
               shift = 209;
               break;
            case 196:
               shift = 177;
               break;
            case 197:
               shift = 231;
               break;
            case 198:
               shift = 196;
               break;
            case 199:
               shift = 47;
               break;
            case 200:
               shift = 37;
               break;
            case 201:
               shift = 228;
               break;
            case 202:
               shift = 201;
               break;
            case 203:
               shift = 157;
               break;
            case 204:
               shift = 59;
               break;
            case 205:
               shift = 244;
               break;
            case 206:
               shift = 220;
               break;
            case 207:
               shift = 109;
               break;
            case 208:
               shift = 191;
               break;
            case 209:
               shift = 152;
               break;
            case 210:
               shift = 63;
               break;
            case 211:
               shift = 142;
               break;
            case 212:
               shift = 137;
               break;
            case 213:
               shift = 74;
               break;
            case 214:
               shift = 13;
               break;
            case 215:
               shift = 227;
               break;
            case 216:
               shift = 198;
               break;
            case 217:
               shift = 88;
               break;
            case 218:
               shift = 241;
               break;
            case 219:
               shift = 102;
               break;
            case 220:
               shift = 237;
               break;
            case 221:
               shift = 159;
               break;
            case 222:
               shift = 188;
               break;
            case 223:
               shift = 128;
               break;
            case 224:
               shift = 151;
               break;
            case 225:
               shift = 27;
               break;
            case 226:
               shift = 29;
               break;
            case 227:
               shift = 120;
               break;
            case 228:
               shift = 123;
               break;
            case 229:
               shift = 92;
               break;
            case 230:
               shift = 166;
               break;
            case 231:
               shift = 185;
               break;
            case 232:
               shift = 169;
               break;
            case 233:
               shift = 1;
               break;
            case 234:
               shift = 100;
               break;
            case 235:
               shift = 168;
               break;
            case 236:
               shift = 211;
               break;
            case 237:
               shift = 85;
               break;
            case 238:
               shift = 112;
               break;
            case 239:
               shift = 0;
               break;
            case 240:
               shift = 10;
               break;
            case 241:
               shift = 245;
               break;
            case 242:
               shift = 192;
               break;
            case 243:
               shift = 148;
               break;
            case 244:
               shift = 251;
               break;
            case 245:
               shift = 147;
               break;
            case 246:
               shift = 171;
               break;
            case 247:
               shift = 52;
               break;
            case 248:
               shift = 83;
               break;
            case 249:
               shift = 105;
               break;
            case 250:
               shift = 130;
               break;
            case 251:
               shift = 205;
               break;
            case 252:
               shift = 77;
               break;
            case 253:
               shift = 207;
               break;
            case 254:
               shift = 80;
               break;
            default:
               shift = 127;
               break;
         }

         // The two mask bytes come from the seed: the even mask from its low byte and the odd mask
         // from the byte above it, each reduced by shift.
         int seed = second ^ key;
         // Subtraction is wrapped into 0..255; for example, a low byte of 16 with a shift of 20
         // gives -4, which becomes 252.
         int evenMask = (seed & 0xff) - shift;
         if (evenMask < 0) {
            evenMask += 256;
         }

         int oddMask = ((seed & 0xffff) >>> 8) - shift;
         if (oddMask < 0) {
            oddMask += 256;
         }

         // Characters at even indexes use the even mask and odd indexes use the odd mask, so the
         // two runs evolve independently.
         for (int index = 0; index < chars.length; index++) {
            if (index % 2 == 0) {
               chars[index] = (char) (chars[index] ^ evenMask);
               // After each character the mask is rotated right by 3 within 8 bits and XORed with
               // the decoded character; for example, a mask of 1 rotates to 32 before that XOR.
               evenMask = ((evenMask >>> 3 | evenMask << 5) ^ chars[index]) & 0xff;
            } else {
               chars[index] = (char) (chars[index] ^ oddMask);
               oddMask = ((oddMask >>> 3 | oddMask << 5) ^ chars[index]) & 0xff;
            }
         }

         // The decoded string is interned and cached, so later calls for this slot skip decoding.
         decodedStrings[slot] = new String(chars).intern();
      }

      return decodedStrings[slot];
   }

   // Throws any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the same throwable, checked or not, propagates
      // untouched; callers write throw rethrow(x) so the compiler sees the path end.
      throw (T) thrown;
   }
}
