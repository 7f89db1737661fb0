/*
 * Builds a machine identifier string and reads hardware manufacturer and model data to decide
 * which of two prefixes goes in front of it. computeMachineId gets an anonymized id from
 * MachineIdManager, hashes and formats it through methods that ArgPacker resolves by numeric id,
 * and prepends a prefix picked by a boolean check. The platform helpers read a manufacturer and
 * model pair from WMI, IOKit or files, and isVirtualMachine compares such a pair against lists of
 * names. Every literal string comes from decodeString, which decodes entries of a table built in
 * the static initializer and caches them. Keys travel either as one long or as a char holding the
 * top 16 bits plus a long holding the low 48 bits, and each method XORs them with constants to
 * derive the keys for its next calls.
 */
package com.intellij.ide.remote2;

import com.intellij.internal.statistic.eventLog.fus.MachineIdManager;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.util.Pair;
import com.intellij.util.system.OS;
import com.jetbrains.codeWithMe.model.ArgPacker;
import com.sun.jna.Native;
import com.sun.jna.platform.mac.IOKit;
import com.sun.jna.platform.mac.IOKitUtil;
import com.sun.jna.platform.win32.COM.WbemcliUtil;
import com.sun.jna.platform.win32.Ole32;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

final class HardwareIdentifier {
    /**
     * Created last in the static initializer, after both string arrays are assigned.
     */
    private static final Logger LOG;

    /**
     * Holds 27 still-encoded entries filled by the static initializer, and decodeString indexes
     * this array by slot. Nothing in this class writes it again.
     */
    private static final String[] ENCODED_STRINGS;

    /**
     * Works as a lazy cache beside ENCODED_STRINGS, one slot per entry. A null slot means that
     * entry has not been decoded yet, and decodeString fills each slot on first use.
     */
    private static final String[] DECODED_STRINGS;

    // Unpacks the encoded string table
    static {
        // Entries from both packed tables go into this one array in order, so its size must equal
        // the total number of chunks in the two tables.
        String[] strings = new String[27];
        int count = 0;
        String packed = "";
        int packedLength = ""
                .length();
        // Sets the length of the first chunk of the first table. Later chunk lengths are read from
        // the packed text itself.
        char chunkLength = '\u0019';
        // Starts at -1 because the loop increments before reading. That increment also steps past
        // each length character that follows a chunk.
        int position = -1;
        // Here -1 means the first table is being read and 0 means the second. When a table ends in
        // stage 0, the loop exits.
        int stage = -1;
        // Serves as the per-table XOR key. It changes to 57 when the second table starts.
        int xorKey = 27;
        while (true) {
            position++;
            // Copies the next chunk out. Its length comes either from the initial value or from
            // the length character read at the end of the previous pass.
            char[] chars = packed.substring(position, position + chunkLength).toCharArray();
            int index = 0;
            do {
                int mask;
                // Picks one of seven masks that repeat by character index. Chunk positions 0, 7
                // and 14 share mask 118, position 1 uses 126, and so on.
                switch (index % 7) {
                    case 0:
                        mask = 118;
                        break;
                    case 1:
                        mask = 126;
                        break;
                    case 2:
                        mask = 107;
                        break;
                    case 3:
                        mask = 122;
                        break;
                    case 4:
                        mask = 31;
                        break;
                    case 5:
                        mask = 17;
                        break;
                    default:
                        mask = 58;
                        break;
                }
                // XORs each character with xorKey ^ mask. In the first table, position 0 uses 27 ^
                // 118 = 109. In the second table it uses 57 ^ 118 = 79.
                chars[index] = (char) (chars[index] ^ (xorKey ^ mask));
                index++;
            } while (index < chars.length);
            // Interns each decoded chunk and stores it in the next free slot. Entries from the
            // second table follow directly after those of the first.
            strings[count++] = new String(chars).intern();
            // Moves to the character after the chunk. If the table is not exhausted, that
            // character holds the next chunk length, and the next loop increment skips it.
            if ((position += chunkLength) < packedLength) {
                chunkLength = packed.charAt(position);
                continue;
            }
            // Runs only once a table is exhausted. Exit happens only after the second table, so
            // the first exhaustion falls through to the reset below.
            if (stage == 0) {
                break;
            }
            // switch over to the second packed table
            packed = "";
            packedLength = ""
                    .length();
            // Resets chunk length, position, stage and key so that the second table is read with
            // the same loop as the first.
            chunkLength = '\n';
            position = -1;
            stage = 0;
            xorKey = 57;
        }
        // Assigns ENCODED_STRINGS only after both tables are decoded. DECODED_STRINGS gets an
        // empty cache of the same size.
        ENCODED_STRINGS = strings;
        DECODED_STRINGS = new String[27];
        LOG = Logger.getInstance(HardwareIdentifier.class);
    }

