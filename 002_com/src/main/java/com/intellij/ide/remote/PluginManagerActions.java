/*
 * Builds and maintains a session-driven panel: it stores values into properties, registers a
 * function that yields a SurveyItem for each SessionState, attaches listeners to the current item,
 * binds a PanelBuilder, and opens browser URLs through BrowserUtil. Almost every step goes through
 * ArgPacker. A field or method is resolved from a numeric id plus a 64-bit key, the arguments are
 * packed into an Object array, and the call is made by reflection. The constructor stores its four
 * collaborators, then reflectively invokes two methods on the new instance in a fixed order. Keys
 * travel either whole as a long or split into a char for bits 48 to 63 and a long for bits 0 to
 * 47. Text comes from a table that the static initializer fills and decodeString decodes on first
 * use.
 */
package com.intellij.ide.remote;

import com.intellij.data.view.Detail;
import com.intellij.ide.BrowserUtil;
import com.intellij.ide.plugins.IdeaPluginDescriptor;
import com.intellij.ide.remote.ClientFactory;
import com.intellij.ide.remote.Dispatcher;
import com.intellij.ide.remote.SessionState;
import com.intellij.ide.codewithme.client.ConsentPrompt;
import com.intellij.ide.consent.ActionDescriptor;
import com.intellij.ide.consent.Binding;
import com.intellij.ide.consent.ConsentCallback;
import com.intellij.ide.consent.notification.LazyValue;
import com.intellij.ide.consent.PanelBuilder;
import com.intellij.ide.remote.view.ViewEvent;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.util.Pair;
import com.intellij.util.concurrency.AppExecutorUtil;
import com.intellij.util.containers.ContainerUtil;
import com.jetbrains.codeWithMe.model.ArgPacker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.jetbrains.annotations.NotNull;

/**
 * The superclass receives a key derived from the constructor key and an ActionDescriptor read from
 * a static field. Each overridden handler method takes its own key and XORs it with fixed
 * constants to derive the subkeys it hands on. Every reflective call in the class follows one
 * pattern. InvocationTargetException is unwrapped to its target, so the callee's own exception
 * surfaces. Any Throwable that reaches the outer catch leaves through rethrow, so the public
 * methods do not need to declare checked exceptions.
 */
public class PluginManagerActions extends RemoteSignalProxy implements SessionActionHandler {
    /**
     * Assigned at the very end of the static initializer, only after both passes over the packed
     * text have filled the string table. The openLink callback does not name this field. It logs
     * through a Logger that it obtains from a resolved static field.
     */
    private static final Logger LOG;
    @NotNull
    private final ClientFactory host;
    /**
     * Declared with SessionState keys and SurveyItem values but assigned from a raw Map parameter.
     * The entry types are therefore not checked when the map is stored. A null map is reported
     * with index 3.
     */
    private final Map<SessionState, SurveyItem> stateMap;
    /**
     * The constructor's third reference argument. Null is reported with index 2, which selects the
     * parameter name placed into the exception message.
     */
    private final ConsentCallback settings;
    /**
     * The constructor's second reference argument. Null is reported with index 1, after host has
     * already been checked.
     */
    private final ConsentPrompt factory;
    /**
     * Field initializers run after the superclass constructor returns and before the assignments
     * in the constructor body. This executor is therefore available before the two reflective
     * calls that the constructor makes on the new instance.
     */
    private final Executor executor = AppExecutorUtil.getAppExecutorService();
    /**
     * Filled by the static initializer with one entry per decoded chunk. decodeString reads the
     * entry at its computed slot and decodes it further on first use.
     */
    private static final String[] ENCODED_STRINGS;
    /**
     * Created with 12 slots to match the initializer's buffer. Each slot stays null until
     * decodeString first fills it, after which that slot's result is returned from the cache
     * without decoding again.
     */
    private static final String[] DECODED_STRINGS;

    // Unpacks the encoded string table and sets up the static state.
    static {
        // Room for 12 entries. count advances once per chunk across both passes, so the packed
        // input of the two passes may hold at most 12 chunks in total.
        String[] decoded = new String[12];
        int count = 0;
        // First-pass source. After the first chunk, each chunk is preceded by one char that gives
        // its length.
        String packed = "";
        int packedLength = ""
                .length();
        // Length of the first chunk only. Later lengths are read from the char at the current
        // offset once the previous chunk is consumed.
        char chunkLength = '+';
        // Starts at -1 so the offset++ at the top of the loop points at the first char. Later, the
        // same increment skips each chunk's leading length char.
        int offset = -1;
        // One iteration per chunk of the first pass. The labeled continue returns here for the
        // next chunk, and the labeled break leaves once the second pass has finished.
        unpack: while (true) {
            // Reset to 87 for every first-pass chunk. Second-pass chunks are set up below with
            // seed 28 instead.
            int seed = 87;
            offset++;
            String chunk = packed.substring(offset, offset + chunkLength);
            // -1 marks the first pass and 0 marks the second. The switch on currentStage uses it
            // to decide whether to continue with more first-pass text, start the second pass, or
            // publish the arrays.
            int stage = -1;
            while (true) {
                int currentStage = stage;
                char[] chars = chunk.toCharArray();
                int charCount = chars.length;
                int index = 0;
                int limit = charCount;
                char[] buffer = chars;
                int keySeed = seed;
                int checking;
                // The inner loop alternates between a bound check and XORing one char. For a chunk
                // longer than one char, the loop starts with the check. A one-char chunk is XORed
                // first, then the check finds the end.
                if (charCount <= 1) {
                    checking = 0;
                } else {
                    checking = 1;
                }
                while (true) {
                    if (checking != 0) {
                        // All chars of the chunk are processed. The buffer is the chunk's own char
                        // array, changed in place, so it now holds the result.
                        if (limit <= index) {
                            String value = new String(buffer).intern();
                            switch (currentStage) {
                                // Second-pass chunk. It is stored and, if text remains, the next
                                // length is read. The break leaves the switch and falls through to
                                // the second-pass setup that follows it.
                                case 0:
                                    decoded[count++] = value;
                                    if ((offset += chunkLength) < packedLength) {
                                        chunkLength = packed.charAt(offset);
                                        break;
                                    }
                                    // End of the second pass. The arrays and the Logger are
                                    // published together, and the labeled break ends the
                                    // initializer.
                                    ENCODED_STRINGS = decoded;
                                    DECODED_STRINGS = new String[12];
                                    LOG = Logger.getInstance(PluginManagerActions.class);
                                    break unpack;
                                // First-pass chunk. It is stored, and if more first-pass text
                                // remains, the labeled continue restarts with seed 87 and skips
                                // the next length char.
                                default:
                                    decoded[count++] = value;
                                    if ((offset += chunkLength) < packedLength) {
                                        chunkLength = packed.charAt(offset);
                                        continue unpack;
                                    }
                                    // First pass exhausted. The state switches to the second
                                    // source with a first-chunk length of 16 and offset -1, then
                                    // falls through to the setup for the first second-pass chunk.
                                    packed = "";
                                    packedLength = ""
                                            .length();
                                    chunkLength = '\u0010';
                                    offset = -1;
                                    break;
                            }
                            // Sets up a second-pass chunk: seed 28, offset moved past the length
                            // char (or to 0 from -1), and stage 0. The break returns to the loop
                            // that re-reads stage and chunk.
                            seed = 28;
                            offset++;
                            chunk = packed.substring(offset, offset + chunkLength);
                            stage = 0;
                            break;
                        }
                        checking = 0;
                        continue;
                    }
                    // keySeed is 87 or 28 in the shown code, so it is non-zero. The check after
                    // the XOR therefore always sets checking and breaks, and this loop handles
                    // exactly one char per entry.
                    int mixSeed = keySeed;
                    char[] target = buffer;
                    int position = index;
                    while (true) {
                        char current = target[position];
                        int mask;
                        // The mask cycles through seven constants by position. For example, char 9
                        // uses 9 % 7 = 2, so mask 44; with seed 87 that char is XORed with 87 ^ 44
                        // = 123.
                        switch (index % 7) {
                            case 0:
                                mask = 118;
                                break;
                            case 1:
                                mask = 122;
                                break;
                            case 2:
                                mask = 44;
                                break;
                            case 3:
                                mask = 47;
                                break;
                            case 4:
                                mask = 69;
                                break;
                            case 5:
                                mask = 97;
                                break;
                            default:
                                mask = 116;
                                break;
                        }
                        target[position] = (char) (current ^ (mixSeed ^ mask));
                        index++;
                        if (keySeed != 0) {
                            checking = 1;
                            break;
                        }
                        mixSeed = keySeed;
                        target = buffer;
                        position = keySeed;
                    }
                }
            }
        }
    }

