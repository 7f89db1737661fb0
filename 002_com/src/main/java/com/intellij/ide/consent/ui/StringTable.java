/*
 * Drives a consent dialog flow in which most steps are reflective calls: ArgPacker.resolveMethod
 * turns a fixed long constant plus a key into a Method, ArgPacker.packArgs builds its argument
 * array, and invoke runs it and rethrows any failure unchanged. showDialog builds a 64-bit key
 * from appId (top 16 bits) and the low 48 bits of keySid, XORs it with a different constant for
 * each call, and uses the settings, frame, confirmation and callback results to choose one of
 * three outcomes: return early, apply a confirm result to consent items, or show a MessageBox. It
 * closes the frame on several of those paths. Whether LazyValue.getKey() returns null also steers
 * each branch. The static helpers build and size dialogs, look up strings and forward calls to
 * other resolved methods, and decodeString supplies their text by lazily decoding and caching
 * entries of a nine-slot table filled once in the static initializer.
 */
package com.intellij.ide.consent.ui;

import com.intellij.consent.state.ConsentStatus;
import com.intellij.ide.consent.ConsentCallback;
import com.intellij.ide.consent.ConsentDialog;
import com.intellij.ide.remote.ConsentOption;
import com.intellij.ide.consent.ConsentRecord;
import com.intellij.ide.remote.ConsentSettings;
import com.intellij.ide.consent.data.ConsentData;
import com.intellij.ide.consent.notification.LazyValue;
import com.intellij.openapi.application.ApplicationNamesInfo;
import com.intellij.openapi.ui.MessageDialogBuilder;
import com.intellij.util.ui.JBDimension;
import com.intellij.util.ui.JBUI;
import com.jetbrains.codeWithMe.model.ArgPacker;

import java.awt.Component;
import java.awt.Dimension;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.function.Consumer;
import java.util.function.Function;

import org.jetbrains.annotations.Nls;
import org.jetbrains.annotations.NotNull;

/**
 * Implements DialogAction through showDialog alone; every other method is static, and several
 * helpers take the same (char, long) key pair that showDialog splits its derived keys into.
 */
@Deprecated(since = "2024.3", forRemoval = true)
public class StringTable implements DialogAction {
    /**
     * Raw table entries, filled once by the static initializer; slot i here pairs with slot i of
     * decodedStrings.
     */
    private static final String[] encodedStrings;
    /**
     * Lazy cache of decoded text per slot; a null entry means decodeString has not yet decoded
     * that slot.
     */
    private static final String[] decodedStrings;

    static {
        // Nine slots; count advances once per chunk across both passes, so the two passes together
        // must yield at most nine chunks or the store into table overflows.
        String[] table = new String[9];
        int count = 0;
        String data = "";
        int dataLength = "".length();
        // The first chunk length comes from this constant; each later length is read from the
        // character that follows the previous chunk.
        char chunkLength = '\u0015';
        // Starts at -1 because substring pre-increments it, so the first chunk begins at index 0.
        int offset = -1;
        // Per-pass key; each character is XORed with xorKey ^ mix, where mix depends only on the
        // character's position within its chunk.
        int xorKey = 92;
        boolean secondPass = false;
        while (true) {
            // ++offset is evaluated before offset + chunkLength, so with offset -1 and length 21
            // this takes [0, 21); after a length character has been read, the same increment steps
            // past it.
            String chunk = data.substring(++offset, offset + chunkLength);
            // The chunk is decoded in its own char array and turned back into a string afterwards,
            // leaving data untouched for reading the next length character.
            char[] chars = chunk.toCharArray();
            int index = 0;
            // the first character is decoded even for chunks of length one or less
            do {
                int mix;
                // Position-dependent mask that repeats every seven characters: positions 0, 7 and
                // 14 use 1, positions 1 and 8 use 115, and so on.
                switch (index % 7) {
                    case 0:
                        mix = 1;
                        break;
                    case 1:
                        mix = 115;
                        break;
                    case 2:
                        mix = 33;
                        break;
                    case 3:
                        mix = 77;
                        break;
                    case 4:
                        mix = 106;
                        break;
                    case 5:
                        mix = 107;
                        break;
                    default:
                        mix = 83;
                        break;
                }
                // Example: with xorKey 92 at position 0 the mask is 92 ^ 1 = 93, so the
                // character's low bits are flipped by 93.
                chars[index] = (char) (chars[index] ^ (xorKey ^ mix));
                index++;
            } while (index < chars.length);
            // Interned so equal decoded strings share one instance.
            table[count++] = new String(chars).intern();
            // Moves offset onto the length character for the next chunk; the loop continues while
            // that position lies inside data.
            if ((offset += chunkLength) < dataLength) {
                chunkLength = data.charAt(offset);
                continue;
            }
            // Reached when the current data is exhausted: the first time, it switches to the
            // second source; the second time, it stops.
            if (secondPass) {
                break;
            }
            // Second pass uses new data, a starting length of 19 and key 120; offset goes back to
            // -1 for the same pre-increment reason as above.
            data = "";
            dataLength = "".length();
            chunkLength = '\u0013';
            offset = -1;
            xorKey = 120;
            secondPass = true;
        }
        encodedStrings = table;
        // Same size as the raw table, so any slot index valid for one is valid for the other.
        decodedStrings = new String[9];
    }