    /**
     * Returns a decoded prefix followed by a hashed id. Any failure, including an exception thrown
     * by a reflectively called method, reaches the caller unwrapped and without a
     * checked-exception declaration.
     */
    static String computeMachineId(String encodedClientSecret, long baseVersion) {
        try {
            // Derives the key that goes to the boolean check below. baseVersion is also reused,
            // truncated to int, as the stream key for every decodeString call here.
            long secret = baseVersion ^ 0x6d4f66bc70e1L;
            // Splits the derived key into its top 16 bits and its low 48 bits. If secret is
            // 0x0001000000000005, secretHigh is 1 and secretLow is 5.
            char secretHigh = (char) (secret >>> 48);
            // The left-then-unsigned-right shift clears the top 16 bits. secretLow therefore lies
            // in 0 to 2^48 - 1 and is never negative.
            long secretLow = secret << 16 >>> 16;
            int flag = FlowFlags.primary();

            String machineId;
            // When the flag is non-zero, the input goes through as the id unchanged and the
            // hashing step below is skipped too.
            if (flag != 0) {
                machineId = encodedClientSecret;
            } else {
                // An empty input is rejected before MachineIdManager is asked, and the message
                // comes from a decoded string.
                if (encodedClientSecret.isEmpty()) {
                    throw new IllegalArgumentException(decodeString(126875760 + 9322, -126875760 - 30712, (int) baseVersion));
                }
                // The anonymized id may be null, and the next step handles that case.
                machineId = MachineIdManager.INSTANCE.getAnonymizedMachineId(encodedClientSecret);
            }

            String hashedId;
            if (flag != 0) {
                hashedId = machineId;
            } else if (machineId == null) {
                hashedId = decodeString(126875760 + 9323, 126875760 + 29901, (int) baseVersion);
            } else {
                // Passes the id as UTF-8 bytes to a static method that ArgPacker resolves from a
                // numeric id and baseVersion.
                Object[] hashArguments = ArgPacker.packArgs(machineId.getBytes(StandardCharsets.UTF_8));
                Method hashMethod = ArgPacker.resolveMethod(5276880894320020032L, baseVersion);
                Object hash;
                try {
                    // When the invoked method throws, reflection wraps the exception in
                    // InvocationTargetException. Rethrowing the target keeps the original
                    // exception type for the outer handler.
                    hash = hashMethod.invoke(null, hashArguments);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                Object[] formatArguments = ArgPacker.packArgs();
                Method formatMethod = ArgPacker.resolveMethod(5431462680841454773L, baseVersion);
                try {
                    // Calls a no-argument instance method on the hash object, and its String
                    // result becomes the id text after the prefix.
                    hashedId = (String) formatMethod.invoke(hash, formatArguments);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }

            // Passes the 16-bit and 48-bit halves of the derived key to a static boolean check.
            // Recombining the two halves, as isVirtualMachine does, gives back the same 64-bit
            // value.
            Object[] checkArguments = ArgPacker.packArgs(secretHigh, secretLow);
            Method checkMethod = ArgPacker.resolveMethod(5276930619128461075L, baseVersion);
            boolean virtual;
            try {
                virtual = (Boolean) checkMethod.invoke(null, checkArguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // The boolean result selects between two decoded prefixes, and both use the same
            // stream key.
            String prefix = virtual
                    ? decodeString(126875760 + 9320, 126875760 + 31409, (int) baseVersion)
                    : decodeString(126875760 + 9321, -126875760 - 9974, (int) baseVersion);
            return prefix + hashedId;
        } catch (Throwable t) {
            // The returned RuntimeException is never produced, because sneakyThrow always throws.
            // Writing throw here only satisfies the compiler's check that the method cannot fall
            // off its end.
            throw sneakyThrow(t);
        }
    }

    /**
     * Decides whether a manufacturer and model pair obtained through reflection matches any of
     * several decoded names, exact values or prefixes. The key comes in split form, so platformKey
     * fills the top 16 bits and platformSeed supplies the low 48 bits.
     */
    @SuppressWarnings("unchecked")
    private static boolean isVirtualMachine(char platformKey, long platformSeed) {
        try {
            // Rebuilds the 64-bit key. Any top bits of platformSeed are dropped, so only its low
            // 48 bits count.
            long mixedKey = ((long) platformKey << 48) | ((platformSeed << 16) >>> 16);
            // Derives a fresh key and splits it the same way for the call that reads the
            // manufacturer and model.
            long derivedKey = mixedKey ^ 0x3415bf0094c1L;
            char indexedKey = (char) (derivedKey >>> 48);
            long indexedValue = derivedKey << 16 >>> 16;
            int flag = FlowFlags.secondary();

            // A static method resolved by id returns the pair, which holds the manufacturer first
            // and the model second.
            Object[] infoArguments = ArgPacker.packArgs(indexedKey, indexedValue);
            Method infoMethod = ArgPacker.resolveMethod(4168946762084409473L, mixedKey);
            Pair<String, String> info;
            try {
                info = (Pair<String, String>) infoMethod.invoke(null, infoArguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object first;
            if (flag == 0) {
                first = info;
            } else {
                // With a non-zero flag, a missing pair means no match at all.
                if (info == null) {
                    return false;
                }
                first = info.first;
            }
            String manufacturer = (String) first;
            String model = info.second;

            // Builds the six manufacturer names from decoded strings, each decoded with the
            // rebuilt key truncated to int as the stream key.
            Object[] manufacturerNames = ArgPacker.packArgs(
                    decodeString(1630248660 + (char) -12949, 1630248660 + (char) -21456, (int) mixedKey),
                    decodeString(1630248660 + (char) -12950, 1630248660 + (char) -11267, (int) mixedKey),
                    decodeString(1630248660 + (char) -12951, 1630248660 + (char) -31667, (int) mixedKey),
                    decodeString(1630248660 + (char) -12952, -1630248660 + -(char) -26947, (int) mixedKey),
                    decodeString(1630248660 + (char) -12961, 1630248660 + (char) -17485, (int) mixedKey),
                    decodeString(1630248660 + (char) -12962, -1630248660 - 29471, (int) mixedKey));
            Method manufacturerFactory = ArgPacker.resolveMethod(4169173437607925034L, mixedKey);
            Object knownManufacturers;
            try {
                // A static factory resolved by id turns the six names into a container object.
                // That object is the receiver of the lookup call below.
                knownManufacturers = manufacturerFactory.invoke(null, manufacturerNames);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] manufacturerArgument = ArgPacker.packArgs(manufacturer);
            // Uses the same method id as the model lookup further down, so manufacturer and model
            // go through the same membership test.
            Method manufacturerLookup = ArgPacker.resolveMethod(4070071814072806667L, mixedKey);
            boolean matches;
            try {
                matches = (Boolean) manufacturerLookup.invoke(knownManufacturers, manufacturerArgument);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            if (flag == 0) {
                return matches;
            }
            // An exact manufacturer hit settles the answer before any model checks run.
            if (matches) {
                return true;
            }

            // Builds four model names the same way as the manufacturer list and runs the same test
            // with a separate container.
            Object[] modelNames = ArgPacker.packArgs(
                    decodeString(1630248660 + (char) -12963, 1630248660 + (char) -24467, (int) mixedKey),
                    decodeString(1630248660 + (char) -12964, -1630248660 + -(char) -10678, (int) mixedKey),
                    decodeString(1630248660 + (char) -12957, 1630248660 + (char) -30356, (int) mixedKey),
                    decodeString(1630248660 + (char) -12958, -1630248660 + -(char) -32269, (int) mixedKey));
            Method modelFactory = ArgPacker.resolveMethod(4169075348603004923L, mixedKey);
            Object knownModels;
            try {
                knownModels = modelFactory.invoke(null, modelNames);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] modelArgument = ArgPacker.packArgs(model);
            Method modelLookup = ArgPacker.resolveMethod(4070071814072806667L, mixedKey);
            try {
                matches = (Boolean) modelLookup.invoke(knownModels, modelArgument);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            if (flag == 0) {
                return matches;
            }
            if (matches) {
                return true;
            }

            // After the exact-match lists come prefix checks. The first one tests whether the
            // manufacturer starts with a decoded string.
            matches = manufacturer.startsWith(decodeString(1630248660 + (char) -12959, -1630248660 + -(char) -23250, (int) mixedKey));
            // This block runs only for a non-negative platformSeed. A manufacturer prefix match
            // needs a model prefix match too before it returns true. Either way, matches is then
            // replaced by a second manufacturer prefix test.
            if (flag != 0 && platformSeed >= 0L) {
                if (matches) {
                    matches = model.startsWith(decodeString(1630248660 + (char) -12960, -1630248660 + -(char) -19061, (int) mixedKey));
                    if (matches) {
                        return true;
                    }
                }
                matches = manufacturer.startsWith(decodeString(1630248660 + (char) -12969, 1630248660 + (char) -16422, (int) mixedKey));
            }
            // This block requires a strictly positive platformSeed, so a seed of 0 skips it and
            // returns the last manufacturer prefix result.
            if (platformSeed > 0L && flag != 0) {
                if (matches) {
                    // When the second manufacturer prefix matched, a model prefix match or a
                    // substring match returns true.
                    matches = model.startsWith(decodeString(1630248660 + (char) -12970, -1630248660 + -(char) -9676, (int) mixedKey));
                    if (matches) {
                        return true;
                    }
                    matches = model.contains(decodeString(1630248660 + (char) -12971, 1630248660 + (char) -28200, (int) mixedKey));
                    if (matches) {
                        return true;
                    }
                }
                // The last test overwrites matches with one more model prefix check, and that
                // becomes the return value.
                matches = model.startsWith(decodeString(1630248660 + (char) -12972, -1630248660 + -(char) -11440, (int) mixedKey));
            }
            return matches;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns a manufacturer and model pair for the current operating system, or null when the OS
     * gets no case or the lookup throws. Failures of the platform lookup go to a debug log rather
     * than to the caller.
     */
    @SuppressWarnings("unchecked")
    private static Pair<String, String> queryPlatformInfo(char platformKey, long platformSeed) {
        try {
            // Rebuilds the 64-bit key from its halves, as isVirtualMachine does. The three XOR
            // constants then give a distinct key for each platform case.
            long mixedKey = ((long) platformKey << 48) | ((platformSeed << 16) >>> 16);
            long firstCaseKey = mixedKey ^ 0x20f29a57a953L;
            long secondCaseKey = mixedKey ^ 0x782e3ee26bc2L;
            long thirdCaseKey = mixedKey ^ 0x501235ea895bL;

            try {
                // case numbers come from the switch map over the OS enum
                switch (((int[]) ArgPacker.resolveField(-5972921159787518849L, mixedKey).get(null))[OS.CURRENT.ordinal()]) {
                    case 1: {
                        // Each case passes its own derived long to a static method resolved by id
                        // and returns that method's pair unchanged.
                        Object[] arguments = ArgPacker.packArgs(firstCaseKey);
                        Method method = ArgPacker.resolveMethod(-5973001703946302464L, mixedKey);
                        try {
                            return (Pair<String, String>) method.invoke(null, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    }
                    case 2: {
                        Object[] arguments = ArgPacker.packArgs(secondCaseKey);
                        Method method = ArgPacker.resolveMethod(-5972821127924439737L, mixedKey);
                        try {
                            return (Pair<String, String>) method.invoke(null, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    }
                    case 3: {
                        Object[] arguments = ArgPacker.packArgs(thirdCaseKey);
                        Method method = ArgPacker.resolveMethod(-5972891885979308086L, mixedKey);
                        try {
                            return (Pair<String, String>) method.invoke(null, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    }
                    default: {
                        // Operating systems whose switch-map value is not 1, 2 or 3 get no
                        // hardware data.
                        return null;
                    }
                }
            } catch (Throwable t) {
                ((Logger) ArgPacker.resolveField(-5972675437940996108L, mixedKey).get(null)).debug(t);
                return null;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Queries WMI for the first result row and returns its manufacturer and model values as a
     * pair. It returns null when there are no rows or when either value is not a String.
     */
    private static Pair<String, String> queryWindowsInfo(long mixedKey) throws Exception {
        // COM must be initialized on the calling thread before WMI can be queried. Here the thread
        // joins an apartment-threaded model.
        Ole32.INSTANCE.CoInitializeEx(null, Ole32.COINIT_APARTMENTTHREADED);
        int flag = FlowFlags.primary();
        WbemcliUtil.WmiResult<WmiSystemRecord> result =
                new WbemcliUtil.WmiQuery<WmiSystemRecord>(decodeString(1148959620 - 27079, 1148959620 - (char) -22556, (int) mixedKey),
                        WmiSystemRecord.class).execute(2000);

        Object manufacturerValue;
        if (flag != 0) {
            manufacturerValue = result;
        } else {
            if (result.getResultCount() <= 0) return null;
            // Reads column values from row 0 only. The columns are WmiSystemRecord constants taken
            // from resolved static fields, so any later rows are ignored.
            manufacturerValue = result.getValue((WmiSystemRecord) ArgPacker.resolveField(310634142600076822L, mixedKey).get(null), 0);
        }
        Object modelValue = result.getValue((WmiSystemRecord) ArgPacker.resolveField(310323047704974827L, mixedKey).get(null), 0);
        // The instanceof checks also reject null, since a missing WMI property fails them.
        if (flag == 0 && !(manufacturerValue instanceof String)) return null;
        if (flag == 0 && !(modelValue instanceof String)) return null;

        return new Pair<>((String) manufacturerValue, (String) modelValue);
    }

    /**
     * Reads two byte-array properties from the first IOKit service matching a decoded name and
     * converts them to strings. It returns null when the service or a property is missing.
     */
    private static Pair<String, String> queryMacInfo(long mixedKey) {
        int flag = FlowFlags.primary();
        // getMatchingService returns null when no service matches. The null check only runs when
        // mixedKey is positive.
        IOKit.IOService service = IOKitUtil.getMatchingService(
                decodeString(-523362510 - -29691, 523362510 - 30862, (int) mixedKey));
        // The name key for the first property is either this flag value or, for a positive
        // mixedKey, a fixed constant that selects a table entry.
        int propertyKey = flag;
        if (mixedKey > 0L) {
            if (flag == 0 && service == null) {
                return null;
            }
            propertyKey = -523362510 - -29692;
        }
        byte[] manufacturerBytes = service.getByteArrayProperty(
                decodeString(propertyKey, -523362510 - -32742, (int) mixedKey));
        // Native.toString reads the bytes as UTF-8 and stops at the first NUL, so trailing
        // terminators are dropped.
        String manufacturer = flag == 0 && manufacturerBytes == null ? null : Native.toString(manufacturerBytes, StandardCharsets.UTF_8);
        byte[] modelBytes = service.getByteArrayProperty(
                decodeString(-523362510 - -29693, -523362510 - -26694, (int) mixedKey));
        String model = flag == 0 && modelBytes == null ? null : Native.toString(modelBytes, StandardCharsets.UTF_8);
        // Both properties are read before release, because the service handle must not be used
        // after it is released.
        service.release();

        String checked = manufacturer;
        // For a positive mixedKey, a missing manufacturer returns null at once and the model is
        // checked next. Otherwise only the manufacturer is checked.
        if (mixedKey > 0L && flag == 0) {
            if (checked == null) {
                return null;
            }
            checked = model;
        }
        return checked == null ? null : new Pair<>(manufacturer, model);
    }

    /**
     * Reads a manufacturer and a model from two files under one decoded directory path. IO errors
     * propagate as declared exceptions.
     */
    private static Pair<String, String> queryLinuxInfo(long mixedKey) throws Exception {
        Path path = Path.of(decodeString(-339340230 - -23935, -339340230 - -24463, (int) mixedKey));
        // trim removes the trailing newline and surrounding whitespace that such single-value
        // files usually contain.
        String manufacturer = Files.readString(path.resolve(
                decodeString(-339340230 - -23934, -339340230 - 4947, (int) mixedKey))).trim();
        String model = Files.readString(path.resolve(
                decodeString(-339340230 - -23937, 339340230 + 1855, (int) mixedKey))).trim();

        return new Pair<>(manufacturer, model);
    }

    // Decodes one entry of the string table and caches it
    private static String decodeString(int indexKey, final int keyFragment, int streamKey) {
        // Only the low 16 bits of the XOR choose the slot. If indexKey ^ streamKey ends in 0x5648,
        // the slot is 0x5648 ^ 0x564a = 2, and the same three inputs always reach the same slot.
        int slot = (indexKey ^ streamKey ^ 0x564a) & 0xFFFF;
        // The cache check makes decoding happen at most once per slot, as long as callers run one
        // at a time. Later calls return the cached interned string.
        if (DECODED_STRINGS[slot] == null) {
            char[] chars = ENCODED_STRINGS[slot].toCharArray();
            int index = -1;
            // The low byte of the entry's first character selects a starting offset from this
            // table. The first character is decoded along with the rest, so the entry must be
            // non-empty.
            switch (chars[0] & 255) {
                case 0:
                    index = 12;
                    break;
                case 1:
                    index = 218;
                    break;
                case 2:
                    index = 101;
                    break;
                case 3:
                    index = 107;
                    break;
                case 4:
                    index = 169;
                    break;
                case 5:
                    index = 219;
                    break;
                case 6:
                    index = 20;
                    break;
                case 7:
                    index = 112;
                    break;
                case 8:
                    index = 5;
                    break;
                case 9:
                    index = 214;
                    break;
                case 10:
                    index = 139;
                    break;
                case 11:
                    index = 201;
                    break;
                case 12:
                    index = 119;
                    break;
                case 13:
                    index = 82;
                    break;
                case 14:
                    index = 47;
                    break;
                case 15:
                    index = 98;
                    break;
                case 16:
                    index = 19;
                    break;
                case 17:
                    index = 137;
                    break;
                case 18:
                    index = 132;
                    break;
                case 19:
                    index = 204;
                    break;
                case 20:
                    index = 165;
                    break;
                case 21:
                    index = 211;
                    break;
                case 22:
                    index = 21;
                    break;
                case 23:
                    index = 123;
                    break;
                case 24:
                    index = 235;
                    break;
                case 25:
                    index = 173;
                    break;
                case 26:
                    index = 148;
                    break;
                case 27:
                    index = 131;
                    break;
                case 28:
                    index = 58;
                    break;
                case 29:
                    index = 128;
                    break;
                case 30:
                    index = 103;
                    break;
                case 31:
                    index = 158;
                    break;
                case 32:
                    index = 151;
                    break;
                case 33:
                    index = 15;
                    break;
                case 34:
                    index = 177;
                    break;
                case 35:
                    index = 138;
                    break;
                case 36:
                    index = 0;
                    break;
                case 37:
                    index = 144;
                    break;
                case 38:
                    index = 183;
                    break;
                case 39:
                    index = 45;
                    break;
                case 40:
                    index = 226;
                    break;
                case 41:
                    index = 247;
                    break;
                case 42:
                    index = 122;
                    break;
                case 43:
                    index = 240;
                    break;
                case 44:
                    index = 106;
                    break;
                case 45:
                    index = 71;
                    break;
                case 46:
                    index = 162;
                    break;
                case 47:
                    index = 145;
                    break;
                case 48:
                    index = 53;
                    break;
                case 49:
                    index = 241;
                    break;
                case 50:
                    index = 174;
                    break;
                case 51:
                    index = 114;
                    break;
                case 52:
                    index = 225;
                    break;
                case 53:
                    index = 77;
                    break;
                case 54:
                    index = 113;
                    break;
                case 55:
                    index = 66;
                    break;
                case 56:
                    index = 167;
                    break;
                case 57:
                    index = 10;
                    break;
                case 58:
                    index = 118;
                    break;
                case 59:
                    index = 35;
                    break;
                case 60:
                    index = 143;
                    break;
                case 61:
                    index = 205;
                    break;
                case 62:
                    index = 196;
                    break;
                case 63:
                    index = 49;
                    break;
                case 64:
                    index = 39;
                    break;
                case 65:
                    index = 215;
                    break;
                case 66:
                    index = 160;
                    break;
                case 67:
                    index = 216;
                    break;
                case 68:
                    index = 197;
                    break;
                case 69:
                    index = 41;
                    break;
                case 70:
                    index = 170;
                    break;
                case 71:
                    index = 125;
                    break;
                case 72:
                    index = 4;
                    break;
                case 73:
                    index = 51;
                    break;
                case 74:
                    index = 69;
                    break;
                case 75:
                    index = 237;
                    break;
                case 76:
                    index = 34;
                    break;
                case 77:
                    index = 18;
                    break;
                case 78:
                    index = 63;
                    break;
                case 79:
                    index = 85;
                    break;
                case 80:
                    index = 56;
                    break;
                case 81:
                    index = 224;
                    break;
                case 82:
                    index = 195;
                    break;
                case 83:
                    index = 236;
                    break;
                case 84:
                    index = 209;
                    break;
                case 85:
                    index = 102;
                    break;
                case 86:
                    index = 29;
                    break;
                case 87:
                    index = 222;
                    break;
                case 88:
                    index = 38;
                    break;
                case 89:
                    index = 55;
                    break;
                case 90:
                    index = 99;
                    break;
                case 91:
                    index = 142;
                    break;
                case 92:
                    index = 152;
                    break;
                case 93:
                    index = 87;
                    break;
                case 94:
                    index = 67;
                    break;
                case 95:
                    index = 109;
                    break;
                case 96:
                    index = 141;
                    break;
                case 97:
                    index = 253;
                    break;
                case 98:
                    index = 105;
                    break;
                case 99:
                    index = 217;
                    break;
                case 100:
                    index = 147;
                    break;
                case 101:
                    index = 206;
                    break;
                case 102:
                    index = 239;
                    break;
                case 103:
                    index = 11;
                    break;
                case 104:
                    index = 227;
                    break;
                case 105:
                    index = 149;
                    break;
                case 106:
                    index = 50;
                    break;
                case 107:
                    index = 81;
                    break;
                case 108:
                    index = 68;
                    break;
                case 109:
                    index = 200;
                    break;
                case 110:
                    index = 243;
                    break;
                case 111:
                    index = 78;
                    break;
                case 112:
                    index = 242;
                    break;
                case 113:
                    index = 126;
                    break;
                case 114:
                    index = 181;
                    break;
                case 115:
                    index = 110;
                    break;
                case 116:
                    index = 232;
                    break;
                case 117:
                    index = 212;
                    break;
                case 118:
                    index = 228;
                    break;
                case 119:
                    index = 117;
                    break;
                case 120:
                    index = 9;
                    break;
                case 121:
                    index = 74;
                    break;
                case 122:
                    index = 54;
                    break;
                case 123:
                    index = 159;
                    break;
                case 124:
                    index = 157;
                    break;
                case 125:
                    index = 100;
                    break;
                case 126:
                    index = 188;
                    break;
                case 127:
                    index = 163;
                    break;
                case 128:
                    index = 255;
                    break;
                case 129:
                    index = 46;
                    break;
                case 130:
                    index = 252;
                    break;
                case 131:
                    index = 194;
                    break;
                case 132:
                    index = 166;
                    break;
                case 133:
                    index = 64;
                    break;
                case 134:
                    index = 43;
                    break;
                case 135:
                    index = 91;
                    break;
                case 136:
                    index = 76;
                    break;
                case 137:
                    index = 65;
                    break;
                case 138:
                    index = 229;
                    break;
                case 139:
                    index = 220;
                    break;
                case 140:
                    index = 94;
                    break;
                case 141:
                    index = 121;
                    break;
                case 142:
                    index = 31;
                    break;
                case 143:
                    index = 84;
                    break;
                case 144:
                    index = 192;
                    break;
                case 145:
                    index = 133;
                    break;
                case 146:
                    index = 127;
                    break;
                case 147:
                    index = 61;
                    break;
                case 148:
                    index = 153;
                    break;
                case 149:
                    index = 238;
                    break;
                case 150:
                    index = 80;
                    break;
                case 151:
                    index = 185;
                    break;
                case 152:
                    index = 178;
                    break;
                case 153:
                    index = 186;
                    break;
                case 154:
                    index = 164;
                    break;
                case 155:
                    index = 203;
                    break;
                case 156:
                    index = 191;
                    break;
                case 157:
                    index = 26;
                    break;
                case 158:
                    index = 208;
                    break;
                case 159:
                    index = 13;
                    break;
                case 160:
                    index = 95;
                    break;
                case 161:
                    index = 230;
                    break;
                case 162:
                    index = 245;
                    break;
                case 163:
                    index = 171;
                    break;
                case 164:
                    index = 7;
                    break;
                case 165:
                    index = 27;
                    break;
                case 166:
                    index = 73;
                    break;
                case 167:
                    index = 130;
                    break;
                case 168:
                    index = 134;
                    break;
                case 169:
                    index = 129;
                    break;
                case 170:
                    index = 79;
                    break;
                case 171:
                    index = 60;
                    break;
                case 172:
                    index = 59;
                    break;
                case 173:
                    index = 17;
                    break;
                case 174:
                    index = 72;
                    break;
                case 175:
                    index = 92;
                    break;
                case 176:
                    index = 52;
                    break;
                case 177:
                    index = 202;
                    break;
                case 178:
                    index = 210;
                    break;
                case 179:
                    index = 182;
                    break;
                case 180:
                    index = 104;
                    break;
                case 181:
                    index = 28;
                    break;
                case 182:
                    index = 248;
                    break;
                case 183:
                    index = 187;
                    break;
                case 184:
                    index = 97;
                    break;
                case 185:
                    index = 254;
                    break;
                case 186:
                    index = 6;
                    break;
                case 187:
                    index = 14;
                    break;
                case 188:
                    index = 233;
                    break;
                case 189:
                    index = 33;
                    break;
                case 190:
                    index = 175;
                    break;
                case 191:
                    index = 70;
                    break;
                case 192:
                    index = 57;
                    break;
                case 193:
                    index = 136;
                    break;
                case 194:
                    index = 199;
                    break;
                case 195:
                    index = 8;
                    break;
                case 196:
                    index = 96;
                    break;
                case 197:
                    index = 154;
                    break;
                case 198:
                    index = 24;
                    break;
                case 199:
                    index = 179;
                    break;
                case 200:
                    index = 22;
                    break;
                case 201:
                    index = 161;
                    break;
                case 202:
                    index = 146;
                    break;
                case 203:
                    index = 25;
                    break;
                case 204:
                    index = 124;
                    break;
                case 205:
                    index = 140;
                    break;
                case 206:
                    index = 116;
                    break;
                case 207:
                    index = 48;
                    break;
                case 208:
                    index = 168;
                    break;
                case 209:
                    index = 207;
                    break;
                case 210:
                    index = 37;
                    break;
                case 211:
                    index = 176;
                    break;
                case 212:
                    index = 44;
                    break;
                case 213:
                    index = 172;
                    break;
                case 214:
                    index = 150;
                    break;
                case 215:
                    index = 1;
                    break;
                case 216:
                    index = 190;
                    break;
                case 217:
                    index = 213;
                    break;
                case 218:
                    index = 231;
                    break;
                case 219:
                    index = 198;
                    break;
                case 220:
                    index = 250;
                    break;
                case 221:
                    index = 135;
                    break;
                case 222:
                    index = 23;
                    break;
                case 223:
                    index = 193;
                    break;
                case 224:
                    index = 3;
                    break;
                case 225:
                    index = 90;
                    break;
                case 226:
                    index = 246;
                    break;
                case 227:
                    index = 189;
                    break;
                case 228:
                    index = 86;
                    break;
                case 229:
                    index = 180;
                    break;
                case 230:
                    index = 120;
                    break;
                case 231:
                    index = 249;
                    break;
                case 232:
                    index = 62;
                    break;
                case 233:
                    index = 2;
                    break;
                case 234:
                    index = 36;
                    break;
                case 235:
                    index = 234;
                    break;
                case 236:
                    index = 156;
                    break;
                case 237:
                    index = 108;
                    break;
                case 238:
                    index = 89;
                    break;
                case 239:
                    index = 30;
                    break;
                case 240:
                    index = 42;
                    break;
                case 241:
                    index = 221;
                    break;
                case 242:
                    index = 83;
                    break;
                case 243:
                    index = 40;
                    break;
                case 244:
                    index = 111;
                    break;
                case 245:
                    index = 93;
                    break;
                case 246:
                    index = 184;
                    break;
                case 247:
                    index = 16;
                    break;
                case 248:
                    index = 155;
                    break;
                case 249:
                    index = 75;
                    break;
                case 250:
                    index = 244;
                    break;
                case 251:
                    index = 88;
                    break;
                case 252:
                    index = 223;
                    break;
                case 253:
                    index = 32;
                    break;
                case 254:
                    index = 115;
                    break;
                // Only low byte 255 reaches this default, since the cases cover 0 through 254.
                default:
                    index = 251;
                    break;
            }
            int offset = index;
            // keyFragment ^ streamKey supplies the two seed bytes. The low byte seeds the even
            // positions and the next byte seeds the odd positions, and the offset is subtracted
            // from each.
            int mixed = keyFragment ^ streamKey;
            int evenKey = (mixed & 255) - offset;
            // Wraps a negative result back into 0..255. With a low byte of 10 and an offset of 20,
            // evenKey becomes 10 - 20 + 256 = 246.
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((char) mixed >>> 8) - offset;
            if (oddKey < 0) {
                oddKey += 256;
            }
            // Even and odd positions each run their own key stream. After each character is
            // decoded, its key becomes the decoded character XOR the key rotated within its byte,
            // masked to 8 bits. So each output depends on every earlier output at the same parity.
            for (int x = 0; x < chars.length; x++) {
                if (x % 2 == 0) {
                    chars[x] = (char) (chars[x] ^ evenKey);
                    evenKey = (chars[x] ^ (evenKey << 5 | evenKey >>> 3)) & 255;
                } else {
                    chars[x] = (char) (chars[x] ^ oddKey);
                    oddKey = (chars[x] ^ (oddKey << 5 | oddKey >>> 3)) & 255;
                }
            }
            // Interns the decoded text so equal strings share one instance, then caches it in this
            // slot for later calls.
            DECODED_STRINGS[slot] = new String(chars).intern();
        }
        return DECODED_STRINGS[slot];
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic type inference sets T to RuntimeException at the call sites. The cast is
        // unchecked and erased, so any throwable, including a checked one, is rethrown as it is
        // without wrapping.
        throw (T) thrown;
    }
}
