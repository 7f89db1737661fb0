/*
 * Keeps, per Checks key, the latest value and a list of consumers, so each key acts as an
 * observable value. fire stores a value and pushes it to that key's consumers unless it equals the
 * previous one, and subscribe registers a consumer and at once replays any stored value. The pair,
 * mapped and combined subscriptions are all built on subscribe and read the other keys through
 * getValue. The mapped and combined ones also write back through fire, so one fire can cascade
 * into other keys. Each subscription returns a ConfigurationModel whose unsubscribe removes the
 * consumers it added, and construction and getSession errors are raised through fail, whose text
 * comes from a string table decoded lazily by decryptString.
 */
package com.intellij.ide.remote;

import com.intellij.openapi.util.Pair;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;

import com.intellij.ide.consent.ActionDescriptor;
import org.jetbrains.annotations.NotNull;

public class RemoteSignalProxy implements SurveyItem {

  /**
   * Set once in the constructor, which throws on null, so it is non-null for any constructed
   * instance.
   */
  @NotNull
  private final ActionDescriptor session;

  /**
   * One CopyOnWriteArrayList per key, created on the first subscribe for that key; an emptied list
   * stays in the map after its last consumer unsubscribes.
   */
  private final Map<Checks<?>, List<Consumer<?>>> listeners = new HashMap<>();
  /**
   * Latest fired value per key. A key is absent until its first fire, so getValue returns null
   * both for a key never fired and for one fired with null.
   */
  private final Map<Checks<?>, DocumentBuilderFactoryHolder<?>> holders = new HashMap<>();

  /**
   * A null session is rejected with an IllegalArgumentException from fail(0); the handle argument
   * is not stored.
   */
  public RemoteSignalProxy(@NotNull long handle, @NotNull ActionDescriptor session) {
    if (session == null) {
      fail(0);
    }
    this.session = session;
  }

  @Override
  public @NotNull ActionDescriptor getSession(long key) {
    ActionDescriptor session = this.session;
    // A positive key combined with a missing session raises an IllegalStateException through
    // fail(1); otherwise the stored session is returned as is.
    if (key > 0 && session == null) {
      fail(1);
    }
    return session;
  }

  @Override
  public ConfigurationModel subscribe(char length, Checks dimension, long serviceHandle, Consumer consumer) {
    // The list created here is the same instance captured by the returned unsubscribe lambda, so
    // unsubscribing edits the live list for this key.
    List<Consumer<?>> list = listeners
      .computeIfAbsent(dimension, (ignored) -> new CopyOnWriteArrayList<>());
    list.add(consumer);

    DocumentBuilderFactoryHolder<?> holder = holders.get(dimension);
    // A char is never below zero, so this test always passes and a new subscriber receives the
    // stored value immediately whenever the key has been fired before.
    if (length >= 0) {
      if (holder != null) {
        consumer.accept(holder.value);
      }
    }
    // List.remove drops only the first equal occurrence, so a consumer subscribed twice to one key
    // needs both returned handles to be unsubscribed.
    return () -> list.remove(consumer);
  }

  @Override
  public ConfigurationModel subscribePair(Checks first, Checks second, long id, Consumer consumer) {
    // The mixed id is split into its top 16 bits as a char and its low 48 bits as a handle; for
    // example 0x0001_0000_0000_0005 gives keyPart 1 and handlePart 5.
    long pairId = id ^ 0x679ac66e8d65L;
    char keyPart = (char) (pairId >>> 48);
    long handlePart = pairId << 16 >>> 16;

    // When the first key changes, the consumer gets (new first value, current second value); the
    // second side is read at delivery time and is null if that key was never fired.
    Consumer<Object> a = (x) -> consumer.accept(new Pair<>(x, getValue(second, 118134186077695L ^ 0x5532b10626abL)));
    Consumer<Object> b = (y) -> consumer.accept(new Pair<>(getValue(first, 38226603011841L ^ 0x1c87a023a455L), y));

    // Because subscribe replays stored values, these two calls can invoke the consumer right away,
    // once for each key that already holds a value.
    ConfigurationModel afirst = subscribe(keyPart, first, handlePart, a);
    ConfigurationModel asecond = subscribe(keyPart, second, handlePart, b);

    // One handle undoes both inner subscriptions; calling it removes the two wrapper consumers,
    // not the caller's consumer object.
    return () -> {
      afirst.unsubscribe();
      asecond.unsubscribe();
    };
  }