    @Override
    public void showDialog(char appId, long keySid, ConsentCallback callback) {
        // every call target below is resolved at run time from a key derived from appId and keySid
        long key = (long) appId << 48 | keySid << 16 >>> 16;
        // key keeps appId in bits 48-63 and the low 48 bits of keySid below them, because the <<
        // 16 >>> 16 pair drops keySid's top 16 bits. Every constant XORed in here fits in 48 bits,
        // so each derived key keeps appId in its top 16 bits. Example: appId 1 and keySid 0x1234
        // give key 0x0001000000001234.
        long settingsKey = key ^ 0x3fdabb0b7a4cL;
        long frameKey = key ^ 0x2e01f37631d0L;
        // Split into a char and a 48-bit long because the resolved callee takes them separately;
        // recombining them as (long) high << 48 | low restores frameKey exactly.
        int frameKeyHigh = (int) (frameKey >>> 48);
        long frameKeyLow = frameKey << 16 >>> 16;
        long enabledKey = key ^ 0x4342613b8f71L;
        long closeKey = key ^ 0x7647f3ac2939L;
        long fallbackKey = key ^ 0x2af072f595cL;
        long confirmKey = key ^ 0x3fd438cc6032L;
        int confirmKeyHigh = (int) (confirmKey >>> 48);
        long confirmKeyLow = confirmKey << 16 >>> 16;
        long initKey = key ^ 0x1cf7f3a022f7L;
        int initKeyHigh = (int) (initKey >>> 48);
        long initKeyLow = initKey << 16 >>> 16;
        long checkKey = key ^ 0x7127cb8af6dcL;
        long resultKey = key ^ 0x738ac3abc843L;
        long optionKey = key ^ 0xf374d3f7258L;
        long optionCheckKey = key ^ 0x51f06e5f561L;
        long messageKey = key ^ 0x1c90fcf972f0L;
        // Read once here and reused by every branch below: a null value selects the paths that can
        // return early and the different combination of checks near the end.
        String flag = LazyValue.getKey();
        // Static call (null target); the returned settings object becomes the target of the
        // enabled query below.
        ConsentSettings settings = (ConsentSettings) invoke(ArgPacker.packArgs(settingsKey),
                ArgPacker.resolveMethod(5926629028029546385L, key), null);
        // The argument order callback, char, long must match the resolved method's parameter list,
        // because invoke passes the array elements positionally.
        ConsentDialog frame = (ConsentDialog) invoke(ArgPacker.packArgs(callback, (char) frameKeyHigh, frameKeyLow),
                ArgPacker.resolveMethod(5805305553084097933L, key), null);
        // Unboxed directly, so a null return would throw NullPointerException here.
        boolean enabled = (Boolean) invoke(ArgPacker.packArgs(enabledKey),
                ArgPacker.resolveMethod(5963393130402651800L, key), settings);
        // With a null flag and settings enabled, the frame is closed and nothing else runs; with
        // settings disabled, a second static query decides instead.
        if (flag == null) {
            if (enabled) {
                invoke(ArgPacker.packArgs(closeKey), ArgPacker.resolveMethod(5807207795383921407L, key), frame);
                return;
            }
            enabled = (Boolean) invoke(ArgPacker.packArgs(fallbackKey),
                    ArgPacker.resolveMethod(5834093250295036976L, key), null);
        }
        // option starts as the flag string and is replaced by the callback's current option
        // whenever loadOption is still true below.
        Object option = flag;
        boolean loadOption = true;
        if (enabled) {
            // The confirmation object is built from the callback and the split confirmKey, then
            // initialized with the split initKey before any result is read from it.
            ConfirmDialog confirm = (ConfirmDialog) invoke(
                    ArgPacker.packArgs(callback, (char) confirmKeyHigh, confirmKeyLow),
                    ArgPacker.resolveMethod(5807118627831635055L, key), null);
            invoke(ArgPacker.packArgs((char) initKeyHigh, initKeyLow),
                    ArgPacker.resolveMethod(5807383927529031085L, key), confirm);
            // The static check's Boolean becomes 1 for true and 0 for false; with a null flag, a
            // true result ends the method right here.
            int exitCode = (Boolean) invoke(ArgPacker.packArgs(checkKey, callback),
                    ArgPacker.resolveMethod(5807261456591298242L, key), null) ? 1 : 0;
            if (flag == null && exitCode != 0) {
                return;
            }
            Object result = confirm;
            // With a non-null flag, exitCode keeps the 0 or 1 from the check, so the comparison
            // with 3 cannot end the method on that path; only a null flag with positive keySid
            // reads the confirmation's own exit code.
            if (flag != null || keySid > 0L) {
                if (flag == null) {
                    // getExitCode is the only direct, non-reflective call made on the confirmation
                    // in this method.
                    exitCode = confirm.getExitCode();
                }
                if (exitCode == 3) {
                    return;
                }
                // The result object fetched from the confirmation is the one later handed to every
                // mapped item.
                result = invoke(ArgPacker.packArgs(resultKey),
                        ArgPacker.resolveMethod(5806937418673384252L, key), confirm);
            }
            ConfirmResult confirmResult = (ConfirmResult) result;
            // Applied only with a null flag and positive keySid: the callback's current options
            // pass through a static wrapping call, each option becomes a ConsentItem through a
            // method invoked on the frame, and the result is applied to each item.
            if (keySid > 0L && flag == null) {
                if (confirmResult != null) {
                    Object current = invoke(ArgPacker.packArgs(optionKey),
                            ArgPacker.resolveMethod(5860237381104466335L, key), callback);
                    // The options object is wrapped by a static call that takes no key, and the
                    // wrapped value is the target of the mapping call that follows.
                    Object optional = invoke(ArgPacker.packArgs(current),
                            ArgPacker.resolveMethod(5844674756927334813L, key), null);
                    // The lambdas use fixed keys, so the methods they resolve do not depend on
                    // appId or keySid.
                    Object mapped = invoke(ArgPacker.packArgs((Function<ConsentOption, ConsentItem>) entry -> {
                        long lambdaKey = 10404315535342L;
                        return (ConsentItem) invoke(ArgPacker.packArgs(entry, lambdaKey ^ 0x3e4e3b5c2e0fL),
                                ArgPacker.resolveMethod(1455701421353174574L, lambdaKey), frame);
                    }), ArgPacker.resolveMethod(5844597809171642109L, key), optional);
                    // Each mapped item receives the same confirmResult captured from the enclosing
                    // scope, which is why that variable is never reassigned.
                    invoke(ArgPacker.packArgs((Consumer<ConsentItem>) item -> {
                        long lambdaKey = 3621305162119L;
                        invoke(ArgPacker.packArgs(confirmResult, lambdaKey ^ 0x7404ee89d1c5L),
                                ArgPacker.resolveMethod(-7324462267714859408L, lambdaKey), item);
                    }), ArgPacker.resolveMethod(5844775387214974742L, key), mapped);
                }
                // The frame is closed on this path whether or not a result was available.
                invoke(ArgPacker.packArgs(closeKey), ArgPacker.resolveMethod(5807207795383921407L, key), frame);
            }
            if (appId >= '\0') {
                if (flag == null) {
                    return;
                }
            } else {
                loadOption = false;
            }
        }
        // Reached with a non-null flag, or with a null flag only when the settings query and the
        // fallback query both returned false.
        if (loadOption) {
            option = invoke(ArgPacker.packArgs(optionKey),
                    ArgPacker.resolveMethod(5860237381104466335L, key), callback);
        }
        ConsentOption selected = (ConsentOption) option;
        // Same resolved check as the exit-code step above, run again here rather than reused.
        boolean accepted = (Boolean) invoke(ArgPacker.packArgs(checkKey, callback),
                ArgPacker.resolveMethod(5807261456591298242L, key), null);
        boolean showMessage;
        // With a null flag the message appears only if the check failed and the option passes its
        // own static check; otherwise it appears exactly when the check passed.
        if (flag == null) {
            showMessage = !accepted && (Boolean) invoke(ArgPacker.packArgs(selected, optionCheckKey),
                    ArgPacker.resolveMethod(5833991875094024567L, key), null);
        } else {
            showMessage = accepted;
        }
        if (showMessage) {
            // The message text is produced by the callback for the selected option and is shown
            // through MessageBox together with messageKey.
            String message = (String) invoke(ArgPacker.packArgs(selected),
                    ArgPacker.resolveMethod(5870850363424922192L, key), callback);
            new MessageBox(messageKey, message).show();
        }
        // Final close on every path that reaches the end of the method.
        invoke(ArgPacker.packArgs(closeKey), ArgPacker.resolveMethod(5807207795383921407L, key), frame);
    }

