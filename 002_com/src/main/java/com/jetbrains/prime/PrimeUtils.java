/*
 * Supplies static BigInteger helpers: a random value between two bounds, a word-array computation
 * of one value against an odd positive one, a boolean check with the same inputs, and random bit
 * strings. A static initializer first unpacks an encoded string table, then fills the shared
 * constants through reflectively resolved methods. Each public operation finds its arithmetic
 * helpers at run time through ArgPacker.resolveMethod, using a numeric id and the caller's key. It
 * invokes them by reflection and unwraps InvocationTargetException, so the helper's own exception
 * surfaces. Error messages come from decode, which needs both string arrays stored by the
 * initializer. Many branches test the key's sign and Flags.isAlternate(); the comments below trace
 * the path with a positive key and the flag off.
 */
package com.jetbrains.prime;

import com.intellij.ide.client.ClientFactory;
import com.jetbrains.codeWithMe.model.ArgPacker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Holds only static members, and every constant is fixed once the static initializer reaches its
 * final break.
 */
public final class PrimeUtils {
    /**
     * ZERO through THREE each come from the same resolved static method, invoked with 0L, 1L, 2L
     * and 3L in that order.
     */
    public static final BigInteger ZERO;
    public static final BigInteger ONE;
    public static final BigInteger TWO;
    private static final BigInteger THREE;

    /**
     * Parsed in base 16 from a decoded table entry during initialization; the modularSqrt
     * parameter of the same name shadows this field inside that method.
     */
    private static final BigInteger modulus;

    /**
     * Integer obtained by invoking a second resolved method on the object returned for the
     * argument 743L.
     */
    private static final int rounds;

    /**
     * strings keeps the raw entries in unpacking order; internedStrings is a cache of the same
     * size that decode fills slot by slot, so only indexes 0 to 7 exist.
     */
    private static final String[] strings;
    private static final String[] internedStrings;

    // Substitution table used to derive the starting key of each decoded string
    private static final int[] DECODE_TABLE = {
            112, 118, 143, 160, 76, 92, 200, 110, 254, 230, 234, 151, 71, 198, 193, 97,
            18, 199, 248, 17, 42, 114, 201, 102, 163, 210, 170, 189, 9, 74, 239, 51,
            139, 23, 218, 177, 235, 35, 52, 91, 28, 119, 86, 116, 77, 111, 57, 5,
            247, 43, 156, 168, 202, 78, 113, 197, 246, 133, 115, 85, 188, 232, 157, 48,
            120, 53, 34, 206, 215, 54, 124, 89, 66, 214, 80, 134, 152, 67, 216, 41,
            63, 39, 83, 178, 162, 44, 186, 58, 149, 3, 12, 191, 59, 209, 55, 62,
            166, 96, 211, 127, 207, 82, 245, 192, 108, 229, 190, 103, 187, 249, 25, 224,
            180, 129, 72, 243, 75, 37, 46, 203, 213, 153, 7, 142, 138, 20, 2, 241,
            21, 19, 131, 49, 185, 79, 32, 219, 1, 250, 13, 147, 0, 61, 145, 30,
            93, 222, 231, 223, 236, 27, 99, 244, 161, 240, 100, 179, 84, 47, 169, 94,
            135, 226, 56, 6, 172, 64, 184, 40, 228, 81, 173, 24, 125, 8, 227, 136,
            159, 141, 126, 164, 238, 73, 175, 26, 121, 194, 122, 29, 181, 10, 90, 101,
            69, 109, 171, 233, 31, 38, 204, 33, 22, 221, 208, 155, 50, 225, 158, 128,
            212, 16, 140, 176, 4, 253, 144, 14, 70, 45, 123, 106, 154, 237, 107, 130,
            88, 252, 87, 68, 205, 146, 182, 11, 174, 251, 95, 242, 196, 220, 60, 36,
            183, 148, 132, 104, 165, 150, 217, 105, 195, 137, 255, 98, 65, 117, 15, 167
    };