  @Override
  public void fire(Checks key, char length, Object param, long id) {
    // The new holder is stored before the comparison, so the map is updated even for an equal
    // value. The first fire of a key, even with null, is always delivered because there is no
    // previous holder.
    DocumentBuilderFactoryHolder<?> holder = holders.put(key, new DocumentBuilderFactoryHolder<>(param));
    // an unchanged value is not delivered again
    if (holder != null && Objects.equals(holder.value, param)) {
      return;
    }
    // With no subscribers the value is still stored, so later subscribers get it through the
    // replay in subscribe.
    List<Consumer<?>> consumers = listeners.getOrDefault(key, Collections.emptyList());
    // CopyOnWriteArrayList iterates over a snapshot, so consumers that subscribe or unsubscribe
    // during this delivery do not change the current round.
    consumers.forEach((c) -> ((Consumer<Object>) c).accept(param));
  }

  @Override
  public Object getValue(Checks id, long handle) {
    // The handle is ignored; the lookup depends only on the key, and a missing holder maps to
    // null.
    return Optional.ofNullable(holders.get(id)).map(DocumentBuilderFactoryHolder::getValue).orElse(null);
  }

  @Override
  public ConfigurationModel subscribeMapped(Checks key, long id, Checks key2, Function mapper) {
    long mappedId = id ^ 0x191ff7ac800aL;
    // Every value of key2 is passed through mapper and fired on key. The equality check in fire
    // stops repeated identical mapped results. If key2 already holds a value, key receives its
    // mapped value during this call.
    return subscribe((char) (mappedId >>> 48), key2, mappedId << 16 >>> 16, (x) -> {
      long fireId = 101334539398784L ^ 0x5da7537de98bL;
      Function<Object, ?> mapperHelper = (Function<Object, ?>) mapper;
      Object result = mapperHelper.apply(x);
      fire(key, (char) (fireId >>> 48), result, fireId << 16 >>> 16);
    });
  }

  @Override
  public ConfigurationModel subscribeCombined(Checks result,
                                              Checks a,
                                              Checks b,
                                              long id,
                                              BiFunction combiner) {
    long combinedId = id ^ 0xc66285517aeL;
    char keyPart = (char) (combinedId >>> 48);
    long handlePart = combinedId << 16 >>> 16;

    // Runs when a changes: combines the new a value with b's current value and fires the result on
    // the result key.
    Consumer<Object> x = (z) -> {
      long lookupId = 27184937866L ^ 0x3e45a76d70deL;
      long fireId = 27184937866L ^ 0x188ce1dbc81L;
      // getValue returns null when b has never been fired, so the combiner must accept null for a
      // side that has no value yet.
      Object toBeCombined = getValue(b, lookupId);
      Object combined = combiner.apply(z, toBeCombined);
      fire(result, (char) (fireId >>> 48), combined, fireId << 16 >>> 16);
    };

    // Mirror of x for changes of b, keeping a as the left argument so the combiner always sees (a,
    // b) order.
    Consumer<Object> y = (t) -> {
      long lookupId = 47568715733546L ^ 0x15008753117eL;
      long fireId = 47568715733546L ^ 0x2acdee23dd21L;
      Object toBeCombined = getValue(a, lookupId);
      Object combined = combiner.apply(toBeCombined, t);
      fire(result, (char) (fireId >>> 48), combined, fireId << 16 >>> 16);
    };

    // Replay on subscribe can call the combiner immediately, up to twice, if a and b already hold
    // values.
    ConfigurationModel aResult = subscribe(keyPart, a, handlePart, x);
    ConfigurationModel bResult = subscribe(keyPart, b, handlePart, y);

    return () -> {
      aResult.unsubscribe();
      bResult.unsubscribe();
    };
  }