    /**
     * Chains resolved calls on the callback's options: it fetches them, wraps them with a static
     * call, then maps option to ConsentRecord, record to ConsentStatus and status to Boolean,
     * using the same resolveMethod arguments for all three mappings. A last call, given Boolean
     * false, produces the returned value. The status-to-Boolean lambda negates its value whenever
     * LazyValue.getKey() is null at the moment it runs.
     */
    private static boolean isAllowed(long sid, ConsentCallback result) {
        Object options = invoke(ArgPacker.packArgs(sid ^ 0x7e1086b58484L),
                ArgPacker.resolveMethod(-6372646255130538173L, sid), result);
        Object optional = invoke(ArgPacker.packArgs(options),
                ArgPacker.resolveMethod(-6359076496311427263L, sid), null);
        Object records = invoke(ArgPacker.packArgs((Function<ConsentOption, ConsentRecord>) option -> {
            long lambdaKey = 118307535241389L;
            // The option comes after the derived key here, while the status lambda below passes
            // only a split key.
            return (ConsentRecord) invoke(ArgPacker.packArgs(lambdaKey ^ 0x527a1b1aed0eL, option),
                    ArgPacker.resolveMethod(-4415955783050650326L, lambdaKey), result);
        }), ArgPacker.resolveMethod(-6358977558729899999L, sid), optional);
        Object statuses = invoke(ArgPacker.packArgs((Function<ConsentRecord, ConsentStatus>) record -> {
            long lambdaKey = 133827748499739L;
            long derived = lambdaKey ^ 0x78042ac5f74eL;
            return (ConsentStatus) invoke(ArgPacker.packArgs((char) (int) (derived >>> 48), derived << 16 >>> 16),
                    ArgPacker.resolveMethod(1180675192805897978L, lambdaKey), record);
        }), ArgPacker.resolveMethod(-6358977558729899999L, sid), records);
        Object values = invoke(ArgPacker.packArgs((Function<ConsentStatus, Boolean>) status -> {
            long lambdaKey = 74396083283615L;
            long derived = lambdaKey ^ 0x506881386b63L;
            int derivedHigh = (int) (derived >>> 48);
            long derivedLow = derived << 16 >>> 16;
            // The flag is read once per status, inside the lambda, rather than once for the whole
            // chain.
            String flag = LazyValue.getKey();
            boolean value = (Boolean) invoke(ArgPacker.packArgs((char) derivedHigh, derivedLow),
                    ArgPacker.resolveMethod(-1736839255201944737L, lambdaKey), status);
            if (flag == null) {
                value = !value;
            }
            return value;
        }), ArgPacker.resolveMethod(-6358977558729899999L, sid), statuses);
        // Boolean.valueOf(false) is the only argument of the final call on values; its result is
        // unboxed, so a null would throw.
        return (Boolean) invoke(ArgPacker.packArgs(Boolean.valueOf(false)),
                ArgPacker.resolveMethod(-6447775396966033728L, sid), values);
    }