    /**
     * keyHigh and keyLow together carry one 64-bit key. The four reference parameters are checked
     * for null in declaration order, before the superclass constructor runs.
     */
    PluginManagerActions(@NotNull ClientFactory host, @NotNull ConsentPrompt factory, @NotNull ConsentCallback settings,
            @NotNull char keyHigh, @NotNull Map stateMap, long keyLow) throws IllegalAccessException {
        // keyHigh fills bits 48 to 63, and keyLow << 16 >>> 16 keeps only keyLow's low 48 bits.
        // For example, keyHigh 0x0002 with keyLow 0x7FFF000000000009 gives 0x0002000000000009,
        // because the top 16 bits of keyLow are dropped.
        long key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
        // Each derived key is the combined key XORed with its own constant. One subkey goes to the
        // superclass and one to each of the two reflective calls that follow.
        long superKey = key ^ 0x79e27dd3aeb1L;
        long verifyKey = key ^ 0x37ed62563660L;
        long rebuildKey = key ^ 0x313f312cf45cL;
        // The null checks are ordered host, factory, settings, stateMap, with indices 0 to 3.
        // throwNullArgument uses the index to pick the parameter name in its
        // IllegalArgumentException message.
        if (host == null) {
            throwNullArgument(0);
        }
        if (factory == null) {
            throwNullArgument(1);
        }
        if (settings == null) {
            throwNullArgument(2);
        }
        if (stateMap == null) {
            throwNullArgument(3);
        }
        // The ActionDescriptor comes from a static field read with get(null), so no instance is
        // needed. It is resolved from the same combined key used for every later lookup in the
        // constructor.
        super(superKey, (ActionDescriptor) ArgPacker.resolveField(8282937595012134540L, key).get(null));
        try {
            // The fields are assigned before the two reflective calls. Both calls receive this, so
            // anything they read from the instance must already be in place.
            this.host = host;
            this.stateMap = stateMap;
            this.settings = settings;
            this.factory = factory;
            // First reflective call on this, given verifyKey. If it throws, the target exception
            // propagates and the second call is not reached.
            Object[] verifyArgs = ArgPacker.packArgs(verifyKey);
            Method verifyMethod = ArgPacker.resolveMethod(8308592300887820778L, key);
            try {
                verifyMethod.invoke(this, verifyArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // Runs only after the first call returns normally. The return right after the
            // successful invoke ends construction.
            Object[] rebuildArgs = ArgPacker.packArgs(rebuildKey);
            Method rebuildMethod = ArgPacker.resolveMethod(8308697367534186978L, key);
            try {
                rebuildMethod.invoke(this, rebuildArgs);
                return;
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void refresh(long key) {
        try {
            long mixed = key ^ 0x39eea2b08c82L;
            // Split example: mixed 0x0003000000000010 gives mixedHigh 3 and mixedLow 0x10.
            // Recombining these as the constructor does restores the original value.
            int mixedHigh = (int) (mixed >>> 48);
            long mixedLow = mixed << 16 >>> 16;
            Object target = ArgPacker.resolveField(290083759230350560L, key).get(this);
            Object[] args = ArgPacker.packArgs((char) mixedHigh, null, mixedLow);
            Method method = ArgPacker.resolveMethod(387978899421172123L, key);
            try {
                method.invoke(target, args);
                return;
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void reset(long key) {
        try {
            long mixed = key ^ 0x2d30a9ac4d34L;
            Object[] args = ArgPacker.packArgs((char) (int) (mixed >>> 48),
                    ArgPacker.resolveField(-7105005982359720573L, key).get(this), true, null, mixed << 16 >>> 16);
            Method method = ArgPacker.resolveMethod(-7203661874315124043L, key);
            try {
                method.invoke(null, args);
                return;
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void update(long key) {
        try {
            long checkKey = key ^ 0xa2d8511bd09L;
            long pendingKey = key ^ 0x69c37a63ebc5L;
            int pendingHigh = (int) (pendingKey >>> 48);
            long pendingLow = pendingKey << 16 >>> 16;
            long showKey = key ^ 0x3632d935d6b0L;
            // mode is 0 when LazyValue.getKey() returns null and 1 otherwise. update, rebuild and
            // throwNullArgument all branch on this flag.
            int mode = (LazyValue.getKey() == null ? 0 : 1);
            ConsentCallback callback;
            resolved: {
                IllegalStateException failure;
                try {
                    callback = (ConsentCallback) ArgPacker.resolveField(-8390604056188029795L, key).get(this);
                    // With a non-zero mode, control jumps straight to the final call. The boolean
                    // check and the call on the pending object are both skipped.
                    if (mode != 0) {
                        break resolved;
                    }
                    Object[] checkArgs = ArgPacker.packArgs(checkKey);
                    Method checkMethod = ArgPacker.resolveMethod(-8393867567696283793L, key);
                    ConsentCallback receiver = callback;
                    boolean enabled;
                    try {
                        enabled = (Boolean) checkMethod.invoke(receiver, checkArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    // A false result ends update before the pending call and the final call. Only
                    // a true result lets the method continue.
                    if (!enabled) {
                        return;
                    }
                } catch (IllegalStateException caught) {
                    try {
                        throw unwrap(caught);
                    } catch (IllegalStateException rethrown) {
                        failure = rethrown;
                        throw unwrap(failure);
                    }
                }
                try {
                    // The pending object is read from a resolved field and called with the char
                    // and low halves of pendingKey.
                    Object pending = ArgPacker.resolveField(-8390521825414251672L, key).get(this);
                    Object[] pendingArgs = ArgPacker.packArgs((char) pendingHigh, pendingLow);
                    Method pendingMethod = ArgPacker.resolveMethod(-8436590134380917312L, key);
                    try {
                        pendingMethod.invoke(pending, pendingArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    // The callback field is read again after the pending call. The final call
                    // therefore uses whatever object the field holds at that point, not the one
                    // read before.
                    callback = (ConsentCallback) ArgPacker.resolveField(-8390604056188029795L, key).get(this);
                    break resolved;
                } catch (IllegalStateException caught) {
                    failure = caught;
                }
                throw unwrap(failure);
            }
            // Reached either directly for a non-zero mode or after the pending call. It calls a
            // resolved method on the callback with showKey.
            Object[] showArgs = ArgPacker.packArgs(showKey);
            Method showMethod = ArgPacker.resolveMethod(-8393975190542169631L, key);
            ConsentCallback target = callback;
            try {
                showMethod.invoke(target, showArgs);
                return;
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void openLink(long key) {
        try {
            Object target = ArgPacker.resolveField(4373066815817715149L, key).get(this);
            Object[] args = ArgPacker.packArgs((Runnable) () -> {
                try {
                    // The lambda does not capture the method's key. It derives its own subkey from
                    // a constant of its own, and resolves its field and method with that constant.
                    long lambdaKey = 35882201134293L;
                    long linkKey = lambdaKey ^ 0x3f8801b5d635L;
                    try {
                        Object[] linkArgs = ArgPacker.packArgs(linkKey);
                        Method linkMethod = ArgPacker.resolveMethod(3928215507453480956L, lambdaKey);
                        String link;
                        try {
                            // A static method supplies the link text. It is passed unchanged to
                            // BrowserUtil.browse, which opens it in the system browser.
                            link = (String) linkMethod.invoke(null, linkArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        BrowserUtil.browse(link);
                    } catch (Exception e) {
                        ((Logger) ArgPacker.resolveField(4030633500431209756L, lambdaKey).get(null)).error(e);
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            });
            Method method = ArgPacker.resolveMethod(4463852781809441658L, key);
            try {
                method.invoke(target, args);
                return;
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Obtains a SessionState from a resolved field's object. With a positive key, a null state
     * returns quietly, a state that the items object accepts returns, and any other state raises
     * an IllegalStateException with a decoded message.
     */
    private void verifyState(long key) {
        try {
            long stateKey = key ^ 0x50acfb896706L;
            Object source = ArgPacker.resolveField(4981761087808617009L, key).get(this);
            Object[] args = ArgPacker.packArgs(stateKey);
            Method method = ArgPacker.resolveMethod(4903823246593649857L, key);
            SessionState state;
            try {
                state = (SessionState) method.invoke(source, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            IllegalStateException failure;
            try {
                Object result = state;
                InvocationTargetException invocationError;
                // For a positive key, a null state ends the check without error, and a non-null
                // state is passed to a resolved method on the items field whose result is read as
                // a Boolean.
                if (key > 0L) {
                    if (result == null) {
                        return;
                    }
                    Object items = ArgPacker.resolveField(4984659338521939664L, key).get(this);
                    Object[] itemArgs = ArgPacker.packArgs(state);
                    Method itemMethod = ArgPacker.resolveMethod(5158506332461269017L, key);
                    try {
                        result = itemMethod.invoke(items, itemArgs);
                    } catch (InvocationTargetException e) {
                        invocationError = e;
                        throw invocationError.getTargetException();
                    }
                }
                boolean known;
                try {
                    if (false) {
                        throw (InvocationTargetException) null;
                    }
                    known = (Boolean) result;
                } catch (InvocationTargetException e) {
                    invocationError = e;
                    throw invocationError.getTargetException();
                }
                // A true answer ends the method. A false answer continues to the exception that
                // follows.
                if (known) {
                    return;
                }
            } catch (IllegalStateException caught) {
                try {
                    throw unwrap(caught);
                } catch (IllegalStateException rethrown) {
                    failure = rethrown;
                    throw unwrap(failure);
                }
            }
            try {
                // The third decodeString argument is the key's low 32 bits. decodeString XORs it
                // with the first argument and 0x6f19 to find the slot, so the message depends on
                // the key as well as the constants.
                throw new IllegalStateException(decodeString(1887014790 - 26234, 1887014790 - 28398, (int) key));
            } catch (IllegalStateException caught) {
                // The exception is caught and rethrown through unwrap as the same object, then
                // passed to rethrow by the outer handler.
                failure = caught;
            }
            throw unwrap(failure);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the panel up in stages. It stores two queried values, registers the per-state item
     * function, attaches listeners to the current state's item, publishes the list of known states
     * and the chosen selection, binds the panel, and finally registers this instance through a
     * static call. Each stage uses subkeys derived from the one key.
     */
    private void rebuild(long key) {
        try {
            // Several subkeys share a constant: putKey and panelPutKey both use 0x1ea3b9470322,
            // and eventKey and bindingKey both use 0x29709a8ce6b4. Each pair therefore yields
            // identical halves.
            long firstQueryKey = key ^ 0x7524b425005fL;
            long putKey = key ^ 0x1ea3b9470322L;
            int putKeyHigh = (int) (putKey >>> 48);
            long putKeyLow = putKey << 16 >>> 16;
            long secondQueryKey = key ^ 0x96352f95b69L;
            int secondQueryHigh = (int) (secondQueryKey >>> 48);
            long secondQueryLow = secondQueryKey << 16 >>> 16;
            long itemsKey = key ^ 0x306f6d2066beL;
            long currentKey = key ^ 0x567ea8f3a53aL;
            long pairKey = key ^ 0x4eea5ce26bd1L;
            long eventKey = key ^ 0x29709a8ce6b4L;
            int eventHigh = (int) (eventKey >>> 48);
            long eventLow = eventKey << 16 >>> 16;
            long selectedKey = key ^ 0x538d5052f0c4L;
            long pluginKey = key ^ 0x176124f2b88aL;
            long panelKey = key ^ 0x16eaa995c339L;
            int panelHigh = (int) (panelKey >>> 48);
            long panelLow = panelKey << 16 >>> 16;
            long itemKey = key ^ 0x216ed037cf7dL;
            long panelPutKey = key ^ 0x1ea3b9470322L;
            int panelPutHigh = (int) (panelPutKey >>> 48);
            long panelPutLow = panelPutKey << 16 >>> 16;
            long bindingKey = key ^ 0x29709a8ce6b4L;
            int bindingHigh = (int) (bindingKey >>> 48);
            long bindingLow = bindingKey << 16 >>> 16;
            long registerKey = key ^ 0x645a5979aaf0L;
            // First stored value. A static property field is read, the source object is queried
            // with firstQueryKey, the result goes through a static wrapping method, and the put
            // method on this stores it together with the putKey halves.
            Object firstProperty = ArgPacker.resolveField(-8767129594722070491L, key).get(null);
            Object source = ArgPacker.resolveField(-8710325304314791944L, key).get(this);
            Object[] queryArgs = ArgPacker.packArgs(firstQueryKey);
            Method queryMethod = ArgPacker.resolveMethod(-8762116245708353156L, key);
            Object queried;
            try {
                queried = queryMethod.invoke(source, queryArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] wrapArgs = ArgPacker.packArgs(queried);
            Method wrapMethod = ArgPacker.resolveMethod(-8765708689926379449L, key);
            Object wrapped;
            try {
                wrapped = wrapMethod.invoke(null, wrapArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // The same put method id is used for every property write in rebuild. Each call takes
            // a static property first, then the putKey char, the value, and the putKey low bits.
            Object[] putArgs = ArgPacker.packArgs(firstProperty, (char) putKeyHigh, wrapped, putKeyLow);
            Method putMethod = ArgPacker.resolveMethod(-8783890745147411436L, key);
            try {
                putMethod.invoke(this, putArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // Second stored value. It follows the same steps as the first, except the query
            // receives the split secondQueryKey and the property comes from a different static
            // field.
            Object secondProperty = ArgPacker.resolveField(-8765917379969937017L, key).get(null);
            Object secondSource = ArgPacker.resolveField(-8710325304314791944L, key).get(this);
            Object[] secondQueryArgs = ArgPacker.packArgs((char) secondQueryHigh, secondQueryLow);
            Method secondQueryMethod = ArgPacker.resolveMethod(-8789146309593726100L, key);
            Object secondQueried;
            try {
                secondQueried = secondQueryMethod.invoke(secondSource, secondQueryArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] secondWrapArgs = ArgPacker.packArgs(secondQueried);
            Method secondWrapMethod = ArgPacker.resolveMethod(-8765708689926379449L, key);
            Object secondWrapped;
            try {
                secondWrapped = secondWrapMethod.invoke(null, secondWrapArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] secondPutArgs = ArgPacker.packArgs(secondProperty, (char) putKeyHigh, secondWrapped, putKeyLow);
            Method secondPutMethod = ArgPacker.resolveMethod(-8783890745147411436L, key);
            try {
                secondPutMethod.invoke(this, secondPutArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // mode is computed once here and copied into flag below. Every later branch in rebuild
            // reads that copy, so a change to LazyValue during the method does not affect it.
            int mode = (LazyValue.getKey() == null ? 0 : 1);
            // Registers a function from SessionState to SurveyItem on this, together with two
            // static fields and itemsKey. The same two static fields are used again later, for the
            // selection write and for fetching the panel's SurveyItem.
            Object[] itemsArgs = ArgPacker.packArgs(ArgPacker.resolveField(-8714079553880897481L,
                    key).get(null), itemsKey, ArgPacker.resolveField(-8713991340061611662L, key).get(null),
                    (Function<SessionState, SurveyItem>) itemState -> {
                try {
                    long lambdaKey = 69182512239452L;
                    long refreshKey = lambdaKey ^ 0x61297b7cec4bL;
                    // The lambda recomputes the flag on every invocation, so its behaviour follows
                    // LazyValue at the time the function is called rather than at registration.
                    int lambdaMode = (LazyValue.getKey() == null ? 0 : 1);
                    Object items = ArgPacker.resolveField(1181128747714567065L, lambdaKey).get(this);
                    Object[] lookupArgs = ArgPacker.packArgs(itemState);
                    Method lookupMethod = ArgPacker.resolveMethod(1314781953233342891L, lambdaKey);
                    Object found;
                    try {
                        // The item for the given state is looked up in the items field. The result
                        // may be null, and it is returned unchanged in every branch.
                        found = lookupMethod.invoke(items, lookupArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    SurveyItem item = (SurveyItem) found;
                    int itemMode = lambdaMode;
                    SurveyItem result;
                    prepared: {
                        try {
                            result = item;
                            // With a non-zero flag, the item is returned at once, without the
                            // refresh call.
                            if (itemMode != 0) {
                                return result;
                            }
                            // A null item or a non-Bridge item skips the refresh. Only a Bridge
                            // receives the call before the same item is returned.
                            if (!(result instanceof Bridge)) {
                                break prepared;
                            }
                        } catch (IllegalStateException caught) {
                            throw unwrap(caught);
                        }
                        Bridge bridge = (Bridge) item;
                        Object[] refreshArgs = ArgPacker.packArgs(refreshKey);
                        Method refreshMethod = ArgPacker.resolveMethod(1181580089247373003L, lambdaKey);
                        try {
                            refreshMethod.invoke(bridge, refreshArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    }
                    result = item;
                    return result;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            });
            Method itemsMethod = ArgPacker.resolveMethod(-8738479339899919909L, key);
            try {
                itemsMethod.invoke(this, itemsArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // The current state is read from a resolved field, and flag keeps the mode computed
            // earlier.
            Object current = ArgPacker.resolveField(-8710309662789404659L, key).get(this);
            Object[] currentArgs = ArgPacker.packArgs(currentKey);
            Method currentMethod = ArgPacker.resolveMethod(-8776979590724800771L, key);
            SessionState state;
            int flag;
            try {
                state = (SessionState) currentMethod.invoke(current, currentArgs);
                flag = mode;
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // With flag 0, the two branches are exclusive. A null current state marks a property
            // as true. A non-null state has its item looked up, cast to Bridge, and given a pair
            // listener and an event listener; the listener path then skips the marking step.
            listenersDone: {
                IllegalStateException failure;
                noState: {
                    Object resolved;
                    itemResolved: {
                        IllegalStateException lookupFailure;
                        try {
                            resolved = state;
                            if (flag != 0) {
                                break itemResolved;
                            }
                            if (resolved == null) {
                                break noState;
                            }
                        } catch (IllegalStateException caught) {
                            try {
                                throw unwrap(caught);
                            } catch (IllegalStateException rethrown) {
                                lookupFailure = rethrown;
                                throw unwrap(lookupFailure);
                            }
                        }
                        try {
                            // The item store is queried with the current state, and the result
                            // becomes the Bridge that receives both listeners. A non-Bridge result
                            // fails the cast.
                            Object itemSource = ArgPacker.resolveField(-8714157894635500308L, key).get(this);
                            Object[] itemLookupArgs = ArgPacker.packArgs(state);
                            Method itemLookupMethod = ArgPacker.resolveMethod(-8842207645772036386L, key);
                            try {
                                resolved = (Object) itemLookupMethod.invoke(itemSource, itemLookupArgs);
                                break itemResolved;
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                        } catch (IllegalStateException caught) {
                            lookupFailure = caught;
                        }
                        throw unwrap(lookupFailure);
                    }
                    Bridge bridge = (Bridge) resolved;
                    try {
                        // The pair listener gets two static fields and pairKey. For each Pair it
                        // receives, it takes first as a SurveyEntry and second as a Detail, works
                        // out a completeness boolean, and reports it to a method on this.
                        Object[] pairArgs = ArgPacker.packArgs(ArgPacker.resolveField(-8771144231623428092L,
                                key).get(null), ArgPacker.resolveField(-8767593689215961875L, key).get(null),
                                pairKey, (Consumer<Pair>) pair -> {
                            try {
                                long lambdaKey = 116104379872449L;
                                long checkKey = lambdaKey ^ 0x4c03a5b9b3dfL;
                                long detailKey = lambdaKey ^ 0x51cd8a15f165L;
                                long updateKey = lambdaKey ^ 0x6816321533caL;
                                int updateHigh = (int) (updateKey >>> 48);
                                long updateLow = updateKey << 16 >>> 16;
                                // variant is 1 when LazyValue.getKey() returns null, the inverse
                                // of mode. With variant 0, the entry alone is checked for null.
                                int variant = (LazyValue.getKey() == null ? 1 : 0);
                                SurveyEntry first = (SurveyEntry) pair.first;
                                Detail second = (Detail) pair.second;
                                int entryVariant = variant;
                                Checks flagValue;
                                boolean complete;
                                decided: {
                                    IllegalStateException decideFailure;
                                    present: {
                                        IllegalStateException presentFailure;
                                        presentError: {
                                            checkSecond: {
                                                Object value;
                                                valueResolved: {
                                                    IllegalStateException valueFailure;
                                                    try {
                                                        // flagValue comes from a static field. It is the
                                                        // first argument of the report call, whichever way
                                                        // the completeness test turns out.
                                                        flagValue = (Checks) ArgPacker.resolveField(-5285971770330099711L,
                                                                lambdaKey).get(null);
                                                        value = first;
                                                        // With variant 0, the entry itself is the value
                                                        // tested for null. The check method and the detail
                                                        // lookup are skipped.
                                                        if (entryVariant == 0) {
                                                            break valueResolved;
                                                        }
                                                        Object[] checkArgs = ArgPacker.packArgs(checkKey);
                                                        Method checkMethod = ArgPacker.resolveMethod(-5282456235663103231L,
                                                                lambdaKey);
                                                        Object receiver = value;
                                                        boolean matches;
                                                        try {
                                                            matches = (Boolean) checkMethod.invoke(receiver, checkArgs);
                                                        } catch (InvocationTargetException e) {
                                                            throw e.getTargetException();
                                                        }
                                                        // When the check on the entry is true, the entry's
                                                        // own value is not tested. Completeness then depends
                                                        // only on whether the Detail is non-null.
                                                        if (matches) {
                                                            break checkSecond;
                                                        }
                                                    } catch (IllegalStateException caught) {
                                                        try {
                                                            throw unwrap(caught);
                                                        } catch (IllegalStateException rethrown) {
                                                            valueFailure = rethrown;
                                                            throw unwrap(valueFailure);
                                                        }
                                                    }
                                                    try {
                                                        Object[] detailArgs = ArgPacker.packArgs(detailKey);
                                                        Method detailMethod = ArgPacker.resolveMethod(-5283074420191807129L,
                                                                lambdaKey);
                                                        try {
                                                            // When the check is false, the value tested is what
                                                            // the detail method returns for the entry, not the
                                                            // entry itself.
                                                            value = (Object) detailMethod.invoke(first, detailArgs);
                                                            break valueResolved;
                                                        } catch (InvocationTargetException e) {
                                                            throw e.getTargetException();
                                                        }
                                                    } catch (IllegalStateException caught) {
                                                        valueFailure = caught;
                                                    }
                                                    throw unwrap(valueFailure);
                                                }
                                                try {
                                                    // A non-null value means complete is true. A null
                                                    // value falls through to the Detail test, where a
                                                    // non-null Detail also gives true.
                                                    if (value != null) {
                                                        break present;
                                                    }
                                                } catch (IllegalStateException caught) {
                                                    presentFailure = caught;
                                                    break presentError;
                                                }
                                            }
                                            try {
                                                try {
                                                    if (second != null) {
                                                        break present;
                                                    }
                                                    // Only when both the tested value and the Detail are
                                                    // null is complete false. For variant 1 that covers
                                                    // both the matching and the non-matching check
                                                    // outcome.
                                                    complete = false;
                                                    break decided;
                                                } catch (IllegalStateException caught) {
                                                    presentFailure = caught;
                                                }
                                            } catch (IllegalStateException caught) {
                                                decideFailure = caught;
                                                throw unwrap(decideFailure);
                                            }
                                        }
                                        try {
                                            throw unwrap(presentFailure);
                                        } catch (IllegalStateException caught) {
                                            decideFailure = caught;
                                            throw unwrap(decideFailure);
                                        }
                                    }
                                    try {
                                        complete = true;
                                        break decided;
                                    } catch (IllegalStateException caught) {
                                        decideFailure = caught;
                                    }
                                    throw unwrap(decideFailure);
                                }
                                // complete is boxed and sent with flagValue and the split
                                // updateKey to a method on this.
                                Object[] updateArgs = ArgPacker.packArgs(flagValue, (char) updateHigh, Boolean.valueOf(complete),
                                        updateLow);
                                Method updateMethod = ArgPacker.resolveMethod(-5264374410542349060L, lambdaKey);
                                try {
                                    updateMethod.invoke(this, updateArgs);
                                    return;
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                            } catch (Throwable undeclared) {
                                throw rethrow(undeclared);
                            }
                        });
                        Method pairMethod = ArgPacker.resolveMethod(-8741206885738533777L, key);
                        try {
                            pairMethod.invoke(bridge, pairArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        // The event listener forwards each ViewEvent to a method on this, together
                        // with a static field and the halves of a subkey that the lambda derives
                        // from its own constant.
                        Object[] eventArgs = ArgPacker.packArgs((char) eventHigh,
                                ArgPacker.resolveField(-8769522251797623593L, key).get(null), eventLow,
                                (Consumer<ViewEvent>) event -> {
                            try {
                                long lambdaKey = 119315461807762L;
                                long forwardKey = lambdaKey ^ 0x6d0ad1f31999L;
                                Object[] forwardArgs = ArgPacker.packArgs(ArgPacker.resolveField(-7136210547480193428L,
                                        lambdaKey).get(null), (char) (int) (forwardKey >>> 48), event, forwardKey << 16 >>> 16);
                                Method forwardMethod = ArgPacker.resolveMethod(-7160113997074551121L, lambdaKey);
                                try {
                                    forwardMethod.invoke(this, forwardArgs);
                                    return;
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                            } catch (Throwable undeclared) {
                                throw rethrow(undeclared);
                            }
                        });
                        Method eventMethod = ArgPacker.resolveMethod(-8769040663711381131L, key);
                        try {
                            eventMethod.invoke(bridge, eventArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        // With flag 0, control always leaves here after the listeners are
                        // attached, so the "no state" marking that follows is not run for a
                        // present state.
                        if (key <= 0L || flag == 0) {
                            break listenersDone;
                        }
                    } catch (IllegalStateException caught) {
                        failure = caught;
                        throw unwrap(failure);
                    }
                }
                // Reached when the current state is null. A property read from a static field is
                // set to Boolean true through the shared put method.
                try {
                    Object[] flagArgs = ArgPacker.packArgs(ArgPacker.resolveField(-8769632055451885335L,
                            key).get(null), (char) putKeyHigh, Boolean.valueOf(true), putKeyLow);
                    Method flagMethod = ArgPacker.resolveMethod(-8783890745147411436L, key);
                    try {
                        flagMethod.invoke(this, flagArgs);
                        break listenersDone;
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                } catch (IllegalStateException caught) {
                    failure = caught;
                }
                throw unwrap(failure);
            }
            // The item store's keys come from a no-argument call. A static method turns them into
            // a List, which the put method then stores; the same list is used by the selection
            // logic below.
            Object itemStore = ArgPacker.resolveField(-8714157894635500308L, key).get(this);
            Object[] keysArgs = ArgPacker.packArgs();
            Method keysMethod = ArgPacker.resolveMethod(-8825603761680385588L, key);
            Object keys;
            try {
                keys = keysMethod.invoke(itemStore, keysArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] listArgs = ArgPacker.packArgs(keys);
            Method listMethod = ArgPacker.resolveMethod(-8713924840644557088L, key);
            List stateList;
            try {
                stateList = (List) listMethod.invoke(null, listArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            List states = stateList;
            Object[] statesArgs = ArgPacker.packArgs(ArgPacker.resolveField(-8714395131414420728L,
                    key).get(null), (char) putKeyHigh, states, putKeyLow);
            Method statesMethod = ArgPacker.resolveMethod(-8783890745147411436L, key);
            try {
                statesMethod.invoke(this, statesArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // The selected state is read separately from the current state. The labeled blocks
            // that follow decide which state, if any, is written back as the selection.
            Object selectedSource = ArgPacker.resolveField(-8710309662789404659L, key).get(this);
            Object[] selectedArgs = ArgPacker.packArgs(selectedKey);
            Method selectedMethod = ArgPacker.resolveMethod(-8775386532732811443L, key);
            SessionState selected;
            try {
                selected = (SessionState) selectedMethod.invoke(selectedSource, selectedArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            selectionApplied: {
                applySelection: {
                    IllegalStateException fallbackFailure;
                    IllegalStateException checkFailure;
                    fallbackError: {
                        IllegalStateException pluginFailure;
                        pluginCheckError: {
                            IllegalStateException firstFailure;
                            firstStateError: {
                                pluginCheck: {
                                    SessionState candidate;
                                    int candidateFlag;
                                    IllegalStateException readFailure;
                                    // With a positive key and flag 0, a non-null selection goes on
                                    // to the membership check. A null selection falls back to the
                                    // current state read earlier.
                                    flagsRead: {
                                        try {
                                            candidate = selected;
                                            candidateFlag = flag;
                                            if (key <= 0L) {
                                                break flagsRead;
                                            }
                                            if (candidateFlag == 0) {
                                                if (candidate != null) {
                                                    break pluginCheck;
                                                }
                                                candidate = state;
                                            }
                                        } catch (IllegalStateException caught) {
                                            throw unwrap(caught);
                                        }
                                        try {
                                            candidateFlag = flag;
                                        } catch (IllegalStateException caught) {
                                            readFailure = caught;
                                            throw unwrap(readFailure);
                                        }
                                    }
                                    IllegalStateException emptyFailure;
                                    IllegalStateException lookupFailure;
                                    emptyCheckError: {
                                        IllegalStateException assignFailure;
                                        assignError: {
                                            selectionMissing: {
                                                try {
                                                    // If both the selection and the current state are
                                                    // null, the first element of the state list is
                                                    // tried. Otherwise the current state becomes the
                                                    // selection and is written directly.
                                                    if (candidateFlag == 0) {
                                                        if (candidate == null) {
                                                            break selectionMissing;
                                                        }
                                                        candidate = state;
                                                    }
                                                } catch (IllegalStateException caught) {
                                                    readFailure = caught;
                                                    throw unwrap(readFailure);
                                                }
                                                selected = candidate;
                                                try {
                                                    if (key <= 0L) {
                                                        break selectionApplied;
                                                    }
                                                    if (flag == 0) {
                                                        break applySelection;
                                                    }
                                                } catch (IllegalStateException caught) {
                                                    assignFailure = caught;
                                                    break assignError;
                                                }
                                            }
                                            firstStatePicked: {
                                                Object firstState;
                                                firstStateRead: {
                                                    try {
                                                        try {
                                                            if (key <= 0L) {
                                                                break firstStatePicked;
                                                            }
                                                            firstState = states;
                                                            if (flag != 0) {
                                                                break firstStateRead;
                                                            }
                                                        } catch (IllegalStateException caught) {
                                                            assignFailure = caught;
                                                            break assignError;
                                                        }
                                                        // An empty state list leaves the selection null, and
                                                        // that null is still written. A non-empty list gives
                                                        // element 0 as the selection.
                                                        Object[] emptyArgs = ArgPacker.packArgs();
                                                        Method emptyMethod = ArgPacker.resolveMethod(-8811947307274836807L,
                                                                key);
                                                        Object receiver = firstState;
                                                        boolean empty;
                                                        try {
                                                            empty = (Boolean) emptyMethod.invoke(receiver, emptyArgs);
                                                        } catch (InvocationTargetException e) {
                                                            throw e.getTargetException();
                                                        }
                                                        if (empty) {
                                                            break applySelection;
                                                        }
                                                    } catch (IllegalStateException caught) {
                                                        emptyFailure = caught;
                                                        break emptyCheckError;
                                                    }
                                                    try {
                                                        Object[] getArgs = ArgPacker.packArgs(0);
                                                        Method getMethod = ArgPacker.resolveMethod(-8787415558377710246L,
                                                                key);
                                                        try {
                                                            firstState = (Object) getMethod.invoke(states, getArgs);
                                                        } catch (InvocationTargetException e) {
                                                            throw e.getTargetException();
                                                        }
                                                    } catch (IllegalStateException caught) {
                                                        lookupFailure = caught;
                                                        throw unwrap(lookupFailure);
                                                    }
                                                }
                                                selected = (SessionState) firstState;
                                            }
                                            try {
                                                if (key >= 0L) {
                                                    if (flag != 0) {
                                                        break pluginCheck;
                                                    }
                                                    break applySelection;
                                                }
                                                break selectionApplied;
                                            } catch (IllegalStateException caught) {
                                                firstFailure = caught;
                                                break firstStateError;
                                            }
                                        }
                                        try {
                                            throw unwrap(assignFailure);
                                        } catch (IllegalStateException caught) {
                                            emptyFailure = caught;
                                        }
                                    }
                                    try {
                                        throw unwrap(emptyFailure);
                                    } catch (IllegalStateException caught) {
                                        lookupFailure = caught;
                                    }
                                    throw unwrap(lookupFailure);
                                }
                                SessionState fallback;
                                fallbackResolved: {
                                    boolean matches;
                                    pluginChecked: {
                                        try {
                                            try {
                                                Object[] containsArgs = ArgPacker.packArgs(selected);
                                                Method containsMethod = ArgPacker.resolveMethod(-8780970513459834029L,
                                                        key);
                                                try {
                                                    // A selection contained in the state list is written
                                                    // unchanged.
                                                    matches = (Boolean) containsMethod.invoke(states, containsArgs);
                                                } catch (InvocationTargetException e) {
                                                    throw e.getTargetException();
                                                }
                                                if (flag != 0) {
                                                    break pluginChecked;
                                                }
                                            } catch (IllegalStateException caught) {
                                                firstFailure = caught;
                                                break firstStateError;
                                            }
                                            if (matches) {
                                                break applySelection;
                                            }
                                        } catch (IllegalStateException caught) {
                                            pluginFailure = caught;
                                            break pluginCheckError;
                                        }
                                        try {
                                            try {
                                                fallback = selected;
                                                if (flag != 0) {
                                                    break fallbackResolved;
                                                }
                                            } catch (IllegalStateException caught) {
                                                fallbackFailure = caught;
                                                break fallbackError;
                                            }
                                            Object[] pluginArgs = ArgPacker.packArgs(pluginKey, fallback);
                                            Method pluginMethod = ArgPacker.resolveMethod(-8714360912960162975L,
                                                    key);
                                            try {
                                                // For a selection missing from the list, a static
                                                // method is given pluginKey and the selection. A
                                                // false result keeps the selection. A true result
                                                // replaces it with a SessionState read from a static
                                                // field.
                                                matches = (Boolean) pluginMethod.invoke(null, pluginArgs);
                                            } catch (InvocationTargetException e) {
                                                throw e.getTargetException();
                                            }
                                        } catch (IllegalStateException caught) {
                                            checkFailure = caught;
                                            throw unwrap(checkFailure);
                                        }
                                    }
                                    if (!matches) {
                                        break applySelection;
                                    }
                                    fallback = (SessionState) ArgPacker.resolveField(-8776323527821907217L,
                                            key).get(null);
                                }
                                selected = fallback;
                                break applySelection;
                            }
                            try {
                                throw unwrap(firstFailure);
                            } catch (IllegalStateException caught) {
                                pluginFailure = caught;
                            }
                        }
                        try {
                            throw unwrap(pluginFailure);
                        } catch (IllegalStateException caught) {
                            fallbackFailure = caught;
                        }
                    }
                    try {
                        throw unwrap(fallbackFailure);
                    } catch (IllegalStateException caught) {
                        checkFailure = caught;
                    }
                    throw unwrap(checkFailure);
                }
                // The outcome is written through the put method, using the same static field that
                // was passed third when the item function was registered.
                Object[] selectArgs = ArgPacker.packArgs(ArgPacker.resolveField(-8713991340061611662L,
                        key).get(null), (char) putKeyHigh, selected, putKeyLow);
                Method selectMethod = ArgPacker.resolveMethod(-8783890745147411436L, key);
                try {
                    selectMethod.invoke(this, selectArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            // The PanelBuilder comes from a resolved field's object, called with the panelKey
            // halves.
            Object panelSource = ArgPacker.resolveField(-8710309662789404659L, key).get(this);
            Object[] panelArgs = ArgPacker.packArgs((char) panelHigh, panelLow);
            Method panelMethod = ArgPacker.resolveMethod(-8714291866111984069L, key);
            PanelBuilder panel;
            try {
                panel = (PanelBuilder) panelMethod.invoke(panelSource, panelArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            PanelBuilder builder = panel;
            // The SurveyItem is fetched from a method on this, using the same static field that
            // was passed first when the item function was registered, together with itemKey.
            Object[] itemArgs = ArgPacker.packArgs(ArgPacker.resolveField(-8714079553880897481L,
                    key).get(null), itemKey);
            Method itemMethod = ArgPacker.resolveMethod(-8762261544341666871L, key);
            Object itemValue;
            try {
                itemValue = itemMethod.invoke(this, itemArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            SurveyItem surveyItem = (SurveyItem) itemValue;
            bindingsRegistered: {
                panelAttached: {
                    try {
                        int bridgeFlag = flag;
                        // With a positive key and a non-zero flag, rebuild returns here without
                        // attaching the panel, registering the binding consumer or making the
                        // final static call. With flag 0, only a Bridge item gets the panel
                        // attached.
                        if (key > 0L) {
                            if (bridgeFlag != 0) {
                                return;
                            }
                            if (key <= 0L) {
                                break bindingsRegistered;
                            }
                            bridgeFlag = surveyItem instanceof Bridge ? 1 : 0;
                        }
                        if (bridgeFlag == 0) {
                            break panelAttached;
                        }
                    } catch (IllegalStateException caught) {
                        throw unwrap(caught);
                    }
                    // The builder is attached to the Bridge with a static field and the
                    // panelPutKey halves, which equal the putKey halves.
                    Bridge bridge = (Bridge) surveyItem;
                    Object[] attachArgs = ArgPacker.packArgs(ArgPacker.resolveField(-8737204229756634966L,
                            key).get(null), (char) panelPutHigh, builder, panelPutLow);
                    Method attachMethod = ArgPacker.resolveMethod(-8772556283431824228L, key);
                    try {
                        attachMethod.invoke(bridge, attachArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                // Registers a Binding consumer on this. For each Binding, it first installs a
                // supplier of a static ActionDescriptor, then binds every item in the items
                // collection to that Binding.
                Object[] bindingArgs = ArgPacker.packArgs((char) bindingHigh,
                        ArgPacker.resolveField(-8769369131297137541L, key).get(null), bindingLow,
                        (Consumer<Binding>) binding -> {
                    try {
                        long lambdaKey = 98359455492694L;
                        long supplierKey = lambdaKey ^ 0x5af666588b4cL;
                        Object[] supplierArgs = ArgPacker.packArgs(ArgPacker.resolveField(-6282490229410591396L,
                                lambdaKey).get(null), (char) (int) (supplierKey >>> 48), supplierKey << 16 >>> 16,
                                (Supplier<ActionDescriptor>) () -> {
                            try {
                                // The supplier reads the ActionDescriptor each time it is called,
                                // rather than once when it is installed, using a fixed key of its
                                // own.
                                return (ActionDescriptor) ArgPacker.resolveField(-2335178601943622679L,
                                        16108632202512L).get(null);
                            } catch (Throwable undeclared) {
                                throw rethrow(undeclared);
                            }
                        });
                        Method supplierMethod = ArgPacker.resolveMethod(-6327526041802602023L, lambdaKey);
                        try {
                            supplierMethod.invoke(binding, supplierArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        Object itemsSource = ArgPacker.resolveField(-6237958513235991917L, lambdaKey).get(this);
                        Object[] valuesArgs = ArgPacker.packArgs();
                        Method valuesMethod = ArgPacker.resolveMethod(-6122169520825797084L, lambdaKey);
                        Collection values;
                        try {
                            values = (Collection) valuesMethod.invoke(itemsSource, valuesArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        // Items are bound in the collection's iteration order. An empty collection
                        // leaves the Binding with only its supplier.
                        values.forEach((Consumer<SurveyItem>) item -> {
                            try {
                                long itemLambdaKey = 39741164518293L;
                                long bindKey = itemLambdaKey ^ 0x25aa6fbafc9eL;
                                Object[] bindArgs = ArgPacker.packArgs(ArgPacker.resolveField(8786745203831595975L,
                                        itemLambdaKey).get(null), (char) (int) (bindKey >>> 48), binding, bindKey << 16 >>> 16);
                                Method bindMethod = ArgPacker.resolveMethod(8790364033498819360L, itemLambdaKey);
                                try {
                                    bindMethod.invoke(item, bindArgs);
                                    return;
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                            } catch (Throwable undeclared) {
                                throw rethrow(undeclared);
                            }
                        });
                    } catch (Throwable undeclared) {
                        throw rethrow(undeclared);
                    }
                });
                Method bindingMethod = ArgPacker.resolveMethod(-8763582414301017045L, key);
                try {
                    bindingMethod.invoke(this, bindingArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            // Last step: a static method receives this, the source field's value and registerKey.
            // It is reached only on paths that did not return at the flag check.
            Object[] registerArgs = ArgPacker.packArgs(this,
                    ArgPacker.resolveField(-8710325304314791944L, key).get(this), registerKey);
            Method registerMethod = ArgPacker.resolveMethod(-8710400072020196525L, key);
            try {
                registerMethod.invoke(null, registerArgs);
                return;
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Reports whether any descriptor in a list obtained from a static method matches the state's
     * product code. The list call receives the halves of a subkey.
     */
    private static boolean hasPlugin(@NotNull long key, @NotNull SessionState state) {
        try {
            long mixed = key ^ 0x2b4b60cb7193L;
            int mixedHigh = (int) (mixed >>> 48);
            long mixedLow = mixed << 16 >>> 16;
            try {
                // A null state triggers a resolved static call with 4. If that call returns, the
                // method continues with the null state.
                if (state == null) {
                    Object[] nullArgs = ArgPacker.packArgs(4);
                    Method nullMethod = ArgPacker.resolveMethod(4582907044324300428L, key);
                    try {
                        nullMethod.invoke(null, nullArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
            } catch (IllegalStateException caught) {
                throw unwrap(caught);
            }
            Object[] pluginsArgs = ArgPacker.packArgs((char) mixedHigh, mixedLow);
            Method pluginsMethod = ArgPacker.resolveMethod(4521611377607890515L, key);
            List plugins;
            try {
                plugins = (List) pluginsMethod.invoke(null, pluginsArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // ContainerUtil.exists stops at the first descriptor that matches. An empty list gives
            // false.
            return ContainerUtil.exists(plugins, descriptor -> isMatchingProduct(state, (IdeaPluginDescriptor) descriptor));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void browseLink(char keyHigh, long keyLow) {
        try {
            long key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
            long dispatcherKey = key ^ 0xcd3a86888eaL;
            long stateKey = key ^ 0x446698368ddL;
            long sameKey = key ^ 0x3d7b832639f8L;
            int sameHigh = (int) (sameKey >>> 48);
            long sameLow = sameKey << 16 >>> 16;
            long urlKey = key ^ 0x305910a94b2aL;
            Object dispatcherSource = ArgPacker.resolveField(2356269299629931006L, key).get(this);
            Object[] dispatcherArgs = ArgPacker.packArgs(dispatcherKey);
            Method dispatcherMethod = ArgPacker.resolveMethod(2453645337610913559L, key);
            Dispatcher found;
            try {
                found = (Dispatcher) dispatcherMethod.invoke(dispatcherSource, dispatcherArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Dispatcher dispatcher = found;
            // variant is 1 when LazyValue.getKey() returns null.
            int variant = (LazyValue.getKey() == null ? 1 : 0);
            Object[] stateArgs = ArgPacker.packArgs(ArgPacker.resolveField(2355815966349758162L,
                    key).get(null), stateKey);
            Method stateMethod = ArgPacker.resolveMethod(2433655345357759593L, key);
            Object stateValue;
            try {
                stateValue = stateMethod.invoke(this, stateArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            SessionState state = (SessionState) stateValue;
            int stateVariant = variant;
            boolean same;
            try {
                Object[] sameArgs = ArgPacker.packArgs(state, (char) sameHigh, sameLow);
                Method sameMethod = ArgPacker.resolveMethod(2356345221116944945L, key);
                try {
                    // The comparison runs on this with the state and the sameKey halves, and its
                    // Boolean result is unboxed.
                    same = (Boolean) sameMethod.invoke(this, sameArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                // A non-zero variant negates the comparison result, so the Dispatcher receives the
                // inverted value in that case.
                if (stateVariant != 0) {
                    same = !same;
                }
            } catch (IllegalStateException caught) {
                throw unwrap(caught);
            }
            Object[] urlArgs = ArgPacker.packArgs(state, urlKey, same);
            Method urlMethod = ArgPacker.resolveMethod(2454458528331408291L, key);
            String url;
            try {
                url = (String) urlMethod.invoke(dispatcher, urlArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // The URL goes straight to BrowserUtil.browse. A failure there leaves through the
            // outer catch and rethrow.
            BrowserUtil.browse(url);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Compares the given state with one read from a resolved field's object, using the state's
     * equals method.
     */
    private boolean isSameState(@NotNull SessionState state, char keyHigh, long keyLow) {
        try {
            long key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
            long currentKey = key ^ 0x4e2d92613b62L;
            int variant = (LazyValue.getKey() == null ? 1 : 0);
            SessionState checked;
            checkedState: {
                nonNull: {
                    IllegalStateException failure;
                    try {
                        checked = state;
                        // With variant 0, the null handling is skipped and the argument is used as
                        // given.
                        if (variant == 0) {
                            break checkedState;
                        }
                        if (checked != null) {
                            break nonNull;
                        }
                    } catch (IllegalStateException caught) {
                        try {
                            throw unwrap(caught);
                        } catch (IllegalStateException rethrown) {
                            failure = rethrown;
                            throw unwrap(failure);
                        }
                    }
                    try {
                        // With variant 1 and a null state, a resolved static call with 5 is made.
                        // Execution then continues with the same null state.
                        Object[] nullArgs = ArgPacker.packArgs(5);
                        Method nullMethod = ArgPacker.resolveMethod(1822777656261079134L, key);
                        try {
                            nullMethod.invoke(null, nullArgs);
                            break nonNull;
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    } catch (IllegalStateException caught) {
                        failure = caught;
                    }
                    throw unwrap(failure);
                }
                checked = state;
            }
            Object currentSource = ArgPacker.resolveField(1821384794095380053L, key).get(this);
            Object[] currentArgs = ArgPacker.packArgs(currentKey);
            Method currentMethod = ArgPacker.resolveMethod(1759218345525915813L, key);
            SessionState current;
            try {
                current = (SessionState) currentMethod.invoke(currentSource, currentArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // equals is called on the given state, with the field's state as the argument. By the
            // equals contract, a null current state gives false.
            return checked.equals(current);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Static and without a key parameter, so it uses a fixed key of its own. The descriptor's
     * product code, which may be null, goes first to a static comparison, and a code read from the
     * state goes second.
     */
    private static boolean isMatchingProduct(SessionState state, IdeaPluginDescriptor descriptor) {
        try {
            long key = 44608006320544L;
            long codeKey = key ^ 0x35b1561ce29cL;
            String productCode = descriptor.getProductCode();
            Object[] codeArgs = ArgPacker.packArgs(codeKey);
            Method codeMethod = ArgPacker.resolveMethod(-1093159821740338224L, key);
            Object code;
            try {
                code = codeMethod.invoke(state, codeArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] compareArgs = ArgPacker.packArgs(productCode, code);
            Method compareMethod = ArgPacker.resolveMethod(-1147141891503356447L, key);
            try {
                return (Boolean) compareMethod.invoke(null, compareArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds the message for a null @NotNull argument at the given index and throws it.
    private static void throwNullArgument(int index) {
        long key = 86976141509522L;
        // mode 0, meaning LazyValue.getKey() returned null, takes the index switches below. A
        // non-zero mode leaves by the early breaks instead of filling the arguments by index.
        int mode = (LazyValue.getKey() == null ? 0 : 1);
        String format;
        Object[] formatArgs;
        nameResolved: {
            IllegalStateException failure5;
            index5: {
                IllegalStateException failure4;
                failed4: {
                    index4: {
                        IllegalStateException failure3;
                        failed3: {
                            index3: {
                                IllegalStateException failure2;
                                failed2: {
                                    index2: {
                                        IllegalStateException failure1;
                                        failed1: {
                                            index1: {
                                                IllegalStateException failure0;
                                                failed0: {
                                                    try {
                                                        // Three format arguments are prepared. The first
                                                        // depends on the index, the second is fixed, and the
                                                        // third has one value for index 4, another for 5,
                                                        // and a shared one for the rest.
                                                        format = decodeString(-1241232900 - -25230, -1241232900 - -(char) -21839,
                                                                (int) key);
                                                        formatArgs = new Object[3];
                                                        if (mode != 0) {
                                                            break nameResolved;
                                                        }
                                                        // The switch jumps to the block for indices 1 to 5.
                                                        // Any other index, including 0, leaves the switch
                                                        // and takes the next assignment.
                                                        switch (index) {
                                                            case 1:
                                                                break index1;
                                                            case 2:
                                                                break index2;
                                                            case 3:
                                                                break index3;
                                                            case 4:
                                                                break index4;
                                                            case 5:
                                                                break index5;
                                                            default:
                                                                break;
                                                        }
                                                    } catch (IllegalStateException caught) {
                                                        try {
                                                            throw unwrap(caught);
                                                        } catch (IllegalStateException rethrown) {
                                                            failure0 = rethrown;
                                                            break failed0;
                                                        }
                                                    }
                                                    try {
                                                        try {
                                                            // With mode 0, indices 0 and any value outside 1 to
                                                            // 5 get this entry as the first argument.
                                                            formatArgs[0] = decodeString(-1241232900 - -25229, 1241232900 - (char) -21969,
                                                                    (int) key);
                                                            if (mode != 0) {
                                                                break index1;
                                                            }
                                                            break nameResolved;
                                                        } catch (IllegalStateException caught) {
                                                            failure0 = caught;
                                                        }
                                                    } catch (IllegalStateException caught) {
                                                        failure1 = caught;
                                                        break failed1;
                                                    }
                                                }
                                                try {
                                                    throw unwrap(failure0);
                                                } catch (IllegalStateException caught) {
                                                    failure1 = caught;
                                                    break failed1;
                                                }
                                            }
                                            try {
                                                try {
                                                    // Index 1 gets this entry. The constructor passes 1
                                                    // for factory.
                                                    formatArgs[0] = decodeString(-1241232900 - -25228, 1241232900 - 18115, (int) key);
                                                    if (mode != 0) {
                                                        break index2;
                                                    }
                                                    break nameResolved;
                                                } catch (IllegalStateException caught) {
                                                    failure1 = caught;
                                                }
                                            } catch (IllegalStateException caught) {
                                                failure2 = caught;
                                                break failed2;
                                            }
                                        }
                                        try {
                                            throw unwrap(failure1);
                                        } catch (IllegalStateException caught) {
                                            failure2 = caught;
                                            break failed2;
                                        }
                                    }
                                    try {
                                        try {
                                            // Index 2 gets this entry. The constructor passes 2
                                            // for settings.
                                            formatArgs[0] = decodeString(-1241232900 - -25235, 1241232900 - 24654, (int) key);
                                            if (mode != 0) {
                                                break index3;
                                            }
                                            break nameResolved;
                                        } catch (IllegalStateException caught) {
                                            failure2 = caught;
                                        }
                                    } catch (IllegalStateException caught) {
                                        failure3 = caught;
                                        break failed3;
                                    }
                                }
                                try {
                                    throw unwrap(failure2);
                                } catch (IllegalStateException caught) {
                                    failure3 = caught;
                                    break failed3;
                                }
                            }
                            try {
                                try {
                                    // Index 3 gets this entry. The constructor passes 3 for
                                    // stateMap.
                                    formatArgs[0] = decodeString(-1241232900 - -25234, 1241232900 - (char) -23651, (int) key);
                                    if (mode != 0) {
                                        break index4;
                                    }
                                    break nameResolved;
                                } catch (IllegalStateException caught) {
                                    failure3 = caught;
                                }
                            } catch (IllegalStateException caught) {
                                failure4 = caught;
                                break failed4;
                            }
                        }
                        try {
                            throw unwrap(failure3);
                        } catch (IllegalStateException caught) {
                            failure4 = caught;
                            break failed4;
                        }
                    }
                    try {
                        try {
                            // Index 4 gets this entry.
                            formatArgs[0] = decodeString(-1241232900 - -25233, 1241232900 - (char) -26410, (int) key);
                            if (mode != 0) {
                                break index5;
                            }
                            break nameResolved;
                        } catch (IllegalStateException caught) {
                            failure4 = caught;
                        }
                    } catch (IllegalStateException caught) {
                        failure5 = caught;
                        throw unwrap(failure5);
                    }
                }
                try {
                    throw unwrap(failure4);
                } catch (IllegalStateException caught) {
                    failure5 = caught;
                    throw unwrap(failure5);
                }
            }
            try {
                // Index 5 gets this entry.
                formatArgs[0] = decodeString(-1241232900 - -25232, 1241232900 - 32738, (int) key);
                break nameResolved;
            } catch (IllegalStateException caught) {
                failure5 = caught;
            }
            throw unwrap(failure5);
        }
        kindResolved: {
            IllegalStateException kindFailure5;
            kind5: {
                IllegalStateException kindFailure4;
                kindFailed4: {
                    kind4: {
                        IllegalStateException kindFailure3;
                        kindFailed3: {
                            try {
                                // The second argument is the same for every index. The switch then
                                // picks the third argument: 4 and 5 get their own entries, and
                                // every other index shares the one assigned right after the
                                // switch.
                                formatArgs[1] = decodeString(-1241232900 - -25223, -1241232900 - -20723, (int) key);
                                if (mode != 0) {
                                    break kindResolved;
                                }
                                switch (index) {
                                    case 4:
                                        break kind4;
                                    case 5:
                                        break kind5;
                                    default:
                                        break;
                                }
                            } catch (IllegalStateException caught) {
                                try {
                                    throw unwrap(caught);
                                } catch (IllegalStateException rethrown) {
                                    kindFailure3 = rethrown;
                                    break kindFailed3;
                                }
                            }
                            try {
                                try {
                                    formatArgs[2] = decodeString(-1241232900 - -25222, -1241232900 - -19413, (int) key);
                                    if (mode != 0) {
                                        break kind4;
                                    }
                                    break kindResolved;
                                } catch (IllegalStateException caught) {
                                    kindFailure3 = caught;
                                }
                            } catch (IllegalStateException caught) {
                                kindFailure4 = caught;
                                break kindFailed4;
                            }
                        }
                        try {
                            throw unwrap(kindFailure3);
                        } catch (IllegalStateException caught) {
                            kindFailure4 = caught;
                            break kindFailed4;
                        }
                    }
                    try {
                        try {
                            formatArgs[2] = decodeString(-1241232900 - -25221, -1241232900 - -(char) -28728, (int) key);
                            if (mode != 0) {
                                break kind5;
                            }
                            break kindResolved;
                        } catch (IllegalStateException caught) {
                            kindFailure4 = caught;
                        }
                    } catch (IllegalStateException caught) {
                        kindFailure5 = caught;
                        throw unwrap(kindFailure5);
                    }
                }
                try {
                    throw unwrap(kindFailure4);
                } catch (IllegalStateException caught) {
                    kindFailure5 = caught;
                    throw unwrap(kindFailure5);
                }
            }
            try {
                formatArgs[2] = decodeString(-1241232900 - -25220, 1241232900 - 19601, (int) key);
                break kindResolved;
            } catch (IllegalStateException caught) {
                kindFailure5 = caught;
            }
            throw unwrap(kindFailure5);
        }
        // String.format places the three arguments into the decoded format string. The resulting
        // IllegalArgumentException is thrown in place of the null argument.
        String message = String.format(format, formatArgs);
        throw new IllegalArgumentException(message);
    }

    // Identity pass-through used by the exception paths.
    private static IllegalStateException unwrap(IllegalStateException exception) {
        // Returning the same object lets callers write throw unwrap(e), keeping the original
        // exception and stack trace while the compiler sees the statement as a throw.
        return exception;
    }

    // Decodes an entry of the string table once and caches it.
    private static String decodeString(int index, int seed, int salt) {
        // The slot is the 16-bit XOR of the index, the salt and 0x6f19. The result must fall
        // between 0 and 11, the length of both arrays, or the array access throws.
        int slot = (index ^ salt ^ 0x6f19) & 0xffff;
        // Decoding happens only when the slot is still empty. Later calls with the same slot
        // return the cached interned string, whatever seed they pass.
        if (DECODED_STRINGS[slot] == null) {
            char[] chars = ENCODED_STRINGS[slot].toCharArray();
            int tableValue;
            // The low 8 bits of the entry's first char select a base value from a 256-way switch.
            // Value 255 has no case of its own and takes the default.
            switch (chars[0] & 0xff) {
                case 0:
                    tableValue = 122;
                    break;
                case 1:
                    tableValue = 151;
                    break;
                case 2:
                    tableValue = 215;
                    break;
                case 3:
                    tableValue = 36;
                    break;
                case 4:
                    tableValue = 248;
                    break;
                case 5:
                    tableValue = 24;
                    break;
                case 6:
                    tableValue = 25;
                    break;
                case 7:
                    tableValue = 235;
                    break;
                case 8:
                    tableValue = 107;
                    break;
                case 9:
                    tableValue = 86;
                    break;
                case 10:
                    tableValue = 156;
                    break;
                case 11:
                    tableValue = 231;
                    break;
                case 12:
                    tableValue = 38;
                    break;
                case 13:
                    tableValue = 201;
                    break;
                case 14:
                    tableValue = 119;
                    break;
                case 15:
                    tableValue = 89;
                    break;
                case 16:
                    tableValue = 252;
                    break;
                case 17:
                    tableValue = 160;
                    break;
                case 18:
                    tableValue = 19;
                    break;
                case 19:
                    tableValue = 1;
                    break;
                case 20:
                    tableValue = 27;
                    break;
                case 21:
                    tableValue = 216;
                    break;
                case 22:
                    tableValue = 217;
                    break;
                case 23:
                    tableValue = 30;
                    break;
                case 24:
                    tableValue = 194;
                    break;
                case 25:
                    tableValue = 139;
                    break;
                case 26:
                    tableValue = 177;
                    break;
                case 27:
                    tableValue = 148;
                    break;
                case 28:
                    tableValue = 64;
                    break;
                case 29:
                    tableValue = 68;
                    break;
                case 30:
                    tableValue = 223;
                    break;
                case 31:
                    tableValue = 179;
                    break;
                case 32:
                    tableValue = 155;
                    break;
                case 33:
                    tableValue = 44;
                    break;
                case 34:
                    tableValue = 39;
                    break;
                case 35:
                    tableValue = 97;
                    break;
                case 36:
                    tableValue = 137;
                    break;
                case 37:
                    tableValue = 51;
                    break;
                case 38:
                    tableValue = 79;
                    break;
                case 39:
                    tableValue = 161;
                    break;
                case 40:
                    tableValue = 172;
                    break;
                case 41:
                    tableValue = 244;
                    break;
                case 42:
                    tableValue = 164;
                    break;
                case 43:
                    tableValue = 197;
                    break;
                case 44:
                    tableValue = 46;
                    break;
                case 45:
                    tableValue = 236;
                    break;
                case 46:
                    tableValue = 47;
                    break;
                case 47:
                    tableValue = 93;
                    break;
                case 48:
                    tableValue = 245;
                    break;
                case 49:
                    tableValue = 134;
                    break;
                case 50:
                    tableValue = 163;
                    break;
                case 51:
                    tableValue = 63;
                    break;
                case 52:
                    tableValue = 213;
                    break;
                case 53:
                    tableValue = 225;
                    break;
                case 54:
                    tableValue = 202;
                    break;
                case 55:
                    tableValue = 154;
                    break;
                case 56:
                    tableValue = 186;
                    break;
                case 57:
                    tableValue = 191;
                    break;
                case 58:
                    tableValue = 180;
                    break;
                case 59:
                    tableValue = 255;
                    break;
                case 60:
                    tableValue = 26;
                    break;
                case 61:
                    tableValue = 162;
                    break;
                case 62:
                    tableValue = 224;
                    break;
                case 63:
                    tableValue = 200;
                    break;
                case 64:
                    tableValue = 254;
                    break;
                case 65:
                    tableValue = 72;
                    break;
                case 66:
                    tableValue = 212;
                    break;
                case 67:
                    tableValue = 53;
                    break;
                case 68:
                    tableValue = 146;
                    break;
                case 69:
                    tableValue = 130;
                    break;
                case 70:
                    tableValue = 78;
                    break;
                case 71:
                    tableValue = 92;
                    break;
                case 72:
                    tableValue = 132;
                    break;
                case 73:
                    tableValue = 242;
                    break;
                case 74:
                    tableValue = 247;
                    break;
                case 75:
                    tableValue = 209;
                    break;
                case 76:
                    tableValue = 31;
                    break;
                case 77:
                    tableValue = 87;
                    break;
                case 78:
                    tableValue = 40;
                    break;
                case 79:
                    tableValue = 48;
                    break;
                case 80:
                    tableValue = 124;
                    break;
                case 81:
                    tableValue = 221;
                    break;
                case 82:
                    tableValue = 143;
                    break;
                case 83:
                    tableValue = 171;
                    break;
                case 84:
                    tableValue = 80;
                    break;
                case 85:
                    tableValue = 4;
                    break;
                case 86:
                    tableValue = 238;
                    break;
                case 87:
                    tableValue = 190;
                    break;
                case 88:
                    tableValue = 226;
                    break;
                case 89:
                    tableValue = 136;
                    break;
                case 90:
                    tableValue = 205;
                    break;
                case 91:
                    tableValue = 85;
                    break;
                case 92:
                    tableValue = 125;
                    break;
                case 93:
                    tableValue = 69;
                    break;
                case 94:
                    tableValue = 241;
                    break;
                case 95:
                    tableValue = 118;
                    break;
                case 96:
                    tableValue = 66;
                    break;
                case 97:
                    tableValue = 23;
                    break;
                case 98:
                    tableValue = 37;
                    break;
                case 99:
                    tableValue = 60;
                    break;
                case 100:
                    tableValue = 158;
                    break;
                case 101:
                    tableValue = 101;
                    break;
                case 102:
                    tableValue = 208;
                    break;
                case 103:
                    tableValue = 218;
                    break;
                case 104:
                    tableValue = 96;
                    break;
                case 105:
                    tableValue = 113;
                    break;
                case 106:
                    tableValue = 219;
                    break;
                case 107:
                    tableValue = 73;
                    break;
                case 108:
                    tableValue = 82;
                    break;
                case 109:
                    tableValue = 8;
                    break;
                case 110:
                    tableValue = 253;
                    break;
                case 111:
                    tableValue = 145;
                    break;
                case 112:
                    tableValue = 207;
                    break;
                case 113:
                    tableValue = 15;
                    break;
                case 114:
                    tableValue = 67;
                    break;
                case 115:
                    tableValue = 33;
                    break;
                case 116:
                    tableValue = 116;
                    break;
                case 117:
                    tableValue = 76;
                    break;
                case 118:
                    tableValue = 108;
                    break;
                case 119:
                    tableValue = 18;
                    break;
                case 120:
                    tableValue = 167;
                    break;
                case 121:
                    tableValue = 102;
                    break;
                case 122:
                    tableValue = 35;
                    break;
                case 123:
                    tableValue = 204;
                    break;
                case 124:
                    tableValue = 183;
                    break;
                case 125:
                    tableValue = 105;
                    break;
                case 126:
                    tableValue = 237;
                    break;
                case 127:
                    tableValue = 173;
                    break;
                case 128:
                    tableValue = 5;
                    break;
                case 129:
                    tableValue = 20;
                    break;
                case 130:
                    tableValue = 13;
                    break;
                case 131:
                    tableValue = 159;
                    break;
                case 132:
                    tableValue = 98;
                    break;
                case 133:
                    tableValue = 94;
                    break;
                case 134:
                    tableValue = 41;
                    break;
                case 135:
                    tableValue = 181;
                    break;
                case 136:
                    tableValue = 16;
                    break;
                case 137:
                    tableValue = 43;
                    break;
                case 138:
                    tableValue = 127;
                    break;
                case 139:
                    tableValue = 81;
                    break;
                case 140:
                    tableValue = 230;
                    break;
                case 141:
                    tableValue = 45;
                    break;
                case 142:
                    tableValue = 123;
                    break;
                case 143:
                    tableValue = 199;
                    break;
                case 144:
                    tableValue = 150;
                    break;
                case 145:
                    tableValue = 211;
                    break;
                case 146:
                    tableValue = 185;
                    break;
                case 147:
                    tableValue = 56;
                    break;
                case 148:
                    tableValue = 10;
                    break;
                case 149:
                    tableValue = 115;
                    break;
                case 150:
                    tableValue = 110;
                    break;
                case 151:
                    tableValue = 99;
                    break;
                case 152:
                    tableValue = 141;
                    break;
                case 153:
                    tableValue = 169;
                    break;
                case 154:
                    tableValue = 193;
                    break;
                case 155:
                    tableValue = 187;
                    break;
                case 156:
                    tableValue = 126;
                    break;
                case 157:
                    tableValue = 133;
                    break;
                case 158:
                    tableValue = 222;
                    break;
                case 159:
                    tableValue = 6;
                    break;
                case 160:
                    tableValue = 7;
                    break;
                case 161:
                    tableValue = 77;
                    break;
                case 162:
                    tableValue = 220;
                    break;
                case 163:
                    tableValue = 49;
                    break;
                case 164:
                    tableValue = 106;
                    break;
                case 165:
                    tableValue = 229;
                    break;
                case 166:
                    tableValue = 9;
                    break;
                case 167:
                    tableValue = 103;
                    break;
                case 168:
                    tableValue = 2;
                    break;
                case 169:
                    tableValue = 50;
                    break;
                case 170:
                    tableValue = 240;
                    break;
                case 171:
                    tableValue = 184;
                    break;
                case 172:
                    tableValue = 188;
                    break;
                case 173:
                    tableValue = 251;
                    break;
                case 174:
                    tableValue = 90;
                    break;
                case 175:
                    tableValue = 70;
                    break;
                case 176:
                    tableValue = 182;
                    break;
                case 177:
                    tableValue = 12;
                    break;
                case 178:
                    tableValue = 71;
                    break;
                case 179:
                    tableValue = 65;
                    break;
                case 180:
                    tableValue = 29;
                    break;
                case 181:
                    tableValue = 52;
                    break;
                case 182:
                    tableValue = 121;
                    break;
                case 183:
                    tableValue = 83;
                    break;
                case 184:
                    tableValue = 32;
                    break;
                case 185:
                    tableValue = 131;
                    break;
                case 186:
                    tableValue = 152;
                    break;
                case 187:
                    tableValue = 129;
                    break;
                case 188:
                    tableValue = 138;
                    break;
                case 189:
                    tableValue = 21;
                    break;
                case 190:
                    tableValue = 140;
                    break;
                case 191:
                    tableValue = 74;
                    break;
                case 192:
                    tableValue = 142;
                    break;
                case 193:
                    tableValue = 192;
                    break;
                case 194:
                    tableValue = 88;
                    break;
                case 195:
                    tableValue = 55;
                    break;
                case 196:
                    tableValue = 54;
                    break;
                case 197:
                    tableValue = 250;
                    break;
                case 198:
                    tableValue = 91;
                    break;
                case 199:
                    tableValue = 120;
                    break;
                case 200:
                    tableValue = 233;
                    break;
                case 201:
                    tableValue = 112;
                    break;
                case 202:
                    tableValue = 114;
                    break;
                case 203:
                    tableValue = 203;
                    break;
                case 204:
                    tableValue = 75;
                    break;
                case 205:
                    tableValue = 61;
                    break;
                case 206:
                    tableValue = 239;
                    break;
                case 207:
                    tableValue = 147;
                    break;
                case 208:
                    tableValue = 246;
                    break;
                case 209:
                    tableValue = 84;
                    break;
                case 210:
                    tableValue = 11;
                    break;
                case 211:
                    tableValue = 0;
                    break;
                case 212:
                    tableValue = 170;
                    break;
                case 213:
                    tableValue = 166;
                    break;
                case 214:
                    tableValue = 234;
                    break;
                case 215:
                    tableValue = 135;
                    break;
                case 216:
                    tableValue = 157;
                    break;
                case 217:
                    tableValue = 104;
                    break;
                case 218:
                    tableValue = 210;
                    break;
                case 219:
                    tableValue = 17;
                    break;
                case 220:
                    tableValue = 95;
                    break;
                case 221:
                    tableValue = 153;
                    break;
                case 222:
                    tableValue = 14;
                    break;
                case 223:
                    tableValue = 100;
                    break;
                case 224:
                    tableValue = 62;
                    break;
                case 225:
                    tableValue = 128;
                    break;
                case 226:
                    tableValue = 198;
                    break;
                case 227:
                    tableValue = 42;
                    break;
                case 228:
                    tableValue = 165;
                    break;
                case 229:
                    tableValue = 59;
                    break;
                case 230:
                    tableValue = 189;
                    break;
                case 231:
                    tableValue = 178;
                    break;
                case 232:
                    tableValue = 176;
                    break;
                case 233:
                    tableValue = 34;
                    break;
                case 234:
                    tableValue = 196;
                    break;
                case 235:
                    tableValue = 109;
                    break;
                case 236:
                    tableValue = 144;
                    break;
                case 237:
                    tableValue = 228;
                    break;
                case 238:
                    tableValue = 227;
                    break;
                case 239:
                    tableValue = 206;
                    break;
                case 240:
                    tableValue = 249;
                    break;
                case 241:
                    tableValue = 232;
                    break;
                case 242:
                    tableValue = 174;
                    break;
                case 243:
                    tableValue = 22;
                    break;
                case 244:
                    tableValue = 149;
                    break;
                case 245:
                    tableValue = 111;
                    break;
                case 246:
                    tableValue = 175;
                    break;
                case 247:
                    tableValue = 58;
                    break;
                case 248:
                    tableValue = 214;
                    break;
                case 249:
                    tableValue = 28;
                    break;
                case 250:
                    tableValue = 168;
                    break;
                case 251:
                    tableValue = 195;
                    break;
                case 252:
                    tableValue = 3;
                    break;
                case 253:
                    tableValue = 243;
                    break;
                case 254:
                    tableValue = 117;
                    break;
                default:
                    tableValue = 57;
                    break;
            }
            int base = tableValue;
            // The seed and salt are XORed. The low byte and the next byte, each minus the base and
            // wrapped into 0 to 255, start the two keys. For example, combined 0x1234 with base 64
            // gives lowKey 0x34 - 64 + 256 = 244 and highKey 0x12 - 64 + 256 = 210.
            int combined = seed ^ salt;
            int lowKey = (combined & 0xff) - base;
            if (lowKey < 0) {
                lowKey += 256;
            }
            int highKey = ((combined & 0xffff) >>> 8) - base;
            if (highKey < 0) {
                highKey += 256;
            }
            // Even positions use lowKey and odd positions use highKey. After each char, its key is
            // rotated right by 3 within 8 bits and XORed with the decoded char. For example,
            // lowKey 244 rotates to 158; if the decoded char is 65, the new lowKey is 158 ^ 65 =
            // 223.
            for (int pos = 0; pos < chars.length; pos++) {
                int parity = pos % 2;
                char value = chars[pos];
                if (parity == 0) {
                    chars[pos] = (char) (value ^ lowKey);
                    lowKey = ((lowKey >>> 3 | lowKey << 5) ^ chars[pos]) & 0xff;
                } else {
                    chars[pos] = (char) (value ^ highKey);
                    highKey = ((highKey >>> 3 | highKey << 5) ^ chars[pos]) & 0xff;
                }
            }
            // The entry is decoded in a private copy of its chars, and the interned result is
            // cached in the slot.
            DECODED_STRINGS[slot] = new String(chars).intern();
        }
        return DECODED_STRINGS[slot];
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast performs no check at run time. At a call such as throw
        // rethrow(e), T is inferred as RuntimeException, which lets any Throwable, checked or not,
        // leave a method that declares none.
        throw (T) thrown;
    }
}