  // Reports a null argument (variant 0) or a null return value (variant 1).
  private static void fail(int variant) {
    long seed = 48104097970568L;
    String message;
    // Variant 1 selects the null-return message; every other variant falls to the null-argument
    // message.
    switch (variant) {
      case 1 -> message = decryptString(-464249940 - 290, 464249940 - 18786, (int) seed);
      default -> message = decryptString(-464249940 - 289, -464249940 - -21291, (int) seed);
    }
    Object[] args;
    // The argument count differs by variant, two for variant 1 and three otherwise, matching the
    // chosen format string.
    switch (variant) {
      case 1 -> {
        args = new Object[2];
        args[0] = decryptString(-464249940 - 292, -464249940 - -302, (int) seed);
        args[1] = decryptString(-464249940 - 286, 464249940 - 19567, (int) seed);
      }
      default -> {
        args = new Object[3];
        args[0] = decryptString(-464249940 - 291, -464249940 - -604, (int) seed);
        args[1] = decryptString(-464249940 - 285, 464249940 - 20866, (int) seed);
        args[2] = decryptString(-464249940 - 287, -464249940 - -18906, (int) seed);
      }
    }
    String formattedMessage = String.format(message, args);
    // Variant 1 throws IllegalStateException; all other variants throw IllegalArgumentException,
    // so fail never returns normally.
    throw switch (variant) {
      case 1 -> new IllegalStateException(formattedMessage);
      default -> new IllegalArgumentException(formattedMessage);
    };
  }