    /**
     * Builds the modal, non-resizable confirmation dialog with a key holding id in the top 16 bits
     * and keySid's low 48 bits, XORed with a fixed constant.
     */
    private static ConfirmDialog createDialog(ConsentCallback callback, char id, long keySid) {
        ConfirmDialog result = new ConfirmDialog(((long) id << 48 | keySid << 16 >>> 16) ^ 0x4c31280e0c34L, callback);
        result.pack();
        Dimension dlgSize = result.getSize();
        // pack runs first so that getSize reflects the laid-out content; the width is then raised
        // to at least 670 and the packed height is kept. For example, a 500x300 pack becomes
        // 670x300, while a 900x300 pack stays as it is.
        result.setSize(Math.max(dlgSize.width, 670), dlgSize.height);
        result.setModal(true);
        result.setResizable(false);
        return result;
    }

    /**
     * Creates the modal consent frame, sets its title from a resolved static lookup, and computes
     * a size of at least 800x540 scaled. With a null flag that size and an 800x540 minimum are
     * applied to the window directly; otherwise only the width is handed to another resolved
     * static call, and the frame's size is not set here.
     */
    @NotNull
    private static ConsentDialog createFrame(ConsentCallback callback, char id, long keySid) {
        long key = (long) id << 48 | keySid << 16 >>> 16;
        long frameKey = key ^ 0x40a02ee15cc8L;
        long titleKey = key ^ 0x22edfb33951dL;
        // frameKey goes to the ConsentDialog constructor as a full long, not split into char and
        // long.
        ConsentDialog result = new ConsentDialog(callback, frameKey);
        result.setModal(true);
        String flag = LazyValue.getKey();
        // The title lookup receives the derived titleKey, a decoded table string and an empty
        // argument array.
        String title = (String) invoke(
                ArgPacker.packArgs(titleKey, decodeString(901368390 - (char) -15591, -901368390 - -24630, (int) key),
                        new Object[0]),
                ArgPacker.resolveMethod(7205594379230001594L, key), null);
        result.setTitle(title);
        // Packed after the title is set, so the preferred size read next reflects the final
        // layout.
        result.pack();

        // The preferred size is clamped upward: at scale 1, a 700x600 preference becomes 800x600;
        // JBUI.scale raises both floors on scaled displays.
        Dimension size = result.getPreferredSize();
        size.width = Math.max(JBUI.scale(800), size.width);
        size.height = Math.max(JBUI.scale(540), size.height);
        if (id < '\0') {
            return result;
        }
        int width = size.width;
        if (flag == null) {
            result.setSize(width, size.height);
            // JBDimension applies the same scaling to its 800x540, so the minimum matches the
            // floors computed above.
            result.getWindow().setMinimumSize(new JBDimension(800, 540));
            if (result != null) {
                return result;
            }
            width = 0;
        }
        // Non-null flag path: the clamped width goes to a static resolved call, and the clamped
        // height is not used.
        invoke(ArgPacker.packArgs(width), ArgPacker.resolveMethod(7007821155021954839L, key), null);
        return result;
    }

    /**
     * Fetches a string from a resolved static method, given the split derived key around the
     * callback; when that returns null, a second resolved call is made with the int argument 1
     * before val is returned.
     */
    @Nls
    @NotNull
    static String lookupString(char id, long keySid, ConsentCallback callback) {
        // Same key layout as showDialog: id in the top 16 bits, keySid's low 48 bits below.
        long key = (long) id << 48 | keySid << 16 >>> 16;
        long derived = key ^ 0x5c6d316917fdL;
        int derivedHigh = (int) (derived >>> 48);
        long derivedLow = derived << 16 >>> 16;
        String val = (String) invoke(ArgPacker.packArgs((char) derivedHigh, callback, derivedLow),
                ArgPacker.resolveMethod(826309372513374045L, key), null);
        if (id >= '\0' && val == null) {
            invoke(ArgPacker.packArgs(1), ArgPacker.resolveMethod(778769342163285145L, key), null);
        }
        return val;
    }

    /**
     * Asks a two-button question whose message, title and both button labels come from the same
     * resolved static lookup, with one bundleKey and a different decoded table string each time.
     * The buttons are ordered cancel then confirm, and the method returns true only when the
     * chosen button's text equals confirmText.
     */
    private static boolean showConfirmation(Component parent, long keySid) {
        long bundleKey = keySid ^ 0x2a07cc959744L;
        String fullProductName = ApplicationNamesInfo.getInstance().getFullProductName();
        String message = (String) invoke(
                ArgPacker.packArgs(bundleKey,
                        decodeString(35651040 - (char) -1941, -35651040 - -(char) -11853, (int) keySid), new Object[0]),
                ArgPacker.resolveMethod(7036418133563292643L, keySid), null);
        String title = (String) invoke(
                ArgPacker.packArgs(bundleKey,
                        decodeString(35651040 - (char) -1942, 35651040 - (char) -30120, (int) keySid), new Object[]{}),
                ArgPacker.resolveMethod(7036418133563292643L, keySid), null);
        String confirmText = (String) invoke(
                ArgPacker.packArgs(bundleKey,
                        decodeString(35651040 - (char) -1943, -35651040 - -(char) -30814, (int) keySid), new Object[0]),
                ArgPacker.resolveMethod(7036418133563292643L, keySid), null);
        String cancelText = (String) invoke(
                ArgPacker.packArgs(bundleKey,
                        decodeString(35651040 - (char) -1936, 35651040 - (char) -22801, (int) keySid), new Object[0]),
                ArgPacker.resolveMethod(7036418133563292643L, keySid), null);
        // confirmText is the receiver, so a null from show makes equals return false instead of
        // throwing.
        return confirmText.equals(new MessageDialogBuilder.Message(title, message)
                .buttons(new String[]{cancelText, confirmText})
                .show(null, parent));
    }

