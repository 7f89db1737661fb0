/*
 * Builds account, license and service-configuration records of JBAccountInfoService from consent,
 * license and resource objects, getting each field from a java.lang.reflect.Method that
 * ArgPacker.resolveMethod returns for a constant id and a long key. Most entry points derive extra
 * long arguments by XOR-ing that key with per-call constants, sometimes splitting a result into a
 * char holding the top 16 bits and a long holding the low 48 bits. Shared static state is the
 * guards array, read once per call to choose branches, and a 23-entry encoded string table whose
 * decoded forms decodeString fills lazily into decodedCache. loadLicenseList and
 * loadServiceConfiguration map each list element through toJbaLicense and loadOAuthProvider
 * respectively. Reflective call sites unwrap InvocationTargetException and, apart from the
 * IOException that loadUserToken turns into null, rethrow through sneakyThrow, so callers see the
 * invoked method's own exception, checked or not.
 */
package com.intellij.jbaaccount;

import com.intellij.ide.licensing.BuilderProvider;
import com.intellij.ide.consent.ConsentState;
import com.intellij.ide.remote2.LicenseSource;
import com.intellij.ide.remote2.LicensedAsset;
import com.intellij.ide.remote2.ResponseMessage;
import com.intellij.ide.remote2.Tracer;
import com.intellij.openapi.application.Application;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.ui.JBAccountInfoService;
import com.intellij.util.containers.ContainerUtil;
import com.intellij.util.messages.MessageBus;
import com.jetbrains.reflect.ResourceEntry;
import com.jetbrains.codeWithMe.model.ArgPacker;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.time.Instant;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * All members are static, so callers use the class without creating an instance.
 */
public final class JbaAccountLoader {

    /**
     * Array whose null-ness selects branches in most loaders; class initialization sets it to a
     * new three-element array via setGuards, so it stays non-null until some caller passes null to
     * setGuards.
     */
    private static BuilderProvider[] guards;
    /**
     * Encoded forms of the 23 strings unpacked by the static initializer, in load order;
     * decodeString picks an entry by an index computed from its arguments and the key.
     */
    private static final String[] encodedStrings;
    /**
     * Decoded strings at the same indices as encodedStrings; a null slot means not yet decoded,
     * and a filled slot is returned as is on every later request.
     */
    private static final String[] decodedCache;

    static {
        // Table sized for exactly 23 chunks and count is the next free slot, so both packed blocks
        // together must hold at most 23 chunks or the store throws ArrayIndexOutOfBoundsException.
        String[] strings = new String[23];
        int count = 0;
        BuilderProvider[] initialGuards = new BuilderProvider[3];
        String data = "";
        int dataLength = "".length();
        // Installed before any string is unpacked, so the guard field holds this array from class
        // initialization on.
        setGuards(initialGuards);
        // Only the first chunk's length is fixed here; every later length is read from the data
        // itself, one char before its chunk.
        int chunkLen = 6;
        // Starts at -1 because each iteration begins with pos++, which steps over the length char
        // in front of a chunk; the first chunk has no such char, so -1 becomes 0.
        int pos = -1;
        int key = 9;
        boolean lastPart = false;
        // two packed blocks of length-prefixed chunks, the first keyed with 9, the second with 42
        while (true) {
            pos++;
            // Copies the chunk spanning pos to pos + chunkLen so it can be transformed in place.
            char[] chars = data.substring(pos, pos + chunkLen).toCharArray();
            int i = 0;
            // The do-while reads chars[0] before testing the length, so each chunk must hold at
            // least one char.
            do {
                // Each char is XORed with the block key combined with a seven-entry cycle chosen
                // by position, so positions 0 and 7 share a mask; for example, with key 9 at
                // position 0 the mask is 9 ^ 64 = 73.
                chars[i] = (char) (chars[i] ^ (key ^ switch (i % 7) {
                    case 0 -> 64;
                    case 1 -> 89;
                    case 2 -> 47;
                    case 3 -> 72;
                    case 4 -> 39;
                    case 5 -> 63;
                    default -> 95;
                }));
                i++;
            } while (i < chars.length);
            // Interned and stored in load order, and that order fixes which index decodeString
            // must compute to reach this string.
            strings[count++] = new String(chars).intern();
            pos += chunkLen;
            // More data left in this block: the char right after the chunk gives the next chunk's
            // length, and the loop's pos++ then skips over it.
            if (pos < dataLength) {
                chunkLen = data.charAt(pos);
                continue;
            }
            // lastPart turns true only when switching to the second block, so the end of the first
            // block switches blocks while the end of the second exits.
            if (lastPart) {
                break;
            }
            // Reset for the second block with a fixed first-chunk length and position back to -1
            // for the same pos++ reason as before.
            data = "";
            dataLength = "".length();
            chunkLen = 30;
            pos = -1;
            key = 42;
            lastPart = true;
        }
        // Assigned only once both blocks are unpacked.
        encodedStrings = strings;
        // Starts all null, matching encodedStrings slot for slot.
        decodedCache = new String[23];
    }