  public static int getMode() {
    return mode;
  }
  public static void setMode(int newMode) {
    mode = newMode;
  }
  private static int mode;
  /**
   * Returns 74 only when mode is 0. The static initializer sets mode to 61, so this yields 0 until
   * setMode(0) is called.
   */
  public static int getModeCode() {
    return getMode() == 0 ? 74 : 0;
  }
  // Decodes one entry of the packed string table and caches the result.
  private static String decryptString(int indexSeed, int keySeed, int salt) {
    // Only the low 16 bits are kept; the resulting index must fall below the table size of seven,
    // or the array access throws.
    int stringIndex = (indexSeed ^ salt ^ 0xffffe303) & 0xffff;
    // Each entry is decoded at most once; later calls with the same index return the cached
    // string.
    if (decodedStrings[stringIndex] == null) {
      char[] ciphertext = encodedStrings[stringIndex].toCharArray();
      // The low byte of the first encoded char picks an offset from the table below; the cases
      // cover 0 to 254 and the default covers 255.
      int byte0 = ciphertext[0] & 0xff;
      int offset;
      switch (byte0) {
        case 0 -> offset = 189;
        case 1 -> offset = 28;
        case 2 -> offset = 215;
        case 3 -> offset = 96;
        case 4 -> offset = 163;
        case 5 -> offset = 175;
        case 6 -> offset = 238;
        case 7 -> offset = 59;
        case 8 -> offset = 38;
        case 9 -> offset = 129;
        case 10 -> offset = 65;
        case 11 -> offset = 64;
        case 12 -> offset = 35;
        case 13 -> offset = 128;
        case 14 -> offset = 37;
        case 15 -> offset = 74;
        case 16 -> offset = 145;
        case 17 -> offset = 195;
        case 18 -> offset = 139;
        case 19 -> offset = 173;
        case 20 -> offset = 148;
        case 21 -> offset = 234;
        case 22 -> offset = 147;
        case 23 -> offset = 220;
        case 24 -> offset = 213;
        case 25 -> offset = 29;
        case 26 -> offset = 17;
        case 27 -> offset = 66;
        case 28 -> offset = 49;
        case 29 -> offset = 241;
        case 30 -> offset = 133;
        case 31 -> offset = 182;
        case 32 -> offset = 73;
        case 33 -> offset = 171;
        case 34 -> offset = 36;
        case 35 -> offset = 109;
        case 36 -> offset = 113;
        case 37 -> offset = 57;
        case 38 -> offset = 119;
        case 39 -> offset = 144;
        case 40 -> offset = 31;
        case 41 -> offset = 219;
        case 42 -> offset = 106;
        case 43 -> offset = 54;
        case 44 -> offset = 19;
        case 45 -> offset = 126;
        case 46 -> offset = 103;
        case 47 -> offset = 131;
        case 48 -> offset = 225;
        case 49 -> offset = 199;
        case 50 -> offset = 52;
        case 51 -> offset = 50;
        case 52 -> offset = 3;
        case 53 -> offset = 164;
        case 54 -> offset = 125;
        case 55 -> offset = 15;
        case 56 -> offset = 41;
        case 57 -> offset = 70;
        case 58 -> offset = 210;
        case 59 -> offset = 87;
        case 60 -> offset = 111;
        case 61 -> offset = 252;
        case 62 -> offset = 94;
        case 63 -> offset = 231;
        case 64 -> offset = 75;
        case 65 -> offset = 207;
        case 66 -> offset = 200;
        case 67 -> offset = 56;
        case 68 -> offset = 0;
        case 69 -> offset = 91;
        case 70 -> offset = 90;
        case 71 -> offset = 7;
        case 72 -> offset = 26;
        case 73 -> offset = 165;
        case 74 -> offset = 155;
        case 75 -> offset = 197;
        case 76 -> offset = 138;
        case 77 -> offset = 43;
        case 78 -> offset = 247;
        case 79 -> offset = 177;
        case 80 -> offset = 158;
        case 81 -> offset = 11;
        case 82 -> offset = 239;
        case 83 -> offset = 6;
        case 84 -> offset = 112;
        case 85 -> offset = 221;
        case 86 -> offset = 60;
        case 87 -> offset = 30;
        case 88 -> offset = 48;
        case 89 -> offset = 8;
        case 90 -> offset = 79;
        case 91 -> offset = 154;
        case 92 -> offset = 25;
        case 93 -> offset = 194;
        case 94 -> offset = 77;
        case 95 -> offset = 198;
        case 96 -> offset = 98;
        case 97 -> offset = 140;
        case 98 -> offset = 212;
        case 99 -> offset = 217;
        case 100 -> offset = 105;
        case 101 -> offset = 218;
        case 102 -> offset = 88;
        case 103 -> offset = 206;
        case 104 -> offset = 114;
        case 105 -> offset = 116;
        case 106 -> offset = 245;
        case 107 -> offset = 211;
        case 108 -> offset = 227;
        case 109 -> offset = 132;
        case 110 -> offset = 184;
        case 111 -> offset = 249;
        case 112 -> offset = 161;
        case 113 -> offset = 69;
        case 114 -> offset = 166;
        case 115 -> offset = 230;
        case 116 -> offset = 53;
        case 117 -> offset = 183;
        case 118 -> offset = 224;
        case 119 -> offset = 47;
        case 120 -> offset = 208;
        case 121 -> offset = 81;
        case 122 -> offset = 242;
        case 123 -> offset = 141;
        case 124 -> offset = 192;
        case 125 -> offset = 196;
        case 126 -> offset = 205;
        case 127 -> offset = 12;
        case 128 -> offset = 216;
        case 129 -> offset = 250;
        case 130 -> offset = 151;
        case 131 -> offset = 146;
        case 132 -> offset = 99;
        case 133 -> offset = 27;
        case 134 -> offset = 101;
        case 135 -> offset = 209;
        case 136 -> offset = 76;
        case 137 -> offset = 115;
        case 138 -> offset = 169;
        case 139 -> offset = 63;
        case 140 -> offset = 188;
        case 141 -> offset = 179;
        case 142 -> offset = 21;
        case 143 -> offset = 243;
        case 144 -> offset = 190;
        case 145 -> offset = 160;
        case 146 -> offset = 228;
        case 147 -> offset = 135;
        case 148 -> offset = 89;
        case 149 -> offset = 159;
        case 150 -> offset = 143;
        case 151 -> offset = 127;
        case 152 -> offset = 51;
        case 153 -> offset = 170;
        case 154 -> offset = 40;
        case 155 -> offset = 42;
        case 156 -> offset = 108;
        case 157 -> offset = 46;
        case 158 -> offset = 121;
        case 159 -> offset = 214;
        case 160 -> offset = 104;
        case 161 -> offset = 20;
        case 162 -> offset = 4;
        case 163 -> offset = 162;
        case 164 -> offset = 149;
        case 165 -> offset = 222;
        case 166 -> offset = 191;
        case 167 -> offset = 72;
        case 168 -> offset = 82;
        case 169 -> offset = 32;
        case 170 -> offset = 204;
        case 171 -> offset = 186;
        case 172 -> offset = 61;
        case 173 -> offset = 107;
        case 174 -> offset = 244;
        case 175 -> offset = 248;
        case 176 -> offset = 178;
        case 177 -> offset = 240;
        case 178 -> offset = 80;
        case 179 -> offset = 67;
        case 180 -> offset = 71;
        case 181 -> offset = 172;
        case 182 -> offset = 120;
        case 183 -> offset = 1;
        case 184 -> offset = 13;
        case 185 -> offset = 223;
        case 186 -> offset = 153;
        case 187 -> offset = 137;
        case 188 -> offset = 22;
        case 189 -> offset = 176;
        case 190 -> offset = 168;
        case 191 -> offset = 157;
        case 192 -> offset = 23;
        case 193 -> offset = 229;
        case 194 -> offset = 118;
        case 195 -> offset = 193;
        case 196 -> offset = 237;
        case 197 -> offset = 78;
        case 198 -> offset = 226;
        case 199 -> offset = 68;
        case 200 -> offset = 55;
        case 201 -> offset = 110;
        case 202 -> offset = 142;
        case 203 -> offset = 180;
        case 204 -> offset = 34;
        case 205 -> offset = 185;
        case 206 -> offset = 5;
        case 207 -> offset = 95;
        case 208 -> offset = 45;
        case 209 -> offset = 233;
        case 210 -> offset = 86;
        case 211 -> offset = 24;
        case 212 -> offset = 152;
        case 213 -> offset = 136;
        case 214 -> offset = 10;
        case 215 -> offset = 122;
        case 216 -> offset = 14;
        case 217 -> offset = 235;
        case 218 -> offset = 174;
        case 219 -> offset = 92;
        case 220 -> offset = 150;
        case 221 -> offset = 117;
        case 222 -> offset = 44;
        case 223 -> offset = 9;
        case 224 -> offset = 232;
        case 225 -> offset = 123;
        case 226 -> offset = 255;
        case 227 -> offset = 156;
        case 228 -> offset = 187;
        case 229 -> offset = 39;
        case 230 -> offset = 84;
        case 231 -> offset = 85;
        case 232 -> offset = 201;
        case 233 -> offset = 251;
        case 234 -> offset = 18;
        case 235 -> offset = 254;
        case 236 -> offset = 124;
        case 237 -> offset = 181;
        case 238 -> offset = 167;
        case 239 -> offset = 93;
        case 240 -> offset = 130;
        case 241 -> offset = 236;
        case 242 -> offset = 2;
        case 243 -> offset = 102;
        case 244 -> offset = 203;
        case 245 -> offset = 62;
        case 246 -> offset = 16;
        case 247 -> offset = 134;
        case 248 -> offset = 97;
        case 249 -> offset = 83;
        case 250 -> offset = 202;
        case 251 -> offset = 100;
        case 252 -> offset = 246;
        case 253 -> offset = 33;
        case 254 -> offset = 58;
        default -> offset = 253;
      }

      int mixedKey = keySeed ^ salt;
      // Each key byte is shifted down by the offset modulo 256; for example a low byte of 16 with
      // offset 32 gives -16, which wraps to 240.
      int evenKey = (mixedKey & 0xFF) - offset;
      if (evenKey < 0) {
        evenKey += 256;
      }
      // The odd-position key comes from bits 8 to 15 of the mixed key, adjusted by the same
      // offset.
      int oddKey = ((mixedKey & 0xFFFF) >>> 8) - offset;
      if (oddKey < 0) {
        oddKey += 256;
      }
      // Even and odd positions use separate running keys. After each char is XORed, its key is
      // rotated left by five within eight bits and mixed with the decoded char, so every char
      // depends on the earlier chars of the same parity. For example, key 0x81 rotates to 0x30,
      // and a decoded char of 0x41 makes the next key 0x71.
      for (int i = 0; i < ciphertext.length; ++i) {
        if (i % 2 == 0) {
          ciphertext[i] ^= evenKey;
          evenKey = ((evenKey << 5) | (evenKey >>> 3)) ^ ciphertext[i];
          evenKey &= 0xFF;
        } else {
          ciphertext[i] ^= oddKey;
          oddKey = ((oddKey << 5) | (oddKey >>> 3)) ^ ciphertext[i];
          oddKey &= 0xFF;
        }
      }
      // The decoded text is interned and cached in the slot for this index.
      decodedStrings[stringIndex] = new String(ciphertext).intern();
    }
    return decodedStrings[stringIndex];
  }