    /**
     * Forwards to a resolved static factory, with the derived key split into a char before the
     * callback and a 48-bit long after it, and casts the result to ConsentData.
     */
    static ConsentData createFactory(ConsentCallback callback, char id, long keySid) {
        long key = (long) id << 48 | keySid << 16 >>> 16;
        long derived = key ^ 0x7137406ac5f8L;
        return (ConsentData) invoke(ArgPacker.packArgs((char) (int) (derived >>> 48), callback, derived << 16 >>> 16),
                ArgPacker.resolveMethod(-159230857468040599L, key), null);
    }

    /**
     * Passes the callback first and the XORed keySid second; keySid is used whole here, without
     * the 48-bit masking the other helpers apply.
     */
    static void dispose(ConsentCallback callback, long keySid) {
        invoke(ArgPacker.packArgs(callback, keySid ^ 0x7b6e9ba74025L),
                ArgPacker.resolveMethod(8441392032709093755L, keySid), null);
    }

    /**
     * Same shape as dispose, but with the key first and the callback second, matching a different
     * resolved signature.
     */
    static void reset(long keySid, ConsentCallback callback) {
        invoke(ArgPacker.packArgs(keySid ^ 0x2b6fe4d186b2L, callback),
                ArgPacker.resolveMethod(2695952433882994638L, keySid), null);
    }

    /**
     * Always throws IllegalStateException with a message formatted from decoded table strings and
     * never returns normally. The key is a fixed constant, so the slots it reads do not depend on
     * caller input. The second format argument is filled only when LazyValue.getKey() is null: one
     * string for code 1, another for every other code.
     */
    private static void reportError(int code) {
        long key = 95450913390303L;
        String flag = LazyValue.getKey();
        String format = decodeString(-439739850 + -(char) -16694, 439870920 - (char) -3018, (int) key);
        // With a non-null flag, args[1] stays null when the message is formatted.
        Object[] args = new Object[2];
        args[0] = decodeString(-439739850 + -(char) -16697, 439739850 + (char) -6269, (int) key);
        if (flag == null) {
            if (code == 1) {
                args[1] = decodeString(-439739850 + -(char) -16683, 439739850 + (char) -2041, (int) key);
            } else {
                args[1] = decodeString(-439739850 + -(char) -16696, 439739850 + (char) -15798, (int) key);
            }
        }
        throw new IllegalStateException(String.format(format, args));
    }