    /**
     * Builds a JBAData from four strings read by reflective calls on the consent state, the first
     * with no extra arguments and the others with key-derived seeds. Returns null when guards are
     * set but no consent state was given, and when the first string comes back null, so a missing
     * first value yields no record rather than one with a null field.
     */
    @Nullable
    public static JBAccountInfoService.JBAData loadAccountData(@Nullable ConsentState consentState, long key) {
        try {
            // All seeds are computed up front from the same key; each one goes to exactly one of
            // the calls below.
            long seed1 = key ^ 0x4a48cdbb2f09L;
            long seed2 = key ^ 0x634afc4e60dbL;
            // seed2 is split for the (char, long) argument shape: the char takes bits 63-48, and
            // shifting left then unsigned right by 16 keeps bits 47-0 in the long. Example: seed2
            // = 0x0001_0000_0000_0005 gives char 1 and long 5.
            int seed2High = (int) (seed2 >>> 48);
            long seed2Low = seed2 << 16 >>> 16;
            long seed3 = key ^ 0x6097006d16L;
            BuilderProvider[] currentGuards = getGuards();
            // Guards are read once into currentGuards, so a setGuards call made while this method
            // runs cannot change which branch it takes.
            if (currentGuards != null && consentState == null) {
                return null;
            }
            // The first call passes no packed values, unlike the three below, which each pass a
            // seed.
            Object[] firstArgs = ArgPacker.packArgs();
            Method firstMethod = ArgPacker.resolveMethod(406573560726445900L, key);
            String first;
            try {
                first = (String) firstMethod.invoke(consentState, firstArgs);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so the outer catch rethrows the invoked method's
                // own exception rather than InvocationTargetException.
                throw e.getTargetException();
            }
            // A null first value ends the lookup before any of the remaining three calls are made.
            if (first == null) {
                return null;
            }
            Object[] secondArgs = ArgPacker.packArgs(seed1);
            Method secondMethod = ArgPacker.resolveMethod(396527571743997502L, key);
            String second;
            try {
                second = (String) secondMethod.invoke(consentState, secondArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // The third call takes the split form of seed2, the char first and the 48-bit low part
            // second.
            Object[] thirdArgs = ArgPacker.packArgs((char) seed2High, seed2Low);
            Method thirdMethod = ArgPacker.resolveMethod(448561569128973410L, key);
            String third;
            try {
                third = (String) thirdMethod.invoke(consentState, thirdArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] fourthArgs = ArgPacker.packArgs(seed3);
            Method fourthMethod = ArgPacker.resolveMethod(401149902491568202L, key);
            String fourth;
            try {
                fourth = (String) fourthMethod.invoke(consentState, fourthArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // Field order passed to JBAData follows the call order: first, second, third, fourth.
            return new JBAccountInfoService.JBAData(first, second, third, fourth);
        } catch (Throwable t) {
            // sneakyThrow rethrows t unchanged, including checked exceptions this method does not
            // declare; the throw keyword in front tells the compiler the method exits here.
            throw sneakyThrow(t);
        }
    }

    /**
     * Reassembles the key from its two halves, reads a raw List from the license source, and
     * converts each element with toJbaLicense into a LicenseList. Elements must be LicensedAsset
     * instances, or the cast in the mapping lambda throws ClassCastException.
     */
    @NotNull
    public static JBAccountInfoService.LicenseListResult.LicenseList loadLicenseList(@NotNull char keyHigh, long keyLow, @NotNull LicenseSource licenseSource) {
        try {
            // Inverse of the split used elsewhere: keyHigh fills bits 63-48 and keyLow contributes
            // only bits 47-0. Example: keyHigh 1 and keyLow 0xFFFF_0000_0000_0005 give
            // 0x0001_0000_0000_0005, because the top 16 bits of keyLow are cleared before the OR.
            long key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
            Object[] arguments = ArgPacker.packArgs();
            Method method = ArgPacker.resolveMethod(2597657884104933816L, key);
            List licenses;
            try {
                licenses = (List) method.invoke(licenseSource, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // ContainerUtil.map builds a new list in source order; each element goes through
            // toJbaLicense, which uses its own fixed key rather than the key computed here.
            List converted = ContainerUtil.map(licenses, given -> toJbaLicense((LicensedAsset) given));
            return new JBAccountInfoService.LicenseListResult.LicenseList(converted);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds one JbaLicense from a LicensedAsset: two strings read from the license, then kind,
     * licensee type and pack from static methods resolved reflectively, then a third string and a
     * Date converted to an Instant. The static calls pass (license, seed), (seed, license) and
     * (license, seed), the same parameter orders as loadLicenseKind, loadLicenseeType and
     * loadLicensePack.
     */
    @NotNull
    public static JBAccountInfoService.JbaLicense loadJbaLicense(@NotNull long key, @NotNull LicensedAsset license) {
        try {
            // Seven seeds are derived from key; seeds 6 and 7 are then split into char and 48-bit
            // long halves, as in loadAccountData.
            long seed1 = key ^ 0x56cd35f561c4L;
            long seed2 = key ^ 0x59a650797c7eL;
            long seed3 = key ^ 0x65615143d35L;
            long seed4 = key ^ 0x43add15b8d69L;
            long seed5 = key ^ 0x55958efba953L;
            long seed6 = key ^ 0x5cca08d47544L;
            int seed6High = (int) (seed6 >>> 48);
            long seed6Low = seed6 << 16 >>> 16;
            long seed7 = key ^ 0x28e3dcc6fc96L;
            int seed7High = (int) (seed7 >>> 48);
            long seed7Low = seed7 << 16 >>> 16;
            // Read once here; it decides how a null Date is handled and whether mark runs at the
            // end.
            BuilderProvider[] currentGuards = getGuards();
            Object[] firstArgs = ArgPacker.packArgs(seed1);
            Method firstMethod = ArgPacker.resolveMethod(-2099210649828010699L, key);
            String first;
            try {
                first = (String) firstMethod.invoke(license, firstArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] secondArgs = ArgPacker.packArgs(seed2);
            Method secondMethod = ArgPacker.resolveMethod(-2214626211875427252L, key);
            String second;
            try {
                second = (String) secondMethod.invoke(license, secondArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // The static target is invoked with a null receiver; the license travels as an
            // argument together with seed3.
            Object[] kindArgs = ArgPacker.packArgs(license, seed3);
            Method kindMethod = ArgPacker.resolveMethod(-2076991678517083195L, key);
            JBAccountInfoService.LicenseKind licenseKind;
            try {
                licenseKind = (JBAccountInfoService.LicenseKind) kindMethod.invoke(null, kindArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // Here the seed comes before the license, unlike the kind and pack calls on either
            // side.
            Object[] typeArgs = ArgPacker.packArgs(seed4, license);
            Method typeMethod = ArgPacker.resolveMethod(-2076790919301525079L, key);
            JBAccountInfoService.LicenseeType licenseeType;
            try {
                licenseeType = (JBAccountInfoService.LicenseeType) typeMethod.invoke(null, typeArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] packArgs = ArgPacker.packArgs(license, seed5);
            Method packMethod = ArgPacker.resolveMethod(-2076857180609991352L, key);
            JBAccountInfoService.LicensePack licensePack;
            try {
                licensePack = (JBAccountInfoService.LicensePack) packMethod.invoke(null, packArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // Seeds 6 and 7 are both passed as a char for the high 16 bits and a long for the low
            // 48 bits.
            Object[] thirdArgs = ArgPacker.packArgs((char) seed6High, seed6Low);
            Method thirdMethod = ArgPacker.resolveMethod(-2228142945583029490L, key);
            String third;
            try {
                third = (String) thirdMethod.invoke(license, thirdArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] dateArgs = ArgPacker.packArgs((char) seed7High, seed7Low);
            Method dateMethod = ArgPacker.resolveMethod(-2123547593917116614L, key);
            Date date;
            try {
                date = (Date) dateMethod.invoke(license, dateArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // When guards are set, a null Date maps to a null Instant instead of reaching
            // toInstant; a non-null Date converts to the same point in time.
            Instant instant = currentGuards != null && date == null ? null : date.toInstant();
            JBAccountInfoService.JbaLicense jbaLicense = new JBAccountInfoService.JbaLicense(first, second, licenseKind,
                    licenseeType, licensePack, third, instant);
            // Runs only for a non-negative key while guards is null, after the record is built;
            // mark receives a new two-element int array, not the license.
            if (key >= 0L && currentGuards == null) {
                BuilderProvider.mark(new int[2]);
            }
            return jbaLicense;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Chooses a LicensePack by asking the asset up to three yes/no questions. With guards set and
     * a non-negative key the first true answer decides: first ALL_PRODUCTS_PACK, second
     * DOTULTIMATE, third STUDENT, none NONE. With guards set and a negative key the first answer
     * decides DOTULTIMATE directly and the second question is skipped. With guards null only the
     * first question is asked, and a true answer gives STUDENT for a negative key and NONE
     * otherwise.
     */
    @NotNull
    private static JBAccountInfoService.LicensePack loadLicensePack(@NotNull LicensedAsset licensedAsset, long key) {
        try {
            long seed1 = key ^ 0x3d328060e0fL;
            long seed2 = key ^ 0x444e2bcb193eL;
            long seed3 = key ^ 0x1aafc197a2beL;
            BuilderProvider[] currentGuards = getGuards();
            JBAccountInfoService.LicensePack licensePack;
            // The labeled block lets each branch assign licensePack and break out, so exactly one
            // value is set before the single return.
            decided:
            {
                Object[] firstArgs = ArgPacker.packArgs(seed1);
                Method firstMethod = ArgPacker.resolveMethod(5368118003694542138L, key);
                boolean matches;
                try {
                    // Unboxes the reflective Boolean, so a null result would throw
                    // NullPointerException here.
                    matches = (Boolean) firstMethod.invoke(licensedAsset, firstArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                // Both conditions must hold for the ALL_PRODUCTS_PACK test and the second
                // question; otherwise matches still holds the first answer when the next block
                // reads it.
                if (key >= 0L && currentGuards != null) {
                    if (matches) {
                        licensePack = JBAccountInfoService.LicensePack.ALL_PRODUCTS_PACK;
                        break decided;
                    }
                    Object[] secondArgs = ArgPacker.packArgs(seed2);
                    Method secondMethod = ArgPacker.resolveMethod(5368183648550536663L, key);
                    try {
                        matches = (Boolean) secondMethod.invoke(licensedAsset, secondArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                if (currentGuards != null) {
                    if (matches) {
                        licensePack = JBAccountInfoService.LicensePack.DOTULTIMATE;
                        break decided;
                    }
                    Object[] thirdArgs = ArgPacker.packArgs(seed3);
                    Method thirdMethod = ArgPacker.resolveMethod(5368264005310519085L, key);
                    try {
                        matches = (Boolean) thirdMethod.invoke(licensedAsset, thirdArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                // With guards set this test reduces to matches, since the second operand is then
                // true.
                if (matches && (key < 0L || currentGuards != null)) {
                    licensePack = JBAccountInfoService.LicensePack.STUDENT;
                    break decided;
                }
                // Reached when no question answered true, or when guards is null and the key is
                // non-negative.
                licensePack = JBAccountInfoService.LicensePack.NONE;
            }
            return licensePack;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Classifies the licensee by up to five yes/no questions to the asset. With guards set and a
     * positive key: first true gives COMPANY, second or third INDIVIDUAL, fourth STUDENT, fifth
     * CLASSROOM, none UNKNOWN. For key 0 the third and fourth questions are skipped, so a true
     * second answer yields STUDENT. With guards null only the first question is asked, and a true
     * answer gives CLASSROOM for a negative key and UNKNOWN otherwise.
     */
    @NotNull
    private static JBAccountInfoService.LicenseeType loadLicenseeType(@NotNull long key, @NotNull LicensedAsset licensedAsset) {
        try {
            long seed1 = key ^ 0x26a818520e93L;
            long seed2 = key ^ 0x7923869a637L;
            long seed3 = key ^ 0x53f13aa4b7daL;
            long seed4 = key ^ 0x5d48e4becb12L;
            long seed5 = key ^ 0x786b4b057c78L;
            int seed5High = (int) (seed5 >>> 48);
            long seed5Low = seed5 << 16 >>> 16;
            BuilderProvider[] currentGuards = getGuards();
            JBAccountInfoService.LicenseeType licenseeType;
            decided:
            {
                Object[] firstArgs = ArgPacker.packArgs(seed1);
                Method firstMethod = ArgPacker.resolveMethod(7947232219311668402L, key);
                boolean matches;
                try {
                    matches = (Boolean) firstMethod.invoke(licensedAsset, firstArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                // Entered only for non-negative keys with guards set; the next block needs a
                // strictly positive key, which is why key 0 behaves differently.
                if (key >= 0L && currentGuards != null) {
                    if (matches) {
                        licenseeType = JBAccountInfoService.LicenseeType.COMPANY;
                        break decided;
                    }
                    Object[] secondArgs = ArgPacker.packArgs(seed2);
                    Method secondMethod = ArgPacker.resolveMethod(7947287796725051398L, key);
                    try {
                        matches = (Boolean) secondMethod.invoke(licensedAsset, secondArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                // The third question is asked only if the second answered false, so either one
                // being true yields INDIVIDUAL.
                if (key > 0L && currentGuards != null) {
                    if (!matches) {
                        Object[] thirdArgs = ArgPacker.packArgs(seed3);
                        Method thirdMethod = ArgPacker.resolveMethod(7947328893856464533L, key);
                        try {
                            matches = (Boolean) thirdMethod.invoke(licensedAsset, thirdArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    }
                    if (matches) {
                        licenseeType = JBAccountInfoService.LicenseeType.INDIVIDUAL;
                        break decided;
                    }
                    Object[] fourthArgs = ArgPacker.packArgs(seed4);
                    Method fourthMethod = ArgPacker.resolveMethod(7947418894424121432L, key);
                    try {
                        matches = (Boolean) fourthMethod.invoke(licensedAsset, fourthArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                // With guards set, matches here holds the fourth answer for positive keys, the
                // second for key 0 and the first for negative keys.
                if (currentGuards != null) {
                    if (matches) {
                        licenseeType = JBAccountInfoService.LicenseeType.STUDENT;
                        break decided;
                    }
                    Object[] fifthArgs = ArgPacker.packArgs((char) seed5High, seed5Low);
                    Method fifthMethod = ArgPacker.resolveMethod(7947490078851784803L, key);
                    try {
                        matches = (Boolean) fifthMethod.invoke(licensedAsset, fifthArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                // Same shape as in loadLicensePack: with guards set this reduces to matches.
                if (matches && (key < 0L || currentGuards != null)) {
                    licenseeType = JBAccountInfoService.LicenseeType.CLASSROOM;
                    break decided;
                }
                licenseeType = JBAccountInfoService.LicenseeType.UNKNOWN;
            }
            return licenseeType;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Derives the license kind from text read through two reflective calls, first on the asset as
     * a ResponseMessage and then on the intermediate result, and compares its start with decoded
     * prefixes. With guards set and a non-negative key the first prefix gives TRIAL and the second
     * FREE; in the other cases only the first prefix is tested and it gives FREE. Anything else is
     * STANDARD.
     */
    @NotNull
    private static JBAccountInfoService.LicenseKind loadLicenseKind(@NotNull LicensedAsset licensedAsset, long key) {
        try {
            long seed1 = key ^ 0x6372341561baL;
            long seed2 = key ^ 0x77c483cf98ccL;
            int seed2High = (int) (seed2 >>> 48);
            long seed2Low = seed2 << 16 >>> 16;
            BuilderProvider[] currentGuards = getGuards();
            String text;
            // With guards set, an asset that is not a ResponseMessage gets no text lookup; with
            // guards null the cast below requires a ResponseMessage and throws ClassCastException
            // otherwise.
            if (currentGuards != null && !(licensedAsset instanceof ResponseMessage)) {
                text = "";
            } else {
                ResponseMessage message = (ResponseMessage) licensedAsset;
                Object[] firstArgs = ArgPacker.packArgs(seed1);
                Method firstMethod = ArgPacker.resolveMethod(-2538795704210878233L, key);
                Object intermediate;
                try {
                    intermediate = firstMethod.invoke(message, firstArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                // The second call takes the split seed2 plus a newly created Tracer and is invoked
                // on the intermediate object rather than the message.
                Object[] secondArgs = ArgPacker.packArgs((char) seed2High, seed2Low, new Tracer());
                Method secondMethod = ArgPacker.resolveMethod(-2538901909548012453L, key);
                Object value;
                try {
                    value = secondMethod.invoke(intermediate, secondArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                // String.valueOf turns a null value into the text "null" instead of throwing, so
                // the startsWith tests below always get a string.
                text = String.valueOf(value);
            }
            // The prefix comes from decodeString; the int cast keeps only the low 32 bits of key,
            // which take part in both the table index and the decoding key.
            boolean matches = text.startsWith(decodeString(75758460 + (char) -21126, 75758460 + (char) -24363, (int) key));
            if (key >= 0L && currentGuards != null) {
                if (matches) {
                    return JBAccountInfoService.LicenseKind.TRIAL;
                }
                matches = text.startsWith(decodeString(75758460 + (char) -21125, 75758460 + (char) -16210, (int) key));
            }
            if (matches) {
                return JBAccountInfoService.LicenseKind.FREE;
            }
            return JBAccountInfoService.LicenseKind.STANDARD;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Assembles the service configuration from three strings returned by static methods, then a
     * list of entries read from an object another static method returns, each entry mapped to an
     * OAuth provider. IOException is declared, and sneakyThrow can also propagate any other
     * checked exception the reflective targets raise.
     */
    @NotNull
    public static JBAccountInfoService.JbaServiceConfiguration loadServiceConfiguration(long key) throws IOException {
        try {
            long seed1 = key ^ 0x416b5f1ba7aaL;
            long seed2 = key ^ 0x6ca757933aa7L;
            long seed3 = key ^ 0x7b21db62a9cfL;
            long seed4 = key ^ 0x2164bdfb964aL;
            long seed5 = key ^ 0x4726d2cd2c24L;
            Object[] firstArgs = ArgPacker.packArgs(seed1);
            Method firstMethod = ArgPacker.resolveMethod(-2603995342760053983L, key);
            String first;
            try {
                first = (String) firstMethod.invoke(null, firstArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] secondArgs = ArgPacker.packArgs(seed2);
            Method secondMethod = ArgPacker.resolveMethod(-2733262631076568210L, key);
            String second;
            try {
                second = (String) secondMethod.invoke(null, secondArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] thirdArgs = ArgPacker.packArgs(seed3);
            Method thirdMethod = ArgPacker.resolveMethod(-2603008580787092008L, key);
            String third;
            try {
                third = (String) thirdMethod.invoke(null, thirdArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // providerSource is kept as a plain Object and used only as the receiver of the next
            // call.
            Object[] sourceArgs = ArgPacker.packArgs(seed4);
            Method sourceMethod = ArgPacker.resolveMethod(-2672121832198237827L, key);
            Object providerSource;
            try {
                providerSource = sourceMethod.invoke(null, sourceArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // The list is raw; elements must be ResourceEntry instances or the cast in the lambda
            // below throws ClassCastException.
            Object[] listArgs = ArgPacker.packArgs(seed5);
            Method listMethod = ArgPacker.resolveMethod(-2638457344385782375L, key);
            List entries;
            try {
                entries = (List) listMethod.invoke(providerSource, listArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // Each entry is converted in source order by loadOAuthProvider, which ignores this
            // method's key and uses its own constant.
            List providers = ContainerUtil.map(entries, given -> loadOAuthProvider((ResourceEntry) given));
            return new JBAccountInfoService.JbaServiceConfiguration(first, second, third, providers);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Reads four strings from one resource entry into a JbaOAuthProvider, in call order. It runs
     * with a fixed key, so each entry gets the same derived seeds whatever key the caller of
     * loadServiceConfiguration used.
     */
    @NotNull
    private static JBAccountInfoService.JbaOAuthProvider loadOAuthProvider(@NotNull ResourceEntry resourceEntry) {
        try {
            // The seeds below are XORs of this constant, and resolveMethod also receives it
            // directly.
            long key = 130241926307907L;
            long seed1 = key ^ 0x2b2666e7ecd3L;
            long seed2 = key ^ 0x20d28ceb1ef4L;
            int seed2High = (int) (seed2 >>> 48);
            long seed2Low = seed2 << 16 >>> 16;
            long seed3 = key ^ 0x2af681ba91c5L;
            long seed4 = key ^ 0x10a31f36a681L;
            Object[] firstArgs = ArgPacker.packArgs(seed1);
            Method firstMethod = ArgPacker.resolveMethod(-6679219326374500618L, key);
            String first;
            try {
                first = (String) firstMethod.invoke(resourceEntry, firstArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // The second call uses the char and 48-bit split of seed2, like the other split seeds
            // in this class.
            Object[] secondArgs = ArgPacker.packArgs((char) seed2High, seed2Low);
            Method secondMethod = ArgPacker.resolveMethod(-6639988960005636466L, key);
            String second;
            try {
                second = (String) secondMethod.invoke(resourceEntry, secondArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] thirdArgs = ArgPacker.packArgs(seed3);
            Method thirdMethod = ArgPacker.resolveMethod(-6639797909298264211L, key);
            String third;
            try {
                third = (String) thirdMethod.invoke(resourceEntry, thirdArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] fourthArgs = ArgPacker.packArgs(seed4);
            Method fourthMethod = ArgPacker.resolveMethod(-6639772929379985260L, key);
            String fourth;
            try {
                fourth = (String) fourthMethod.invoke(resourceEntry, fourthArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            return new JBAccountInfoService.JbaOAuthProvider(first, second, third, fourth);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the string from one static reflective call, or null when that call throws
     * IOException; other failures still propagate through sneakyThrow.
     */
    @Nullable
    private static String loadUserToken(long key) {
        try {
            long seed1 = key ^ 0x27ecf513b1b5L;
            // This inner try catches IOException because the target exception is rethrown inside
            // it; the catch compiles since that rethrow is typed Throwable.
            try {
                Object[] arguments = ArgPacker.packArgs(seed1);
                Method method = ArgPacker.resolveMethod(8223989804171377349L, key);
                try {
                    return (String) method.invoke(null, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            } catch (IOException e) {
                // Only IOException becomes null here; a null returned by the target itself is
                // passed straight through as well.
                return null;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Delivers jbaData to an AuthStateListener. With guards set it returns silently when no
     * Application exists, and otherwise reads the application's MessageBus through a reflective
     * call and publishes through syncPublisher on AuthStateListener.TOPIC. The key is reassembled
     * from a char and a long the same way as in loadLicenseList.
     */
    public static void notifyAuthStateChanged(@Nullable char keyHigh, @Nullable JBAccountInfoService.JBAData jbaData, long keyLow) {
        try {
            long key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
            BuilderProvider[] currentGuards = getGuards();
            Application app = ApplicationManager.getApplication();
            Object listener = app;
            // The publisher from syncPublisher replaces the application in listener, so the call
            // below goes through the bus to the topic's subscribers.
            if (currentGuards != null) {
                if (listener == null) {
                    return;
                }
                Object[] arguments = ArgPacker.packArgs();
                Method method = ArgPacker.resolveMethod(3990673899494866689L, key);
                MessageBus bus;
                try {
                    bus = (MessageBus) method.invoke(app, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                listener = bus.syncPublisher(JBAccountInfoService.AuthStateListener.TOPIC);
            }
            ((JBAccountInfoService.AuthStateListener) listener).authStateChanged(jbaData);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Asks a static check first and, if it answers false, throws IllegalStateException with a
     * decoded message; only after that does it fetch the BuilderProvider from a second static
     * call. Both steps pass IllegalStateException through unwrapState, which returns it unchanged,
     * so callers see the same exception object.
     */
    @NotNull
    public static BuilderProvider getSessionProvider(long key) {
        try {
            long seed1 = key ^ 0x71935c4b54cbL;
            long seed2 = key ^ 0x2be2da91ba0fL;
            try {
                Object[] checkArgs = ArgPacker.packArgs(seed1);
                Method checkMethod = ArgPacker.resolveMethod(-7866035800438283782L, key);
                boolean available;
                try {
                    available = (Boolean) checkMethod.invoke(null, checkArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                // The message comes from decodeString and is built only on this failure path, so
                // the string is decoded and cached the first time the check fails.
                if (!available) {
                    throw new IllegalStateException(decodeString(-1487513430 - 29288, 1487513430 + (char) -13338, (int) key));
                }
            } catch (IllegalStateException e) {
                // Rethrown as is; the outer Throwable catch then passes it to sneakyThrow
                // unchanged.
                throw unwrapState(e);
            }
            try {
                Object[] providerArgs = ArgPacker.packArgs(seed2);
                Method providerMethod = ArgPacker.resolveMethod(-7891281216251166766L, key);
                try {
                    return (BuilderProvider) providerMethod.invoke(null, providerArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            } catch (IllegalStateException e) {
                throw unwrapState(e);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Checks that each character of identifier is a letter, digit or underscore, throwing
     * IllegalArgumentException with a decoded prefix followed by the whole identifier at the first
     * other character. The check runs only for a positive key while guards is set; with guards
     * null the loop exits at once and accepts any identifier. An empty identifier passes without
     * entering the loop.
     */
    public static void validateIdentifier(@NotNull String identifier, long key) {
        try {
            BuilderProvider[] currentGuards = getGuards();
            char[] chars = identifier.toCharArray();
            int length = chars.length;
            int index = 0;
            while (index < length) {
                char c = chars[index];
                if (key > 0L && currentGuards != null) {
                    // Character.isLetterOrDigit accepts Unicode letters and digits, not just
                    // ASCII; for example "név_1" passes while "a-b" fails at the hyphen.
                    if (c != '_' && !Character.isLetterOrDigit(c)) {
                        throw new IllegalArgumentException(decodeString(-671733750 - -(char) -27252,
                                -671733750 - -(char) -26541, (int) key) + identifier);
                    }
                    index++;
                }
                // With guards null the first pass does no check and leaves the loop here.
                if (currentGuards == null) {
                    break;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Converts one asset through a static reflective call that takes a seed and the asset, the
     * same (long, LicensedAsset) order as loadJbaLicense; the key is a fixed constant rather than
     * one supplied by a caller.
     */
    private static JBAccountInfoService.JbaLicense toJbaLicense(LicensedAsset licensedAsset) {
        try {
            long key = 78976368450989L;
            Object[] arguments = ArgPacker.packArgs(key ^ 0x5be0ff3fd26L, licensedAsset);
            Method method = ArgPacker.resolveMethod(2163134208479659522L, key);
            try {
                return (JBAccountInfoService.JbaLicense) method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Replaces the shared guards; calls already running keep the array they read into
     * currentGuards.
     */
    public static void setGuards(BuilderProvider[] newGuards) {
        guards = newGuards;
    }

    /**
     * Returns the current array, possibly null; the methods here only test it for null and never
     * read its elements.
     */
    public static BuilderProvider[] getGuards() {
        return guards;
    }

    /**
     * Identity function: the returned exception is the argument itself, with no wrapping and no
     * change to its stack trace.
     */
    private static IllegalStateException unwrapState(IllegalStateException exception) {
        return exception;
    }

    /**
     * Returns the decoded string for a table slot, caching it. The slot is first XOR key XOR a
     * constant, masked to 16 bits; a byte chosen through a 256-entry table from the first encoded
     * char, together with the low 16 bits of second XOR key, seeds two byte-wide keys, one for
     * even and one for odd positions.
     */
    private static String decodeString(int first, int second, int key) {
        // The mask keeps the index within 0..65535, but only values below 23 reach a table entry;
        // larger ones throw ArrayIndexOutOfBoundsException.
        int index = (first ^ key ^ 0x7548) & 0xffff;
        // A cached slot is returned whatever second is, so the string decoded by the first request
        // for a slot is what every later request for that slot gets.
        if (decodedCache[index] == null) {
            char[] c = encodedStrings[index].toCharArray();
            int j;
            // The low byte of the first encoded char selects k from a fixed 256-case table; the
            // default branch covers 255, since the mask limits the value to 0..255.
            switch (c[0] & 255) {
                case 0:
                    j = 123;
                    break;
                case 1:
                    j = 252;
                    break;
                case 2:
                    j = 230;
                    break;
                case 3:
                    j = 142;
                    break;
                case 4:
                    j = 18;
                    break;
                case 5:
                    j = 127;
                    break;
                case 6:
                    j = 217;
                    break;
                case 7:
                    j = 235;
                    break;
                case 8:
                    j = 77;
                    break;
                case 9:
                    j = 74;
                    break;
                case 10:
                    j = 70;
                    break;
                case 11:
                    j = 106;
                    break;
                case 12:
                    j = 201;
                    break;
                case 13:
                    j = 232;
                    break;
                case 14:
                    j = 101;
                    break;
                case 15:
                    j = 40;
                    break;
                case 16:
                    j = 116;
                    break;
                case 17:
                    j = 19;
                    break;
                case 18:
                    j = 241;
                    break;
                case 19:
                    j = 1;
                    break;
                case 20:
                    j = 89;
                    break;
                case 21:
                    j = 189;
                    break;
                case 22:
                    j = 114;
                    break;
                case 23:
                    j = 97;
                    break;
                case 24:
                    j = 255;
                    break;
                case 25:
                    j = 143;
                    break;
                case 26:
                    j = 238;
                    break;
                case 27:
                    j = 121;
                    break;
                case 28:
                    j = 197;
                    break;
                case 29:
                    j = 64;
                    break;
                case 30:
                    j = 42;
                    break;
                case 31:
                    j = 26;
                    break;
                case 32:
                    j = 81;
                    break;
                case 33:
                    j = 75;
                    break;
                case 34:
                    j = 176;
                    break;
                case 35:
                    j = 50;
                    break;
                case 36:
                    j = 243;
                    break;
                case 37:
                    j = 9;
                    break;
                case 38:
                    j = 131;
                    break;
                case 39:
                    j = 56;
                    break;
                case 40:
                    j = 29;
                    break;
                case 41:
                    j = 37;
                    break;
                case 42:
                    j = 128;
                    break;
                case 43:
                    j = 49;
                    break;
                case 44:
                    j = 79;
                    break;
                case 45:
                    j = 2;
                    break;
                case 46:
                    j = 164;
                    break;
                case 47:
                    j = 195;
                    break;
                case 48:
                    j = 227;
                    break;
                case 49:
                    j = 7;
                    break;
                case 50:
                    j = 90;
                    break;
                case 51:
                    j = 39;
                    break;
                case 52:
                    j = 196;
                    break;
                case 53:
                    j = 0;
                    break;
                case 54:
                    j = 88;
                    break;
                case 55:
                    j = 248;
                    break;
                case 56:
                    j = 184;
                    break;
                case 57:
                    j = 60;
                    break;
                case 58:
                    j = 124;
                    break;
                case 59:
                    j = 13;
                    break;
                case 60:
                    j = 214;
                    break;
                case 61:
                    j = 95;
                    break;
                case 62:
                    j = 87;
                    break;
                case 63:
                    j = 209;
                    break;
                case 64:
                    j = 25;
                    break;
                case 65:
                    j = 208;
                    break;
                case 66:
                    j = 11;
                    break;
                case 67:
                    j = 157;
                    break;
                case 68:
                    j = 21;
                    break;
                case 69:
                    j = 223;
                    break;
                case 70:
                    j = 113;
                    break;
                case 71:
                    j = 54;
                    break;
                case 72:
                    j = 160;
                    break;
                case 73:
                    j = 107;
                    break;
                case 74:
                    j = 120;
                    break;
                case 75:
                    j = 234;
                    break;
                case 76:
                    j = 198;
                    break;
                case 77:
                    j = 218;
                    break;
                case 78:
                    j = 162;
                    break;
                case 79:
                    j = 212;
                    break;
                case 80:
                    j = 66;
                    break;
                case 81:
                    j = 213;
                    break;
                case 82:
                    j = 24;
                    break;
                case 83:
                    j = 72;
                    break;
                case 84:
                    j = 93;
                    break;
                case 85:
                    j = 233;
                    break;
                case 86:
                    j = 247;
                    break;
                case 87:
                    j = 151;
                    break;
                case 88:
                    j = 82;
                    break;
                case 89:
                    j = 206;
                    break;
                case 90:
                    j = 207;
                    break;
                case 91:
                    j = 46;
                    break;
                case 92:
                    j = 172;
                    break;
                case 93:
                    j = 145;
                    break;
                case 94:
                    j = 109;
                    break;
                case 95:
                    j = 149;
                    break;
                case 96:
                    j = 246;
                    break;
                case 97:
                    j = 147;
                    break;
                case 98:
                    j = 188;
                    break;
                case 99:
                    j = 115;
                    break;
                case 100:
                    j = 229;
                    break;
                case 101:
                    j = 5;
                    break;
                case 102:
                    j = 192;
                    break;
                case 103:
                    j = 34;
                    break;
                case 104:
                    j = 148;
                    break;
                case 105:
                    j = 20;
                    break;
                case 106:
                    j = 225;
                    break;
                case 107:
                    j = 215;
                    break;
                case 108:
                    j = 179;
                    break;
                case 109:
                    j = 15;
                    break;
                case 110:
                    j = 126;
                    break;
                case 111:
                    j = 119;
                    break;
                case 112:
                    j = 16;
                    break;
                case 113:
                    j = 130;
                    break;
                case 114:
                    j = 146;
                    break;
                case 115:
                    j = 8;
                    break;
                case 116:
                    j = 254;
                    break;
                case 117:
                    j = 102;
                    break;
                case 118:
                    j = 174;
                    break;
                case 119:
                    j = 220;
                    break;
                case 120:
                    j = 139;
                    break;
                case 121:
                    j = 132;
                    break;
                case 122:
                    j = 118;
                    break;
                case 123:
                    j = 112;
                    break;
                case 124:
                    j = 133;
                    break;
                case 125:
                    j = 111;
                    break;
                case 126:
                    j = 47;
                    break;
                case 127:
                    j = 51;
                    break;
                case 128:
                    j = 14;
                    break;
                case 129:
                    j = 28;
                    break;
                case 130:
                    j = 216;
                    break;
                case 131:
                    j = 59;
                    break;
                case 132:
                    j = 249;
                    break;
                case 133:
                    j = 144;
                    break;
                case 134:
                    j = 83;
                    break;
                case 135:
                    j = 219;
                    break;
                case 136:
                    j = 194;
                    break;
                case 137:
                    j = 166;
                    break;
                case 138:
                    j = 185;
                    break;
                case 139:
                    j = 163;
                    break;
                case 140:
                    j = 30;
                    break;
                case 141:
                    j = 168;
                    break;
                case 142:
                    j = 36;
                    break;
                case 143:
                    j = 203;
                    break;
                case 144:
                    j = 204;
                    break;
                case 145:
                    j = 85;
                    break;
                case 146:
                    j = 165;
                    break;
                case 147:
                    j = 99;
                    break;
                case 148:
                    j = 44;
                    break;
                case 149:
                    j = 3;
                    break;
                case 150:
                    j = 108;
                    break;
                case 151:
                    j = 55;
                    break;
                case 152:
                    j = 180;
                    break;
                case 153:
                    j = 62;
                    break;
                case 154:
                    j = 12;
                    break;
                case 155:
                    j = 239;
                    break;
                case 156:
                    j = 35;
                    break;
                case 157:
                    j = 199;
                    break;
                case 158:
                    j = 242;
                    break;
                case 159:
                    j = 122;
                    break;
                case 160:
                    j = 222;
                    break;
                case 161:
                    j = 156;
                    break;
                case 162:
                    j = 236;
                    break;
                case 163:
                    j = 183;
                    break;
                case 164:
                    j = 158;
                    break;
                case 165:
                    j = 237;
                    break;
                case 166:
                    j = 228;
                    break;
                case 167:
                    j = 117;
                    break;
                case 168:
                    j = 52;
                    break;
                case 169:
                    j = 78;
                    break;
                case 170:
                    j = 129;
                    break;
                case 171:
                    j = 38;
                    break;
                case 172:
                    j = 91;
                    break;
                case 173:
                    j = 140;
                    break;
                case 174:
                    j = 104;
                    break;
                case 175:
                    j = 94;
                    break;
                case 176:
                    j = 161;
                    break;
                case 177:
                    j = 86;
                    break;
                case 178:
                    j = 22;
                    break;
                case 179:
                    j = 154;
                    break;
                case 180:
                    j = 231;
                    break;
                case 181:
                    j = 80;
                    break;
                case 182:
                    j = 96;
                    break;
                case 183:
                    j = 240;
                    break;
                case 184:
                    j = 10;
                    break;
                case 185:
                    j = 173;
                    break;
                case 186:
                    j = 191;
                    break;
                case 187:
                    j = 171;
                    break;
                case 188:
                    j = 110;
                    break;
                case 189:
                    j = 153;
                    break;
                case 190:
                    j = 205;
                    break;
                case 191:
                    j = 4;
                    break;
                case 192:
                    j = 103;
                    break;
                case 193:
                    j = 150;
                    break;
                case 194:
                    j = 155;
                    break;
                case 195:
                    j = 244;
                    break;
                case 196:
                    j = 193;
                    break;
                case 197:
                    j = 190;
                    break;
                case 198:
                    j = 245;
                    break;
                case 199:
                    j = 251;
                    break;
                case 200:
                    j = 221;
                    break;
                case 201:
                    j = 92;
                    break;
                case 202:
                    j = 32;
                    break;
                case 203:
                    j = 178;
                    break;
                case 204:
                    j = 182;
                    break;
                case 205:
                    j = 45;
                    break;
                case 206:
                    j = 69;
                    break;
                case 207:
                    j = 177;
                    break;
                case 208:
                    j = 134;
                    break;
                case 209:
                    j = 23;
                    break;
                case 210:
                    j = 27;
                    break;
                case 211:
                    j = 63;
                    break;
                case 212:
                    j = 57;
                    break;
                case 213:
                    j = 17;
                    break;
                case 214:
                    j = 186;
                    break;
                case 215:
                    j = 58;
                    break;
                case 216:
                    j = 152;
                    break;
                case 217:
                    j = 141;
                    break;
                case 218:
                    j = 137;
                    break;
                case 219:
                    j = 67;
                    break;
                case 220:
                    j = 169;
                    break;
                case 221:
                    j = 48;
                    break;
                case 222:
                    j = 224;
                    break;
                case 223:
                    j = 136;
                    break;
                case 224:
                    j = 73;
                    break;
                case 225:
                    j = 31;
                    break;
                case 226:
                    j = 33;
                    break;
                case 227:
                    j = 71;
                    break;
                case 228:
                    j = 61;
                    break;
                case 229:
                    j = 210;
                    break;
                case 230:
                    j = 65;
                    break;
                case 231:
                    j = 105;
                    break;
                case 232:
                    j = 250;
                    break;
                case 233:
                    j = 135;
                    break;
                case 234:
                    j = 43;
                    break;
                case 235:
                    j = 202;
                    break;
                case 236:
                    j = 53;
                    break;
                case 237:
                    j = 200;
                    break;
                case 238:
                    j = 100;
                    break;
                case 239:
                    j = 76;
                    break;
                case 240:
                    j = 175;
                    break;
                case 241:
                    j = 187;
                    break;
                case 242:
                    j = 125;
                    break;
                case 243:
                    j = 167;
                    break;
                case 244:
                    j = 170;
                    break;
                case 245:
                    j = 159;
                    break;
                case 246:
                    j = 84;
                    break;
                case 247:
                    j = 211;
                    break;
                case 248:
                    j = 6;
                    break;
                case 249:
                    j = 226;
                    break;
                case 250:
                    j = 181;
                    break;
                case 251:
                    j = 98;
                    break;
                case 252:
                    j = 253;
                    break;
                case 253:
                    j = 41;
                    break;
                case 254:
                    j = 68;
                    break;
                default:
                    j = 138;
                    break;
            }
            int k = j;
            // Only the low 16 bits of second XOR key are used: the low byte seeds the even key and
            // the next byte seeds the odd key.
            int mixed = second ^ key;
            // Subtracting k and adding 256 on underflow keeps the key within 0..255. Example: low
            // byte 16 and k 40 give 16 - 40 = -24, then 232.
            int evenKey = (mixed & 0xff) - k;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((mixed & 0xffff) >>> 8) - k;
            if (oddKey < 0) {
                oddKey += 256;
            }
            // Decodes in place over every char, including the first one, which chose k.
            for (int i3 = 0; i3 < c.length; i3++) {
                if (i3 % 2 == 0) {
                    c[i3] = (char) (c[i3] ^ evenKey);
                    // After each char the key is rotated right by three within eight bits and
                    // XORed with the decoded char, so each output depends on all earlier chars of
                    // the same parity. Example: key 1 becomes 32, since 1 >>> 3 is 0 and 1 << 5 is
                    // 32, before the XOR.
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ c[i3]) & 255;
                } else {
                    c[i3] = (char) (c[i3] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ c[i3]) & 255;
                }
            }
            // Interned before caching, so equal decoded strings share one instance.
            decodedCache[index] = new String(c).intern();
        }
        return decodedCache[index];
    }

    /**
     * Casts the throwable to an inferred type T; at the call sites T is inferred as
     * RuntimeException, so checked exceptions leave without a throws clause. The cast is unchecked
     * and erased, so thrown keeps its real class. The RuntimeException return type is never
     * produced; it exists so callers can write throw sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
            throws T {
        throw (T) thrown;
    }

}