  private static final String[] encodedStrings;
  /**
   * Same length as encodedStrings; slots stay null until decryptString first decodes them.
   */
  private static final String[] decodedStrings;
  // Unpacks the length-prefixed parts of two packed strings into the encoded table.
  static {
    String[] encodedStrings_ = new String[7];
    int stringCount = 0;
    // Runs during class initialization, so mode is 61 before any instance exists.
    setMode(61);
    String indexString = "";
    int indexLength = "".length();
    char length = '>';
    int startOffset = -1;
    int salt = 34;
    boolean lastPart = false;

    while (true) {
      startOffset++;
      // Takes the next part of `length` chars; startOffset was just advanced past the length char
      // that precedes the part.
      char[] chars = indexString.substring(startOffset, startOffset + length).toCharArray();
      int position = 0;
      do {
        int mask;
        // The mask cycles through seven values by position and is combined with the salt; for
        // example, position 8 uses mask 45, and with salt 34 each char is XORed with 15.
        switch (position % 7) {
          case 0 -> mask = 106;
          case 1 -> mask = 45;
          case 2 -> mask = 1;
          case 3 -> mask = 79;
          case 4 -> mask = 54;
          case 5 -> mask = 124;
          default -> mask = 39;
        }
        chars[position] = (char) (chars[position] ^ (salt ^ mask));
        position++;
      } while (position < chars.length);
      // Parts fill the table in order; a total of more than seven parts across both strings would
      // overflow the array.
      encodedStrings_[stringCount++] = new String(chars).intern();

      // After skipping the part, startOffset points at the next length char, if the current string
      // has one left.
      startOffset += length;
      if (startOffset < indexLength) {
        length = indexString.charAt(startOffset);
        continue;
      }
      // The second string has been fully consumed, so unpacking ends.
      if (lastPart) {
        break;
      }
      // Switches to the second packed string, with its own first length of 9 and salt 105.
      indexString = "";
      indexLength = "".length();
      length = '\t';
      startOffset = -1;
      salt = 105;
      lastPart = true;
    }

    // The finals are assigned only after both strings are unpacked.
    encodedStrings = encodedStrings_;
    decodedStrings = new String[7];
  }

}