    // decodes an entry of the string table once and caches it
    private static String decodeString(int keyDecrypt, int payload, int keyEncrypt) {
        // The slot comes from the low 16 bits of keyDecrypt ^ keyEncrypt ^ 0x65b6 and must land in
        // 0..8, the table size, or the array access throws.
        int slot = (keyDecrypt ^ keyEncrypt ^ 0x65b6) & 0xffff;
        // The first call for a slot fixes its cached text; later calls for that slot return that
        // text whatever payload they pass.
        if (decodedStrings[slot] == null) {
            char[] chars = encodedStrings[slot].toCharArray();
            int maxTableSize;
            // The low byte of the still-encoded first character selects D; the cases cover 0
            // through 254, so the default is reached only for 255.
            switch (chars[0] & 0xff) {
                case 0:
                    maxTableSize = 118;
                    break;
                case 1:
                    maxTableSize = 183;
                    break;
                case 2:
                    maxTableSize = 242;
                    break;
                case 3:
                    maxTableSize = 222;
                    break;
                case 4:
                    maxTableSize = 186;
                    break;
                case 5:
                    maxTableSize = 119;
                    break;
                case 6:
                    maxTableSize = 55;
                    break;
                case 7:
                    maxTableSize = 69;
                    break;
                case 8:
                    maxTableSize = 108;
                    break;
                case 9:
                    maxTableSize = 179;
                    break;
                case 10:
                    maxTableSize = 117;
                    break;
                case 11:
                    maxTableSize = 162;
                    break;
                case 12:
                    maxTableSize = 80;
                    break;
                case 13:
                    maxTableSize = 203;
                    break;
                case 14:
                    maxTableSize = 107;
                    break;
                case 15:
                    maxTableSize = 237;
                    break;
                case 16:
                    maxTableSize = 229;
                    break;
                case 17:
                    maxTableSize = 26;
                    break;
                case 18:
                    maxTableSize = 12;
                    break;
                case 19:
                    maxTableSize = 168;
                    break;
                case 20:
                    maxTableSize = 104;
                    break;
                case 21:
                    maxTableSize = 99;
                    break;
                case 22:
                    maxTableSize = 184;
                    break;
                case 23:
                    maxTableSize = 67;
                    break;
                case 24:
                    maxTableSize = 138;
                    break;
                case 25:
                    maxTableSize = 158;
                    break;
                case 26:
                    maxTableSize = 54;
                    break;
                case 27:
                    maxTableSize = 95;
                    break;
                case 28:
                    maxTableSize = 213;
                    break;
                case 29:
                    maxTableSize = 249;
                    break;
                case 30:
                    maxTableSize = 176;
                    break;
                case 31:
                    maxTableSize = 98;
                    break;
                case 32:
                    maxTableSize = 70;
                    break;
                case 33:
                    maxTableSize = 48;
                    break;
                case 34:
                    maxTableSize = 140;
                    break;
                case 35:
                    maxTableSize = 220;
                    break;
                case 36:
                    maxTableSize = 194;
                    break;
                case 37:
                    maxTableSize = 230;
                    break;
                case 38:
                    maxTableSize = 205;
                    break;
                case 39:
                    maxTableSize = 121;
                    break;
                case 40:
                    maxTableSize = 187;
                    break;
                case 41:
                    maxTableSize = 62;
                    break;
                case 42:
                    maxTableSize = 87;
                    break;
                case 43:
                    maxTableSize = 0;
                    break;
                case 44:
                    maxTableSize = 188;
                    break;
                case 45:
                    maxTableSize = 68;
                    break;
                case 46:
                    maxTableSize = 127;
                    break;
                case 47:
                    maxTableSize = 28;
                    break;
                case 48:
                    maxTableSize = 134;
                    break;
                case 49:
                    maxTableSize = 197;
                    break;
                case 50:
                    maxTableSize = 10;
                    break;
                case 51:
                    maxTableSize = 191;
                    break;
                case 52:
                    maxTableSize = 193;
                    break;
                case 53:
                    maxTableSize = 161;
                    break;
                case 54:
                    maxTableSize = 77;
                    break;
                case 55:
                    maxTableSize = 35;
                    break;
                case 56:
                    maxTableSize = 106;
                    break;
                case 57:
                    maxTableSize = 63;
                    break;
                case 58:
                    maxTableSize = 86;
                    break;
                case 59:
                    maxTableSize = 218;
                    break;
                case 60:
                    maxTableSize = 171;
                    break;
                case 61:
                    maxTableSize = 225;
                    break;
                case 62:
                    maxTableSize = 239;
                    break;
                case 63:
                    maxTableSize = 234;
                    break;
                case 64:
                    maxTableSize = 182;
                    break;
                case 65:
                    maxTableSize = 111;
                    break;
                case 66:
                    maxTableSize = 22;
                    break;
                case 67:
                    maxTableSize = 29;
                    break;
                case 68:
                    maxTableSize = 23;
                    break;
                case 69:
                    maxTableSize = 44;
                    break;
                case 70:
                    maxTableSize = 34;
                    break;
                case 71:
                    maxTableSize = 244;
                    break;
                case 72:
                    maxTableSize = 90;
                    break;
                case 73:
                    maxTableSize = 3;
                    break;
                case 74:
                    maxTableSize = 212;
                    break;
                case 75:
                    maxTableSize = 123;
                    break;
                case 76:
                    maxTableSize = 33;
                    break;
                case 77:
                    maxTableSize = 51;
                    break;
                case 78:
                    maxTableSize = 32;
                    break;
                case 79:
                    maxTableSize = 238;
                    break;
                case 80:
                    maxTableSize = 160;
                    break;
                case 81:
                    maxTableSize = 170;
                    break;
                case 82:
                    maxTableSize = 159;
                    break;
                case 83:
                    maxTableSize = 145;
                    break;
                case 84:
                    maxTableSize = 174;
                    break;
                case 85:
                    maxTableSize = 169;
                    break;
                case 86:
                    maxTableSize = 226;
                    break;
                case 87:
                    maxTableSize = 81;
                    break;
                case 88:
                    maxTableSize = 198;
                    break;
                case 89:
                    maxTableSize = 251;
                    break;
                case 90:
                    maxTableSize = 245;
                    break;
                case 91:
                    maxTableSize = 105;
                    break;
                case 92:
                    maxTableSize = 94;
                    break;
                case 93:
                    maxTableSize = 85;
                    break;
                case 94:
                    maxTableSize = 84;
                    break;
                case 95:
                    maxTableSize = 217;
                    break;
                case 96:
                    maxTableSize = 27;
                    break;
                case 97:
                    maxTableSize = 46;
                    break;
                case 98:
                    maxTableSize = 71;
                    break;
                case 99:
                    maxTableSize = 209;
                    break;
                case 100:
                    maxTableSize = 255;
                    break;
                case 101:
                    maxTableSize = 208;
                    break;
                case 102:
                    maxTableSize = 18;
                    break;
                case 103:
                    maxTableSize = 185;
                    break;
                case 104:
                    maxTableSize = 156;
                    break;
                case 105:
                    maxTableSize = 254;
                    break;
                case 106:
                    maxTableSize = 201;
                    break;
                case 107:
                    maxTableSize = 190;
                    break;
                case 108:
                    maxTableSize = 248;
                    break;
                case 109:
                    maxTableSize = 247;
                    break;
                case 110:
                    maxTableSize = 25;
                    break;
                case 111:
                    maxTableSize = 96;
                    break;
                case 112:
                    maxTableSize = 61;
                    break;
                case 113:
                    maxTableSize = 39;
                    break;
                case 114:
                    maxTableSize = 143;
                    break;
                case 115:
                    maxTableSize = 38;
                    break;
                case 116:
                    maxTableSize = 241;
                    break;
                case 117:
                    maxTableSize = 109;
                    break;
                case 118:
                    maxTableSize = 47;
                    break;
                case 119:
                    maxTableSize = 219;
                    break;
                case 120:
                    maxTableSize = 43;
                    break;
                case 121:
                    maxTableSize = 52;
                    break;
                case 122:
                    maxTableSize = 21;
                    break;
                case 123:
                    maxTableSize = 6;
                    break;
                case 124:
                    maxTableSize = 243;
                    break;
                case 125:
                    maxTableSize = 42;
                    break;
                case 126:
                    maxTableSize = 181;
                    break;
                case 127:
                    maxTableSize = 253;
                    break;
                case 128:
                    maxTableSize = 139;
                    break;
                case 129:
                    maxTableSize = 250;
                    break;
                case 130:
                    maxTableSize = 235;
                    break;
                case 131:
                    maxTableSize = 223;
                    break;
                case 132:
                    maxTableSize = 173;
                    break;
                case 133:
                    maxTableSize = 82;
                    break;
                case 134:
                    maxTableSize = 9;
                    break;
                case 135:
                    maxTableSize = 93;
                    break;
                case 136:
                    maxTableSize = 60;
                    break;
                case 137:
                    maxTableSize = 147;
                    break;
                case 138:
                    maxTableSize = 214;
                    break;
                case 139:
                    maxTableSize = 227;
                    break;
                case 140:
                    maxTableSize = 113;
                    break;
                case 141:
                    maxTableSize = 72;
                    break;
                case 142:
                    maxTableSize = 231;
                    break;
                case 143:
                    maxTableSize = 124;
                    break;
                case 144:
                    maxTableSize = 76;
                    break;
                case 145:
                    maxTableSize = 246;
                    break;
                case 146:
                    maxTableSize = 50;
                    break;
                case 147:
                    maxTableSize = 36;
                    break;
                case 148:
                    maxTableSize = 167;
                    break;
                case 149:
                    maxTableSize = 152;
                    break;
                case 150:
                    maxTableSize = 130;
                    break;
                case 151:
                    maxTableSize = 20;
                    break;
                case 152:
                    maxTableSize = 207;
                    break;
                case 153:
                    maxTableSize = 116;
                    break;
                case 154:
                    maxTableSize = 11;
                    break;
                case 155:
                    maxTableSize = 65;
                    break;
                case 156:
                    maxTableSize = 58;
                    break;
                case 157:
                    maxTableSize = 215;
                    break;
                case 158:
                    maxTableSize = 97;
                    break;
                case 159:
                    maxTableSize = 78;
                    break;
                case 160:
                    maxTableSize = 15;
                    break;
                case 161:
                    maxTableSize = 66;
                    break;
                case 162:
                    maxTableSize = 177;
                    break;
                case 163:
                    maxTableSize = 129;
                    break;
                case 164:
                    maxTableSize = 112;
                    break;
                case 165:
                    maxTableSize = 74;
                    break;
                case 166:
                    maxTableSize = 126;
                    break;
                case 167:
                    maxTableSize = 100;
                    break;
                case 168:
                    maxTableSize = 125;
                    break;
                case 169:
                    maxTableSize = 228;
                    break;
                case 170:
                    maxTableSize = 196;
                    break;
                case 171:
                    maxTableSize = 88;
                    break;
                case 172:
                    maxTableSize = 144;
                    break;
                case 173:
                    maxTableSize = 56;
                    break;
                case 174:
                    maxTableSize = 195;
                    break;
                case 175:
                    maxTableSize = 102;
                    break;
                case 176:
                    maxTableSize = 216;
                    break;
                case 177:
                    maxTableSize = 232;
                    break;
                case 178:
                    maxTableSize = 2;
                    break;
                case 179:
                    maxTableSize = 210;
                    break;
                case 180:
                    maxTableSize = 110;
                    break;
                case 181:
                    maxTableSize = 233;
                    break;
                case 182:
                    maxTableSize = 14;
                    break;
                case 183:
                    maxTableSize = 49;
                    break;
                case 184:
                    maxTableSize = 172;
                    break;
                case 185:
                    maxTableSize = 114;
                    break;
                case 186:
                    maxTableSize = 164;
                    break;
                case 187:
                    maxTableSize = 178;
                    break;
                case 188:
                    maxTableSize = 240;
                    break;
                case 189:
                    maxTableSize = 79;
                    break;
                case 190:
                    maxTableSize = 148;
                    break;
                case 191:
                    maxTableSize = 224;
                    break;
                case 192:
                    maxTableSize = 211;
                    break;
                case 193:
                    maxTableSize = 141;
                    break;
                case 194:
                    maxTableSize = 142;
                    break;
                case 195:
                    maxTableSize = 8;
                    break;
                case 196:
                    maxTableSize = 89;
                    break;
                case 197:
                    maxTableSize = 92;
                    break;
                case 198:
                    maxTableSize = 149;
                    break;
                case 199:
                    maxTableSize = 53;
                    break;
                case 200:
                    maxTableSize = 41;
                    break;
                case 201:
                    maxTableSize = 189;
                    break;
                case 202:
                    maxTableSize = 31;
                    break;
                case 203:
                    maxTableSize = 146;
                    break;
                case 204:
                    maxTableSize = 45;
                    break;
                case 205:
                    maxTableSize = 40;
                    break;
                case 206:
                    maxTableSize = 101;
                    break;
                case 207:
                    maxTableSize = 135;
                    break;
                case 208:
                    maxTableSize = 199;
                    break;
                case 209:
                    maxTableSize = 17;
                    break;
                case 210:
                    maxTableSize = 154;
                    break;
                case 211:
                    maxTableSize = 16;
                    break;
                case 212:
                    maxTableSize = 103;
                    break;
                case 213:
                    maxTableSize = 128;
                    break;
                case 214:
                    maxTableSize = 202;
                    break;
                case 215:
                    maxTableSize = 5;
                    break;
                case 216:
                    maxTableSize = 236;
                    break;
                case 217:
                    maxTableSize = 150;
                    break;
                case 218:
                    maxTableSize = 30;
                    break;
                case 219:
                    maxTableSize = 19;
                    break;
                case 220:
                    maxTableSize = 75;
                    break;
                case 221:
                    maxTableSize = 252;
                    break;
                case 222:
                    maxTableSize = 59;
                    break;
                case 223:
                    maxTableSize = 120;
                    break;
                case 224:
                    maxTableSize = 136;
                    break;
                case 225:
                    maxTableSize = 91;
                    break;
                case 226:
                    maxTableSize = 175;
                    break;
                case 227:
                    maxTableSize = 4;
                    break;
                case 228:
                    maxTableSize = 115;
                    break;
                case 229:
                    maxTableSize = 1;
                    break;
                case 230:
                    maxTableSize = 200;
                    break;
                case 231:
                    maxTableSize = 180;
                    break;
                case 232:
                    maxTableSize = 163;
                    break;
                case 233:
                    maxTableSize = 83;
                    break;
                case 234:
                    maxTableSize = 137;
                    break;
                case 235:
                    maxTableSize = 13;
                    break;
                case 236:
                    maxTableSize = 37;
                    break;
                case 237:
                    maxTableSize = 57;
                    break;
                case 238:
                    maxTableSize = 151;
                    break;
                case 239:
                    maxTableSize = 206;
                    break;
                case 240:
                    maxTableSize = 122;
                    break;
                case 241:
                    maxTableSize = 204;
                    break;
                case 242:
                    maxTableSize = 153;
                    break;
                case 243:
                    maxTableSize = 131;
                    break;
                case 244:
                    maxTableSize = 73;
                    break;
                case 245:
                    maxTableSize = 192;
                    break;
                case 246:
                    maxTableSize = 24;
                    break;
                case 247:
                    maxTableSize = 133;
                    break;
                case 248:
                    maxTableSize = 132;
                    break;
                case 249:
                    maxTableSize = 221;
                    break;
                case 250:
                    maxTableSize = 165;
                    break;
                case 251:
                    maxTableSize = 7;
                    break;
                case 252:
                    maxTableSize = 157;
                    break;
                case 253:
                    maxTableSize = 155;
                    break;
                case 254:
                    maxTableSize = 166;
                    break;
                default:
                    maxTableSize = 64;
                    break;
            }

            int D = maxTableSize;
            // Both running keys come from payload ^ keyEncrypt: idCount from its low byte and
            // o2Encrypt from its second byte, each reduced by D modulo 256. Example: a low byte of
            // 5 with D equal to 10 gives -5, which is corrected to 251.
            int seed = payload ^ keyEncrypt;
            int idCount = (seed & 0xff) - D;
            if (idCount < 0) {
                idCount += 256;
            }
            int o2Encrypt = ((seed & 0xffff) >>> 8) - D;
            if (o2Encrypt < 0) {
                o2Encrypt += 256;
            }

            // Decoding happens in place in chars, and each key update reads the value just
            // decoded, so later characters depend on the output produced so far.
            for (int position = 0; position < chars.length; position++) {
                // Even and odd positions use separate running keys, so the two interleaved streams
                // advance independently of each other.
                if (position % 2 == 0) {
                    chars[position] = (char) (chars[position] ^ idCount);
                    // Key update: rotate the 8-bit key right by 3, XOR it with the just-decoded
                    // character, and keep 8 bits. Example: key 0x01 rotates to 0x20, and after
                    // decoding 0x41 it becomes 0x61.
                    idCount = ((idCount >>> 3 | idCount << 5) ^ chars[position]) & 0xff;
                } else {
                    chars[position] = (char) (chars[position] ^ o2Encrypt);
                    o2Encrypt = ((o2Encrypt >>> 3 | o2Encrypt << 5) ^ chars[position]) & 0xff;
                }
            }
            // Interned like the raw entries; storing it here makes every later call for this slot
            // skip decoding.
            decodedStrings[slot] = new String(chars).intern();
        }
        return decodedStrings[slot];
    }

    // calls the resolved method and rethrows whatever it throws unchanged
    private static Object invoke(Object[] args, Method method, Object target) {
        try {
            // args is passed as the varargs array itself, so each packed element becomes one
            // parameter; a null target means a static method.
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            // Unwraps InvocationTargetException so callers see the callee's own exception, checked
            // or not, instead of the reflection wrapper.
            throw sneakyThrow(e.getTargetException());
        } catch (IllegalAccessException e) {
            // Access failures propagate as the checked IllegalAccessException itself, even though
            // invoke declares no checked exceptions.
            throw sneakyThrow(e);
        }
    }

    /**
     * Rethrows any Throwable without a throws clause at the call sites: T is inferred as
     * RuntimeException there and the cast is erased, so the original exception type reaches the
     * caller. It never returns; the RuntimeException return type only lets callers write throw
     * sneakyThrow(...) so the compiler sees that branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