    // Unpacks the string table, then resolves the shared constants reflectively
    static {
        try {
            // The same key goes to every resolveMethod call here and, truncated to int, to decode,
            // so every constant is chosen by an id together with this one key.
            long key = 121425055846082L;
            String[] table = new String[8];
            int count = 0;
            String packed = "";
            int packedLength = ""
                    .length();
            // This char gives only the first chunk's length; after that, each chunk's length is
            // read from the char just before it, and the offset++ below steps past that length
            // char before substring.
            char chunkLength = '#';
            int offset = -1;
            unpack:
            while (true) {
                // The first packed group runs with seed 79 and stage -1, which the switch sends to
                // its default branch; the second group runs with seed 93 and stage 0.
                int seed = 79;
                offset++;
                String chunk = packed.substring(offset, offset + chunkLength);
                int stage = -1;
                while (true) {
                    int currentStage = stage;
                    char[] chars = chunk.toCharArray();
                    int length = chars.length;
                    int index = 0;
                    int end = length;
                    char[] buffer = chars;
                    int mask = seed;
                    // A chunk of one char skips the end test and goes straight to the XOR step,
                    // which then sets check so the next pass stores it.
                    boolean check = length > 1;
                    while (true) {
                        if (check) {
                            if (end <= index) {
                                // Reached once every char of the chunk has been XORed; the text is
                                // interned before it is stored in the table.
                                String value = new String(buffer).intern();
                                switch (currentStage) {
                                    case 0: {
                                        table[count++] = value;
                                        // More chunks remain in the second group, so the next
                                        // length is read and the shared code below fetches that
                                        // chunk with stage 0 again.
                                        if ((offset += chunkLength) < packedLength) {
                                            chunkLength = packed.charAt(offset);
                                            break;
                                        }
                                        // Both arrays must be published before the modulus line
                                        // below, because that line already calls decode, which
                                        // reads them.
                                        strings = table;
                                        internedStrings = new String[8];

                                        // Each constant uses the same id and key, and only the
                                        // packed long differs; a failure inside the invoked method
                                        // surfaces as its own exception and ends initialization
                                        // through rethrow.
                                        Object[] zeroArgs = ArgPacker.packArgs(0L);
                                        Method zeroMethod = ArgPacker.resolveMethod(997965143184490439L, key);
                                        BigInteger zero;
                                        try {
                                            // The resolved method is static, hence the null
                                            // receiver; the cast throws ClassCastException if it
                                            // returns anything but a BigInteger.
                                            zero = (BigInteger) zeroMethod.invoke(null, zeroArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getTargetException();
                                        }
                                        ZERO = zero;

                                        Object[] oneArgs = ArgPacker.packArgs(1L);
                                        Method oneMethod = ArgPacker.resolveMethod(997965143184490439L, key);
                                        BigInteger one;
                                        try {
                                            one = (BigInteger) oneMethod.invoke(null, oneArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getTargetException();
                                        }
                                        ONE = one;

                                        Object[] twoArgs = ArgPacker.packArgs(2L);
                                        Method twoMethod = ArgPacker.resolveMethod(997965143184490439L, key);
                                        BigInteger two;
                                        try {
                                            two = (BigInteger) twoMethod.invoke(null, twoArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getTargetException();
                                        }
                                        TWO = two;

                                        Object[] threeArgs = ArgPacker.packArgs(3L);
                                        Method threeMethod = ArgPacker.resolveMethod(997965143184490439L, key);
                                        BigInteger three;
                                        try {
                                            three = (BigInteger) threeMethod.invoke(null, threeArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getTargetException();
                                        }
                                        THREE = three;

                                        // The two int arguments are arithmetic constants that
                                        // become decode's id and salt; the text is read as
                                        // hexadecimal, so any char outside 0-9, a-f and A-F makes
                                        // the constructor throw NumberFormatException.
                                        modulus = new BigInteger(decode(-2035386030 + -(char) -17964,
                                                -2035386030 + -(char) -23544, (int) key), 16);

                                        // The object returned for 743L serves only as the receiver
                                        // of the next call, whose Integer result becomes rounds.
                                        Object[] sampleArgs = ArgPacker.packArgs(743L);
                                        Method sampleMethod = ArgPacker.resolveMethod(997965143184490439L, key);
                                        Object sample;
                                        try {
                                            sample = sampleMethod.invoke(null, sampleArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getTargetException();
                                        }
                                        Object[] sizeArgs = ArgPacker.packArgs();
                                        Method sizeMethod = ArgPacker.resolveMethod(984610583493659157L, key);
                                        int size;
                                        try {
                                            // Unboxing the Integer result would throw
                                            // NullPointerException if the resolved method returned
                                            // null.
                                            size = (Integer) sizeMethod.invoke(sample, sizeArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getTargetException();
                                        }
                                        rounds = size;
                                        // Leaves the whole unpacking loop; apart from an
                                        // exception, this is the only exit.
                                        break unpack;
                                    }
                                    default:
                                        // First group: store the entry, and if more chunks remain,
                                        // restart the outer loop, which resets seed to 79 and
                                        // reads the next chunk.
                                        table[count++] = value;
                                        if ((offset += chunkLength) < packedLength) {
                                            chunkLength = packed.charAt(offset);
                                            continue unpack;
                                        }
                                        // First group exhausted: packed, its length, the first
                                        // chunk length and the offset switch to the second group
                                        // before the shared code below reads its first chunk.
                                        packed = "";
                                        packedLength = ""
                                                .length();
                                        chunkLength = '\u001c';
                                        offset = -1;
                                        break;
                                }
                                seed = 93;
                                offset++;
                                chunk = packed.substring(offset, offset + chunkLength);
                                stage = 0;
                                break;
                            }
                            check = false;
                            continue;
                        }
                        // The mask for a position is the seed XOR a salt chosen by index % 7, so
                        // the salt pattern repeats every seven chars; position 9 uses the same
                        // salt as position 2.
                        int xorBase = mask;
                        char[] target = buffer;
                        int position = index;
                        while (true) {
                            char original = target[position];
                            int salt;
                            switch (index % 7) {
                                case 0:
                                    salt = 108;
                                    break;
                                case 1:
                                    salt = 108;
                                    break;
                                case 2:
                                    salt = 73;
                                    break;
                                case 3:
                                    salt = 66;
                                    break;
                                case 4:
                                    salt = 15;
                                    break;
                                case 5:
                                    salt = 121;
                                    break;
                                default:
                                    salt = 21;
                                    break;
                            }
                            target[position] = (char) (original ^ (xorBase ^ salt));
                            index++;
                            // mask holds the seed, which is 79 or 93 here and never zero, so each
                            // pass XORs exactly one char and returns to the end test.
                            if (mask != 0) {
                                check = true;
                                break;
                            }
                            xorBase = mask;
                            target = buffer;
                            position = mask;
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any failure, including one unwrapped from a reflective call, leaves the initializer
            // unchanged through rethrow, and the class then fails to initialize.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns a value between bounds and firstNumberContainsNotLessThanFourBits. The resolved
     * comparison's Integer is treated as a sign: zero returns bounds, and a positive result throws
     * IllegalArgumentException. Otherwise it takes either a shifted draw or a rejection loop of at
     * most 1000 draws, and then a final offset draw.
     */
    public static BigInteger generateRandomPrime(final BigInteger bounds, long key, final BigInteger firstNumberContainsNotLessThanFourBits, final SecureRandom sr) {
        try {
            // nestedKey equals key, since XOR with 0 changes nothing, and is forwarded to the
            // range method; bitsKey is the key variant passed to every random draw.
            long nestedKey = key ^ 0L;
            long bitsKey = key ^ 0x6ef39523e64cL;
            int alternate = Flags.isAlternate() ? 1 : 0;
            Object[] compareArgs = ArgPacker.packArgs(firstNumberContainsNotLessThanFourBits);
            // Runs on bounds with the upper argument as its only parameter; the same id is used
            // again below to test each candidate against both ends.
            Method compareMethod = ArgPacker.resolveMethod(-803561707548374777L, key);
            int comparison;
            try {
                comparison = (Integer) compareMethod.invoke(bounds, compareArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            int value = comparison;
            int limit = alternate;
            // With a non-negative key and the flag off, a zero comparison returns bounds and a
            // positive one throws. A negative one replaces value with the Integer that another
            // resolved method reports for bounds.
            if (key >= 0L) {
                if (limit == 0) {
                    if (value >= 0) {
                        if (comparison <= 0) {
                            return bounds;
                        }
                        throw new IllegalArgumentException(decode(-1787925870 - 9357, -1787925870 - 16214,
                                (int) key));
                    }
                    // The Integer fetched from bounds with this id is the measure later compared
                    // with half of the upper argument's measure.
                    Object[] lengthArgs = ArgPacker.packArgs();
                    Method lengthMethod = ArgPacker.resolveMethod(-804393580260412567L, key);
                    try {
                        value = (Integer) lengthMethod.invoke(bounds, lengthArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                limit = alternate;
            }
            range:
            {
                // limit becomes the same measure taken from the upper argument. For example, value
                // 10 against limit 16 exceeds 16 / 2 = 8 and takes the shifted path, while value 6
                // does not; integer division makes limit 15 give 7.
                if (key > 0L) {
                    if (limit != 0) {
                        break range;
                    }
                    Object[] lengthArgs = ArgPacker.packArgs();
                    Method lengthMethod = ArgPacker.resolveMethod(-804393580260412567L, key);
                    try {
                        limit = (Integer) lengthMethod.invoke(firstNumberContainsNotLessThanFourBits, lengthArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                if (value > limit / 2) {
                    // Draw from the shifted range and move the result back
                    Object lower = ArgPacker.resolveField(-918768534581175216L, key).get(null);
                    Object[] spanArgs = ArgPacker.packArgs(bounds);
                    Method spanMethod = ArgPacker.resolveMethod(-918913102173300384L, key);
                    Object span;
                    try {
                        span = spanMethod.invoke(firstNumberContainsNotLessThanFourBits, spanArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Object[] rangeArgs = ArgPacker.packArgs(lower, nestedKey, span, sr);
                    Method rangeMethod = ArgPacker.resolveMethod(-918966858346139189L, key);
                    Object shifted;
                    try {
                        shifted = rangeMethod.invoke(null, rangeArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Object[] addArgs = ArgPacker.packArgs(bounds);
                    Method addMethod = ArgPacker.resolveMethod(-804212099891209798L, key);
                    try {
                        return (BigInteger) addMethod.invoke(shifted, addArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                // Reset to zero so that value serves as the attempt counter of the rejection loop
                // below.
                value = 0;
            }
            int attempt = value;
            search:
            while (true) {
                Object state = null;
                boolean fallback;
                // Under 1000 attempts, each pass refetches the upper argument's measure to size a
                // candidate draw; from 1000 onward the fallback branch draws once from the span
                // instead.
                if (attempt < 1000) {
                    Object[] lengthArgs = ArgPacker.packArgs();
                    Method lengthMethod = ArgPacker.resolveMethod(-804393580260412567L, key);
                    try {
                        state = lengthMethod.invoke(firstNumberContainsNotLessThanFourBits, lengthArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    fallback = false;
                } else {
                    fallback = true;
                }
                while (true) {
                    int bits;
                    draw:
                    {
                        if (!fallback) {
                            // state holds the boxed measure fetched at the top of this search
                            // pass.
                            int maxBits = (Integer) state;
                            Object[] randomArgs = ArgPacker.packArgs(maxBits, sr, bitsKey);
                            Method randomMethod = ArgPacker.resolveMethod(-918806185482217882L, key);
                            BigInteger candidate;
                            try {
                                candidate = (BigInteger) randomMethod.invoke(null, randomArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            int flag;
                            check:
                            {
                                flag = alternate;
                                if (key < 0L) {
                                    break check;
                                }
                                if (flag == 0) {
                                    Object[] lowerArgs = ArgPacker.packArgs(bounds);
                                    Method lowerMethod = ArgPacker.resolveMethod(-803561707548374777L, key);
                                    try {
                                        bits = (Integer) lowerMethod.invoke(candidate, lowerArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getTargetException();
                                    }
                                    if (alternate != 0) {
                                        break draw;
                                    }
                                    // A candidate is accepted only when it compares at or above
                                    // bounds and at or below the upper argument; otherwise attempt
                                    // grows and the search restarts.
                                    if (bits >= 0) {
                                        BigInteger accepted = candidate;
                                        if (alternate != 0) {
                                            return accepted;
                                        }
                                        Object[] upperArgs = ArgPacker.packArgs(firstNumberContainsNotLessThanFourBits);
                                        Method upperMethod = ArgPacker.resolveMethod(-803561707548374777L, key);
                                        int upper;
                                        try {
                                            upper = (Integer) upperMethod.invoke(accepted, upperArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getTargetException();
                                        }
                                        if (upper <= 0) {
                                            return candidate;
                                        }
                                    }
                                    attempt++;
                                }
                                flag = alternate;
                            }
                            // With the flag off this always continues the search loop, so the
                            // fallback is reached only once attempt reaches 1000.
                            if (flag != 0) {
                                fallback = true;
                                continue;
                            }
                            continue search;
                        }
                        // Fallback draws a value sized one less than the span's measure and adds
                        // bounds; with a negative key the span is recomputed and the loop goes
                        // back to the normal draw instead.
                        Object[] spanArgs = ArgPacker.packArgs(bounds);
                        Method spanMethod = ArgPacker.resolveMethod(-918913102173300384L, key);
                        try {
                            state = spanMethod.invoke(firstNumberContainsNotLessThanFourBits, spanArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        if (key < 0L) {
                            fallback = false;
                            continue;
                        }
                        Object[] lengthArgs = ArgPacker.packArgs();
                        Method lengthMethod = ArgPacker.resolveMethod(-804393580260412567L, key);
                        Object span = state;
                        try {
                            bits = ((Integer) lengthMethod.invoke(span, lengthArgs)).intValue() - 1;
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    }
                    Object[] randomArgs = ArgPacker.packArgs(bits, sr, bitsKey);
                    Method randomMethod = ArgPacker.resolveMethod(-918806185482217882L, key);
                    Object drawn;
                    try {
                        drawn = randomMethod.invoke(null, randomArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Object[] addArgs = ArgPacker.packArgs(bounds);
                    Method addMethod = ArgPacker.resolveMethod(-804212099891209798L, key);
                    try {
                        return (BigInteger) addMethod.invoke(drawn, addArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Unwrapped helper exceptions and the IllegalArgumentException above all leave
            // unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Requires x to pass a resolved test with argument 0 and to report a resolved Integer of
     * exactly 1. Reduces the modulus argument against x when that argument's own Integer is
     * negative or its measure exceeds x's. Then it runs a word-array routine into a fresh buffer
     * and builds the BigInteger from that buffer.
     */
    public static BigInteger modularSqrt(final BigInteger x, final BigInteger modulus, long key) {
        try {
            // reduced starts as the modulus parameter, not the static field it shadows, and is
            // replaced only if reduction is needed.
            Object reduced = modulus;
            // Three key variants serve the word conversions, the word routine, and the final
            // build. The last is split into a 16-bit high part and a 48-bit low part, so packedKey
            // 0x0001000000000002 gives keyHigh 1 and keyLow 2.
            long wordsKey = key ^ 0x12912cd80987L;
            long inverseKey = key ^ 0x5e3ebffdd17aL;
            long packedKey = key ^ 0x5a904048b1c1L;
            int keyHigh = (int) (packedKey >>> 48);
            long keyLow = packedKey << 16 >>> 16;
            int alternate = Flags.isAlternate() ? 1 : 0;
            int value;
            sized:
            {
                reduce:
                {
                    Object replacement;
                    replaced:
                    {
                        checked:
                        {
                            Object[] bitArgs = ArgPacker.packArgs(0);
                            Method bitMethod = ArgPacker.resolveMethod(-5379912945438896225L, key);
                            try {
                                value = ((Boolean) bitMethod.invoke(x, bitArgs)).booleanValue() ? 1 : 0;
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            int flag = alternate;
                            if (key > 0L) {
                                if (flag == 0) {
                                    // A false test of x with argument 0 raises
                                    // IllegalArgumentException; value then takes x's resolved
                                    // Integer, and anything but 1 raises ArithmeticException.
                                    if (value == 0) {
                                        throw new IllegalArgumentException(decode(-2010351660 - -(char) -28745,
                                                2010351660 - (char) -26629, (int) key));
                                    }
                                    Object[] signArgs = ArgPacker.packArgs();
                                    Method signMethod = ArgPacker.resolveMethod(-5598437958037401076L, key);
                                    try {
                                        value = (Integer) signMethod.invoke(x, signArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getTargetException();
                                    }
                                }
                                if (key < 0L) {
                                    break checked;
                                }
                                flag = alternate;
                            }
                            if (flag != 0) {
                                break checked;
                            }
                            if (value != 1) {
                                throw new ArithmeticException(decode(-2010351660 - -(char) -28748,
                                        -2010220590 + -(char) -1294, (int) key));
                            }
                            // value is then overwritten with the same resolved Integer taken from
                            // the modulus parameter, which decides whether reduction is needed.
                            replacement = reduced;
                            if (key > 0L) {
                                if (alternate != 0) {
                                    break replaced;
                                }
                                Object[] signArgs = ArgPacker.packArgs();
                                Method signMethod = ArgPacker.resolveMethod(-5598437958037401076L, key);
                                Object current = replacement;
                                try {
                                    replacement = signMethod.invoke(current, signArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                            }
                            value = (Integer) replacement;
                        }
                        outOfRange:
                        {
                            // A negative Integer jumps straight to reduction; otherwise reduction
                            // happens only when the parameter's measure exceeds x's, so 70 against
                            // 64 reduces and 64 against 64 does not.
                            if (key >= 0L) {
                                if (value < 0) {
                                    break outOfRange;
                                }
                                Object current = reduced;
                                Object[] lengthArgs = ArgPacker.packArgs();
                                Method lengthMethod = ArgPacker.resolveMethod(-5379136287356063002L, key);
                                try {
                                    value = (Integer) lengthMethod.invoke(current, lengthArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                            }
                            if (alternate != 0) {
                                break sized;
                            }
                            Object[] lengthArgs = ArgPacker.packArgs();
                            Method lengthMethod = ArgPacker.resolveMethod(-5379136287356063002L, key);
                            int limit;
                            try {
                                limit = (Integer) lengthMethod.invoke(x, lengthArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            if (value > limit) {
                                break outOfRange;
                            }
                            break reduce;
                        }
                        // Reduction invokes a resolved method on the modulus parameter with x as
                        // its argument and keeps the BigInteger result.
                        Object current = reduced;
                        Object[] modArgs = ArgPacker.packArgs(x);
                        Method modMethod = ArgPacker.resolveMethod(-5380045705317801425L, key);
                        try {
                            replacement = (BigInteger) modMethod.invoke(current, modArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    }
                    reduced = replacement;
                }
                // bitCount ends up as x's measure on this path and sizes both word conversions.
                Object[] lengthArgs = ArgPacker.packArgs();
                Method lengthMethod = ArgPacker.resolveMethod(-5379136287356063002L, key);
                try {
                    value = (Integer) lengthMethod.invoke(x, lengthArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            int bitCount = value;
            // Both values are converted with the same bitCount and wordsKey, so their int arrays
            // have matching layouts.
            Object[] modulusWordsArgs = ArgPacker.packArgs(bitCount, wordsKey, x);
            Method modulusWordsMethod = ArgPacker.resolveMethod(-5598361509568085957L, key);
            int[] modulusWords;
            try {
                modulusWords = (int[]) modulusWordsMethod.invoke(null, modulusWordsArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] valueWordsArgs = ArgPacker.packArgs(bitCount, wordsKey, reduced);
            Method valueWordsMethod = ArgPacker.resolveMethod(-5598361509568085957L, key);
            int[] valueWords;
            try {
                valueWords = (int[]) valueWordsMethod.invoke(null, valueWordsArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // The result buffer takes the length of x's word array, and that same length is later
            // passed as size to build the result.
            int length = modulusWords.length;
            Object[] createArgs = ArgPacker.packArgs(length);
            Method createMethod = ArgPacker.resolveMethod(-5570572438274361538L, key);
            int[] resultWords;
            try {
                resultWords = (int[]) createMethod.invoke(null, createArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            int size;
            Object words;
            inverted:
            {
                size = 0;
                words = modulusWords;
                if (key >= 0L) {
                    if (alternate != 0) {
                        break inverted;
                    }
                    Object[] inverseArgs = ArgPacker.packArgs(words, inverseKey, valueWords, resultWords);
                    Method inverseMethod = ArgPacker.resolveMethod(-5570476061118351837L, key);
                    try {
                        words = inverseMethod.invoke(null, inverseArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                // A status of zero from the routine raises ArithmeticException; otherwise size
                // becomes the word length and words becomes the filled result buffer.
                int status = (Integer) words;
                if (size == status) {
                    throw new ArithmeticException(decode(-2010351660 - -(char) -28747, -2010351660 - -(char) -17627,
                            (int) key));
                }
                size = length;
                words = resultWords;
            }
            // keyHigh came from a shift by 48, so narrowing it to char keeps all 16 of its bits.
            Object[] resultArgs = ArgPacker.packArgs((char) keyHigh, keyLow, size, words);
            Method resultMethod = ArgPacker.resolveMethod(-5570425575485426642L, key);
            BigInteger result;
            try {
                result = (BigInteger) resultMethod.invoke(null, resultArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // With a positive key and the flag off, the result returns here; other paths first
            // pass an int array to an update call, of length 5 for a positive key or of the flag
            // value otherwise.
            int marker = alternate;
            if (key > 0L) {
                if (marker == 0) {
                    return result;
                }
                marker = 5;
            }
            ClientFactory.update(new int[marker]);
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Validates p and reduces l exactly as modularSqrt does with x and its second argument. If the
     * reduced value equals a resolved static field, it returns true at once. Otherwise p and the
     * reduced value become word arrays of p's measure, and a resolved routine gives the Boolean
     * answer.
     */
    public static boolean isPrimeWitness(final BigInteger p, final BigInteger l, long key) {
        try {
            // reduced starts as l; wordsKey and checkKey are the key variants for the conversions
            // and the final routine.
            Object reduced = l;
            long wordsKey = key ^ 0x66ae9bdbd855L;
            long checkKey = key ^ 0x3aab3f56dd96L;
            boolean alternate = Flags.isAlternate();
            int state;
            boolean flag;
            settled:
            {
                compared:
                {
                    trimmed:
                    {
                        Object replacement;
                        replaced:
                        {
                            checked:
                            {
                                Object[] bitArgs = ArgPacker.packArgs(0);
                                Method bitMethod = ArgPacker.resolveMethod(7243126932111695437L, key);
                                try {
                                    state = ((Boolean) bitMethod.invoke(p, bitArgs)).booleanValue() ? 1 : 0;
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                                boolean skip = alternate;
                                if (key > 0L) {
                                    if (!skip) {
                                        // A false test of p with argument 0 raises
                                        // IllegalArgumentException, and a resolved Integer other
                                        // than 1 raises ArithmeticException below.
                                        if (state == 0) {
                                            throw new IllegalArgumentException(decode(1060094160 - (char) -5516,
                                                    1060094160 - (char) -13311, (int) key));
                                        }
                                        Object[] signArgs = ArgPacker.packArgs();
                                        Method signMethod = ArgPacker.resolveMethod(7177662936525947870L, key);
                                        try {
                                            state = (Integer) signMethod.invoke(p, signArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getTargetException();
                                        }
                                    }
                                    if (key < 0L) {
                                        break checked;
                                    }
                                    skip = alternate;
                                }
                                if (skip) {
                                    break checked;
                                }
                                if (state != 1) {
                                    throw new ArithmeticException(decode(1060094160 - (char) -5517,
                                            -1060094160 - -(char) -6575, (int) key));
                                }
                                replacement = reduced;
                                if (key >= 0L) {
                                    if (alternate) {
                                        break replaced;
                                    }
                                    Object[] signArgs = ArgPacker.packArgs();
                                    Method signMethod = ArgPacker.resolveMethod(7177662936525947870L, key);
                                    Object current = replacement;
                                    try {
                                        replacement = signMethod.invoke(current, signArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getTargetException();
                                    }
                                }
                                state = (Integer) replacement;
                            }
                            outOfRange:
                            {
                                // A negative Integer for l goes straight to reduction; otherwise
                                // reduction happens only when l's measure exceeds p's.
                                if (key >= 0L) {
                                    if (state < 0) {
                                        break outOfRange;
                                    }
                                    Object current = reduced;
                                    Object[] lengthArgs = ArgPacker.packArgs();
                                    Method lengthMethod = ArgPacker.resolveMethod(7244897844622631732L, key);
                                    try {
                                        state = (Integer) lengthMethod.invoke(current, lengthArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getTargetException();
                                    }
                                }
                                flag = alternate;
                                if (key < 0L) {
                                    break settled;
                                }
                                if (flag) {
                                    break compared;
                                }
                                Object[] lengthArgs = ArgPacker.packArgs();
                                Method lengthMethod = ArgPacker.resolveMethod(7244897844622631732L, key);
                                int limit;
                                try {
                                    limit = (Integer) lengthMethod.invoke(p, lengthArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                                if (state > limit) {
                                    break outOfRange;
                                }
                                break trimmed;
                            }
                            Object current = reduced;
                            Object[] modArgs = ArgPacker.packArgs(p);
                            Method modMethod = ArgPacker.resolveMethod(7242994159918347261L, key);
                            try {
                                replacement = (BigInteger) modMethod.invoke(current, modArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                        }
                        reduced = replacement;
                    }
                    // The equality check runs on the possibly reduced value against a static field
                    // read through resolveField, and stores its boolean as 1 or 0 in state.
                    Object current = reduced;
                    Object[] equalsArgs = ArgPacker.packArgs(ArgPacker.resolveField(7177794916773143037L,
                            key).get(null));
                    Method equalsMethod = ArgPacker.resolveMethod(7243464744355750685L, key);
                    try {
                        state = ((Boolean) equalsMethod.invoke(current, equalsArgs)).booleanValue() ? 1 : 0;
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                flag = alternate;
            }
            // state 1 returns true at once; state 0 is reused to hold p's measure, which sizes
            // both word conversions.
            if (!flag) {
                if (state != 0) {
                    return true;
                }
                Object[] lengthArgs = ArgPacker.packArgs();
                Method lengthMethod = ArgPacker.resolveMethod(7244897844622631732L, key);
                try {
                    state = (Integer) lengthMethod.invoke(p, lengthArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            int bitCount = state;
            // Both conversions use p's measure and the same wordsKey, so the two arrays share one
            // layout.
            Object[] modulusWordsArgs = ArgPacker.packArgs(bitCount, wordsKey, p);
            Method modulusWordsMethod = ArgPacker.resolveMethod(7177871261597061609L, key);
            int[] modulusWords;
            try {
                modulusWords = (int[]) modulusWordsMethod.invoke(null, modulusWordsArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] valueWordsArgs = ArgPacker.packArgs(bitCount, wordsKey, reduced);
            Method valueWordsMethod = ArgPacker.resolveMethod(7177871261597061609L, key);
            int[] valueWords;
            try {
                valueWords = (int[]) valueWordsMethod.invoke(null, valueWordsArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // The final routine receives p's words, checkKey and the reduced value's words, and
            // its Boolean is unboxed as the answer.
            Object[] checkArgs = ArgPacker.packArgs(modulusWords, checkKey, valueWords);
            Method checkMethod = ArgPacker.resolveMethod(7161687851359946405L, key);
            try {
                return (Boolean) checkMethod.invoke(null, checkArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Generates a non-negative random integer of at most {@code mod} bits.
     *
     * @param mod                          the number of random bits
     * @param secureRandomStringOmeletteDx the source of randomness
     * @return the random number
     */
    public static BigInteger randomBits(int mod, SecureRandom secureRandomStringOmeletteDx, long key) {
        try {
            // The key variant is split into its top 16 bits as a char and its low 48 bits, the
            // layout randomBytes rejoins. The bytes come from a resolved method that takes these
            // arguments in the order of randomBytes' parameters.
            long packedKey = key ^ 0x797ffe5b15b7L;
            Object[] bytesArgs = ArgPacker.packArgs(mod, (char) (int) (packedKey >>> 48), secureRandomStringOmeletteDx,
                    packedKey << 16 >>> 16);
            Method bytesMethod = ArgPacker.resolveMethod(1544780450936709620L, key);
            byte[] bytes;
            try {
                bytes = (byte[]) bytesMethod.invoke(null, bytesArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // Signum 1 reads the bytes as a non-negative magnitude, so a first byte with its top
            // bit set still yields a positive value.
            return new BigInteger(1, bytes);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Under Flags.isStandard(), returns an array holding exactly bits random bits and throws
     * IllegalArgumentException for bits below 1. A resolved method invoked on sr fills the array.
     */
    private static byte[] randomBytes(int bits, char keyHigh, SecureRandom sr, long keyLow) throws IllegalArgumentException {
        try {
            // Rejoins the split key: the char supplies the top 16 bits and keyLow's low 48 bits
            // fill the rest, restoring the variant that randomBits split.
            long key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
            boolean standard = Flags.isStandard();
            int numerator = bits;
            int divisor = 1;
            if (standard) {
                if (numerator < divisor) {
                    throw new IllegalArgumentException(decode(-32112150 - -(char) -19442, -32112150 - -(char) -31534,
                            (int) key));
                }
                // Rounds up to whole bytes: 12 bits gives (12 + 7) / 8 = 2 bytes, 16 gives 2 and
                // 17 gives 3.
                numerator = bits + 7;
                divisor = 8;
            }
            // With the flag off, divisor stays 1 and the array gets one byte per requested bit.
            int length = numerator / divisor;
            byte[] result = new byte[length];
            Object[] fillArgs = ArgPacker.packArgs(result);
            Method fillMethod = ArgPacker.resolveMethod(3010046991003781L, key);
            try {
                fillMethod.invoke(sr, fillArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // Clear the surplus high bits of the first byte
            result[0] &= (byte) (255 >>> 8 * length - bits);
            // The mask above binds as 255 >>> (8 * length - bits). For 12 bits in 2 bytes that is
            // 255 >>> 4 = 15, keeping 4 + 8 = 12 bits, while a whole number of bytes shifts by 0
            // and keeps all eight.
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes (once) and caches the table entry selected by id and key
    private static String decode(int id, int salt, int key) {
        // The index mixes id, key and a fixed constant and keeps 16 bits, yet both tables hold 8
        // entries, so callers must choose id and key that land on 0 to 7.
        int index = (id ^ key ^ 0xffffb1bb) & 0xffff;
        // A slot is decoded at most once and later calls return the cached string, so the text
        // depends on the salt and key of the first call for that index.
        if (internedStrings[index] == null) {
            char[] chars = strings[index].toCharArray();
            // The first raw char's low byte picks a shift from DECODE_TABLE. Each parity key
            // starts from one byte of salt ^ key minus that shift, wrapped into 0 to 255, so a
            // byte of 10 with shift 30 gives 10 - 30 + 256 = 236.
            int shift = DECODE_TABLE[chars[0] & 0xff];
            int mixed = salt ^ key;
            int even = (mixed & 0xff) - shift;
            if (even < 0) {
                even += 256;
            }
            int odd = ((mixed & 0xffff) >>> 8) - shift;
            if (odd < 0) {
                odd += 256;
            }
            // Even and odd positions use separate keys. After each char, its key is rotated right
            // by three within eight bits and XORed with the decoded char, so a key of 1 becomes 32
            // before the XOR, and each output depends on every earlier char of its parity.
            for (int position = 0; position < chars.length; position++) {
                char c = chars[position];
                if (position % 2 == 0) {
                    chars[position] = (char) (c ^ even);
                    even = ((even >>> 3 | even << 5) ^ chars[position]) & 0xff;
                } else {
                    chars[position] = (char) (c ^ odd);
                    odd = ((odd >>> 3 | odd << 5) ^ chars[position]) & 0xff;
                }
            }
            internedStrings[index] = new String(chars).intern();
        }
        return internedStrings[index];
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, leaves unchanged and unwrapped.
     * The RuntimeException return type only lets callers write throw rethrow(...) so the path
     * visibly ends; no value is ever returned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
