/*
 * Keeps Node2 objects keyed by SessionState and answers lookups, registrations and releases for a
 * given state. The constructor iterates over elements taken from the outer Bits object and stores
 * each one under a key computed from that element. The query methods, createInfo, isRegistered,
 * describeKey, getEntriesFor and register, all start with the same lookup by SessionState. Nearly
 * every field read and method call goes through ArgPacker.resolveField or resolveMethod with a
 * constant id and a seed; InvocationTargetException is unwrapped and rethrow passes any Throwable
 * on unchecked. Seeds for callees are made by XORing the caller's seed with constants, and
 * branches depend on Bits.primaryFlag or Bits.secondaryFlag.
 */
package com.intellij.ide.remote2;

import com.intellij.codeWithMe.dates.DateOperations;
import com.intellij.ide.remote.Bundles;
import com.intellij.ide.remote.ConsentProvider;
import com.intellij.ide.remote.Descriptor;
import com.intellij.ide.remote.SessionState;
import com.intellij.ide.consent.Binding;
import com.intellij.ide.consent.ConsentCallback;
import com.intellij.openapi.util.NlsContexts;
import com.intellij.util.concurrency.AppExecutorUtil;
import com.jetbrains.codeWithMe.model.ArgPacker;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.function.Predicate;

import org.jetbrains.annotations.NotNull;

final class ResourceRegistry
extends BaseProxy
implements ConsentCallback {
    /**
     * Set once in the constructor from its SessionState argument.
     */
    private final SessionState key;
    /**
     * Checked for null in the constructor before assignment; fail never returns normally, so a
     * null binding never reaches this field.
     */
    @NotNull
    private final Binding binding;
    /**
     * Stored from the constructor's descriptor argument and not read directly anywhere below.
     */
    private final Descriptor descriptor;
    /**
     * Created empty in the constructor and keyed by SessionState, with one Node2 per key.
     */
    private final Map<SessionState, Node2> entries;
    /**
     * Package-private reference to the outer Bits, assigned before the superclass constructor
     * runs.
     */
    final Bits bits;
    /**
     * Masked string table filled by the static initializer; decode reads entries from it by index.
     */
    private static final String[] encryptedStrings;
    /**
     * Cache parallel to encryptedStrings: a null slot means that entry has not been decoded yet,
     * and decode fills it on first use.
     */
    private static final String[] decryptedStrings;

    // unmasks the string table on class load
    static {
        // Eight slots; count advances by one for each chunk unmasked, across both blobs.
        String[] strings = new String[8];
        int count = 0;
        String blob = "";
        int blobLength = "".length();
        // The first chunk's length comes from this char literal; each later length is read from
        // the blob char that follows the previous chunk.
        char chunkLength = '>';
        int position = -1;
        // Salt for the first blob; it is combined with the per-position mask below, so the same
        // position gets a different key in each blob.
        int salt = 96;
        boolean secondBlob = false;
        while (true) {
            position++;
            char[] chars = blob.substring(position, position + chunkLength).toCharArray();
            int index = 0;
            do {
                int mask;
                // The mask repeats with a period of seven, chosen by the char's index within the
                // chunk.
                switch (index % 7) {
                    case 0: mask = 15; break;
                    case 1: mask = 101; break;
                    case 2: mask = 43; break;
                    case 3: mask = 82; break;
                    case 4: mask = 105; break;
                    case 5: mask = 125; break;
                    default: mask = 73; break;
                }
                // XOR with salt ^ mask is its own inverse, so the same step both masks and unmasks
                // a char.
                chars[index] = (char) (chars[index] ^ (salt ^ mask));
                index++;
            } while (index < chars.length);
            // Interning makes equal decoded strings share one instance.
            strings[count++] = new String(chars).intern();
            // Skips past the chunk just read. If the blob has more chars, the next char gives the
            // following chunk's length and the loop goes on.
            if ((position += chunkLength) < blobLength) {
                chunkLength = blob.charAt(position);
                continue;
            }
            // The loop ends only after the second blob is used up; after the first one, the state
            // is reset for the second.
            if (secondBlob) {
                break;
            }
            // the second blob uses another salt
            blob = "";
            blobLength = "".length();
            // Reset for the second blob: position goes back to -1 because the loop adds one before
            // each substring, and the salt changes.
            chunkLength = '\u001a';
            position = -1;
            salt = 119;
            secondBlob = true;
        }
        encryptedStrings = strings;
        // The decode cache is the same size as the table and starts all null.
        decryptedStrings = new String[8];
    }

    /**
     * Fills the node map from elements supplied through the outer object. Both the key seed and
     * every ArgPacker handle are derived from the given seed, so a different seed resolves
     * different handles.
     */
    ResourceRegistry(Bits outer, @NotNull SessionState key, Binding binding, @NlsContexts.DetailedDescription Descriptor descriptor, String name, long seed) {
        // This derived seed is handed to each node's key call, so keys depend on the constructor's
        // seed.
        long keySeed = seed ^ 0x57ae7b9f4914L;
        // Decides whether the loop below runs until the iterator is exhausted (nonzero) or stops
        // after one element (zero).
        int flag = Bits.primaryFlag();
        if (binding == null) {
            // fail throws on every path, so construction stops here for a null binding.
            ResourceRegistry.fail(0);
        }
        this.bits = outer;
        super(outer, name);
        // Starts empty; the loop below adds the nodes.
        this.entries = new HashMap<SessionState, Node2>();
        try {
            this.key = key;
            this.binding = binding;
            this.descriptor = descriptor;
            // Reads a value from the outer Bits through a resolved field handle; the next call
            // gets an Iterator from it.
            Object providers = ArgPacker.resolveField(-1850980729923394694L, seed).get(outer);
            Iterator iterator;
            try {
                iterator = (Iterator) ArgPacker.resolveMethod(-1837098308404497815L, seed).invoke(providers, ArgPacker.packArgs());
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so the callee's own exception reaches the outer
                // catch and leaves unchanged through rethrow.
                throw e.getTargetException();
            }
            do {
                boolean hasNext;
                try {
                    hasNext = (Boolean) ArgPacker.resolveMethod(-1836717985936622523L, seed).invoke(iterator, ArgPacker.packArgs());
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                if (!hasNext) {
                    // Returning inside the try ends the constructor normally once the iterator has
                    // no more elements.
                    return;
                }
                Object next;
                try {
                    next = ArgPacker.resolveMethod(-1836641821136727641L, seed).invoke(iterator, ArgPacker.packArgs());
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                // A non-Node2 element throws ClassCastException here, which propagates through
                // rethrow and aborts construction.
                Node2 provider = (Node2) next;
                Object map = ArgPacker.resolveField(-1872280565061751108L, seed).get(this);
                Object providerKey;
                try {
                    // The key is computed by a call on the node itself with keySeed, not taken
                    // from the iterator.
                    providerKey = ArgPacker.resolveMethod(-1854566473644102806L, seed).invoke(provider, ArgPacker.packArgs(keySeed));
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                try {
                    // Stores the node under its computed key in the object read from this
                    // instance's field handle.
                    ArgPacker.resolveMethod(-1836981025401126283L, seed).invoke(map, ArgPacker.packArgs(providerKey, provider));
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            } while (flag != 0);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the value read through a field handle. When that value is null and the primary flag
     * is nonzero, it falls back to a reflective call on this instance with a derived seed.
     */
    @Override
    public SessionState getKey(long seed) {
        try {
            long loadSeed = seed ^ 0x5f3f8a155feL;
            int flag = Bits.primaryFlag();
            SessionState sessionState = (SessionState) ArgPacker.resolveField(8446591751644403702L, seed).get(this);
            // A zero flag returns the field value as it is, even when it is null.
            if (flag == 0 || sessionState != null) {
                return sessionState;
            }
            try {
                return (SessionState) ArgPacker.resolveMethod(8446565523473515987L, seed).invoke(this, ArgPacker.packArgs(loadSeed));
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rebuilds a 64-bit seed from a 16-bit high part and a 48-bit low part, then returns the value
     * read through a field handle.
     */
    @Override
    @NotNull
    public Binding getBinding(char seedHigh, long seed) {
        try {
            // The high char fills bits 48 to 63, and the shifts keep only the low 48 bits of seed.
            // For example, seedHigh 3 and seed 7 give 0x0003000000000007.
            long fullSeed = (long) seedHigh << 48 | seed << 16 >>> 16;
            Binding binding = (Binding) ArgPacker.resolveField(5099689742839362895L, fullSeed).get(this);
            if (binding == null) {
                try {
                    // On a null value a static method is invoked with the argument 1. If that call
                    // returns normally, the null is still returned.
                    ArgPacker.resolveMethod(5099286916146961301L, fullSeed).invoke(null, ArgPacker.packArgs(1));
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            return binding;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Always returns null, whatever the seed.
     */
    @Override
    public SessionState peekKey(long seed) {
        return null;
    }

    /**
     * Reads an object through a field handle, calls a no-argument method on it, and passes that
     * result to a static method whose return is cast to Collection.
     */
    @Override
    public Collection getEntries(long seed) {
        try {
            Object map = ArgPacker.resolveField(-3583882670158690565L, seed).get(this);
            Object values;
            try {
                values = ArgPacker.resolveMethod(-3585986729191460235L, seed).invoke(map, ArgPacker.packArgs());
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            try {
                return (Collection) ArgPacker.resolveMethod(-3585909770864060874L, seed).invoke(null, ArgPacker.packArgs(values));
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a ConsentProvider for the node stored under sessionState, or returns null when no
     * node is found. The bundles and the active flag both come from calls on the found node.
     */
    @Override
    public ConsentProvider createInfo(long seed, SessionState sessionState) {
        try {
            long bundlesSeed = seed ^ 0x42bbee2d2584L;
            long stateSeed = seed ^ 0x319cd63ddc73L;
            long checkSeed = seed ^ 0x2ce73b9ceb20L;
            // Splits checkSeed into its top 16 bits and its low 48 bits, the char-and-long pair
            // that receivers rebuild as in getBinding. For example, 0x0003000000000007 gives 3 and
            // 7.
            int checkHigh = (int) (checkSeed >>> 48);
            long checkLow = checkSeed << 16 >>> 16;
            long infoSeed = seed ^ 0x75542d2df7b9L;
            Object map = ArgPacker.resolveField(3202190519399720136L, seed).get(this);
            Object found;
            try {
                found = ArgPacker.resolveMethod(3224590734116417364L, seed).invoke(map, ArgPacker.packArgs(sessionState));
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Node2 provider = (Node2) found;
            if (provider != null) {
                Bundles bundles;
                try {
                    bundles = (Bundles) ArgPacker.resolveMethod(3170887421403024193L, seed).invoke(provider, ArgPacker.packArgs(bundlesSeed));
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                Object state;
                try {
                    // The state object comes from the node. The activity check below is made on
                    // that object, not on the node.
                    state = ArgPacker.resolveMethod(3173177464357206339L, seed).invoke(provider, ArgPacker.packArgs(stateSeed));
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                boolean active;
                try {
                    active = (Boolean) ArgPacker.resolveMethod(3173596490367107103L, seed).invoke(state, ArgPacker.packArgs((char) checkHigh, checkLow));
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                // The third argument is always true here; the null case never reaches this line.
                return new ConsentProvider(sessionState, bundles, true, active, infoSeed);
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Looks up the node for sessionState and returns the result of a boolean call on it.
     */
    @Override
    public boolean isRegistered(SessionState sessionState, char seedHigh, long seed) {
        try {
            long fullSeed = (long) seedHigh << 48 | seed << 16 >>> 16;
            long checkSeed = fullSeed ^ 0x31d0bcfae4c9L;
            int flag = Bits.secondaryFlag();
            Object map = ArgPacker.resolveField(-3211273897939280937L, fullSeed).get(this);
            Object found;
            try {
                found = ArgPacker.resolveMethod(-3179761131972489141L, fullSeed).invoke(map, ArgPacker.packArgs(sessionState));
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Node2 provider = (Node2) found;
            // A missing node gives false only when the secondary flag is zero; otherwise the call
            // below is attempted even on a null node.
            if (flag == 0 && provider == null) {
                return false;
            }
            try {
                return (Boolean) ArgPacker.resolveMethod(-3236195091768484905L, fullSeed).invoke(provider, ArgPacker.packArgs(checkSeed));
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns a collection for sessionState, chosen by the sign of the seed, the primary flag and
     * whether a value was found.
     */
    @Override
    @NotNull
    public Collection getEntriesFor(SessionState sessionState, long seed) {
        try {
            long entriesSeed = seed ^ 0x6f68b11f4f5cL;
            int flag = Bits.primaryFlag();
            Object map = ArgPacker.resolveField(6957846297552349239L, seed).get(this);
            Object found;
            try {
                found = ArgPacker.resolveMethod(6935340190339179435L, seed).invoke(map, ArgPacker.packArgs(sessionState));
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // The looked-up value is cast to Resources here, while the other lookups cast their
            // results to Node2.
            Resources bridge = (Resources) found;
            Object result = bridge;
            Collection collection;
            // A zero or negative seed returns the looked-up value itself, cast to Collection, and
            // skips both calls below.
            if (seed <= 0L) {
                collection = (Collection) result;
            } else if (flag != 0 && result == null) {
                try {
                    collection = (List) ArgPacker.resolveMethod(6989315142579967871L, seed).invoke(null, ArgPacker.packArgs());
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            } else {
                try {
                    collection = (Collection) ArgPacker.resolveMethod(6976885784990525517L, seed).invoke(result, ArgPacker.packArgs(entriesSeed));
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            // A non-negative seed with a null collection triggers a static call with the argument
            // 2 before returning.
            if (seed >= 0L && collection == null) {
                try {
                    ArgPacker.resolveMethod(6955868253176643033L, seed).invoke(null, ArgPacker.packArgs(2));
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            return collection;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns a description for sessionState, taken from the node's bundles when possible and
     * otherwise from a call on sessionState itself.
     */
    @Override
    public String describeKey(SessionState sessionState) {
        try {
            // Fixed seed: this method takes no seed parameter, so every handle and derived seed
            // here is constant.
            long seed = 66607721959539L;
            long bundlesSeed = seed ^ 0x34eb0220a1a3L;
            long nameSeed = seed ^ 0x2798d1980cc5L;
            long fallbackSeed = seed ^ 0x12c68fc5ddaeL;
            String description = null;
            int flag = Bits.primaryFlag();
            Object map = ArgPacker.resolveField(5881826700067395864L, seed).get(this);
            Object found;
            try {
                found = ArgPacker.resolveMethod(5841178921291944580L, seed).invoke(map, ArgPacker.packArgs(sessionState));
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Node2 provider = (Node2) found;
            // A zero flag enters this branch even when no node is found.
            if (flag == 0 || provider != null) {
                Object bundles;
                try {
                    bundles = ArgPacker.resolveMethod(5897852254653006995L, seed).invoke(provider, ArgPacker.packArgs(bundlesSeed));
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                try {
                    description = (String) ArgPacker.resolveMethod(5897605944243920937L, seed).invoke(bundles, ArgPacker.packArgs(nameSeed));
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            // With a zero flag, the value from the branch above is returned even when it is null,
            // and the fallback is never used.
            if (flag == 0 || description != null) {
                return description;
            }
            try {
                // Used only with a nonzero flag and no description; this call is made on
                // sessionState, not on a node.
                return (String) ArgPacker.resolveMethod(5904444689363316202L, seed).invoke(sessionState, ArgPacker.packArgs(fallbackSeed));
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Tries to attach bundles to the node for sessionState, then returns the ConsentProvider
     * produced by a call on this instance.
     */
    @Override
    public ConsentProvider register(char seedHigh, long seed, SessionState sessionState, Bundles bundles) {
        try {
            long fullSeed = (long) seedHigh << 48 | seed << 16 >>> 16;
            long registerSeed = fullSeed ^ 0x7570f7e4971cL;
            long checkSeed = fullSeed ^ 0x67d183332659L;
            long attachSeed = fullSeed ^ 0x5e67d02b9382L;
            long notifySeed = fullSeed ^ 0x5c99565518ddL;
            long updateSeed = fullSeed ^ 0x5d3565f269f5L;
            // Split of updateSeed into 16 high bits and 48 low bits, for the char-and-long
            // receiver below.
            int updateHigh = (int) (updateSeed >>> 48);
            long updateLow = updateSeed << 16 >>> 16;
            long infoSeed = fullSeed ^ 0x71cb92090cccL;
            int flag = Bits.secondaryFlag();
            Object map = ArgPacker.resolveField(2358767469544908804L, fullSeed).get(this);
            Object found;
            try {
                found = ArgPacker.resolveMethod(2309359228995724184L, fullSeed).invoke(map, ArgPacker.packArgs(sessionState));
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Node2 provider = (Node2) found;
            // Registration steps run only for a found node and a zero secondary flag. Otherwise
            // the method goes straight to building the result.
            if (provider != null && flag == 0) {
                // The same field handle is read here and again before the two notification calls.
                Object registry = ArgPacker.resolveField(2359012184344756935L, fullSeed).get(this);
                ValidationResult registration;
                try {
                    // Validates the node together with the bundles; the trailing null is passed as
                    // the fourth argument.
                    registration = (ValidationResult) ArgPacker.resolveMethod(2361143251002548583L, fullSeed).invoke(registry, ArgPacker.packArgs(provider, bundles, registerSeed, null));
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                boolean accepted;
                try {
                    accepted = (Boolean) ArgPacker.resolveMethod(2370351263113159781L, fullSeed).invoke(registration, ArgPacker.packArgs(checkSeed));
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                // The attach and both notifications happen only when the ValidationResult check
                // returns true.
                if (accepted) {
                    try {
                        // Attaches the bundles to the node, with true as the last argument.
                        ArgPacker.resolveMethod(2354477595630342456L, fullSeed).invoke(provider, ArgPacker.packArgs(bundles, attachSeed, true));
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Object notified = ArgPacker.resolveField(2359012184344756935L, fullSeed).get(this);
                    try {
                        // Notifies the same object that performed the validation, passing true and
                        // a null second argument.
                        ArgPacker.resolveMethod(2375238138040893159L, fullSeed).invoke(notified, ArgPacker.packArgs(true, null, notifySeed));
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Object updated = ArgPacker.resolveField(2359012184344756935L, fullSeed).get(this);
                    try {
                        ArgPacker.resolveMethod(2362093899315359535L, fullSeed).invoke(updated, ArgPacker.packArgs((char) updateHigh, updateLow));
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
            }
            try {
                // Reached on every path that does not throw, whether or not registration happened.
                // The arguments (long, SessionState) have the same shape as createInfo's
                // parameters.
                return (ConsentProvider) ArgPacker.resolveMethod(2358708656694595521L, fullSeed).invoke(this, ArgPacker.packArgs(infoSeed, sessionState));
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Gets the collection for sessionState, makes two passes over it, and then makes a final call
     * on an object read through a field handle. That final call runs both when the scan completes
     * and when it throws, much like a finally block.
     */
    @Override
    public void releaseEntries(SessionState sessionState, long seed) {
        try {
            long entriesSeed = seed ^ 0x5f288fb21946L;
            long cancelSeed = seed ^ 0x14c07c59cd13L;
            long resetSeed = seed ^ 0x5774162867b0L;
            // Splits resetSeed at 32 bits into two ints, unlike the 16/48 splits used for the
            // other seeds.
            int resetHigh = (int) (resetSeed >>> 32);
            int resetLow = (int) (resetSeed << 32 >>> 32);
            long doneSeed = seed ^ 0x3e1267bff5e6L;
            int doneHigh = (int) (doneSeed >>> 48);
            long doneLow = doneSeed << 16 >>> 16;
            long registerSeed = seed ^ 0x65fb41155975L;
            int registerHigh = (int) (registerSeed >>> 48);
            long registerLow = registerSeed << 16 >>> 16;
            long releaseSeed = seed ^ 0x38ce24e73080L;
            int releaseHigh = (int) (releaseSeed >>> 48);
            long releaseLow = releaseSeed << 16 >>> 16;
            int flag = Bits.secondaryFlag();
            Collection collection;
            try {
                // The arguments (SessionState, long) have the same shape as getEntriesFor's
                // parameters.
                collection = (Collection) ArgPacker.resolveMethod(8775790877926728772L, seed).invoke(this, ArgPacker.packArgs(sessionState, entriesSeed));
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // Breaking out of this label skips the catch and goes to the closing call after it.
            scan: {
                try {
                    Object iterator;
                    try {
                        iterator = (Iterator) ArgPacker.resolveMethod(8738515370965301080L, seed).invoke(collection, ArgPacker.packArgs());
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    while (true) {
                        boolean hasNext;
                        try {
                            hasNext = (Boolean) ArgPacker.resolveMethod(8741376344012661640L, seed).invoke(iterator, ArgPacker.packArgs());
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        Object current = null;
                        boolean exhausted;
                        // Each step of the first pass fetches the next element. Once hasNext is
                        // false, exhausted switches control to the second pass.
                        if (hasNext) {
                            try {
                                current = ArgPacker.resolveMethod(8741449764329573994L, seed).invoke(iterator, ArgPacker.packArgs());
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            exhausted = false;
                        } else {
                            exhausted = true;
                        }
                        while (true) {
                            int hasMore = 0;
                            boolean checked;
                            advance: {
                                if (!exhausted) {
                                    Bundles bundle = (Bundles) current;
                                    cancel: {
                                        try {
                                            // Calls a method on each element with cancelSeed. If
                                            // that call throws, the exception is dropped and the
                                            // remaining elements are still visited.
                                            ArgPacker.resolveMethod(8769490737540361122L, seed).invoke(bundle, ArgPacker.packArgs(cancelSeed));
                                        } catch (Throwable ignored) {
                                            // a failing entry does not stop the release
                                            break cancel;
                                        }
                                        // Copying the flag into hasMore lets a nonzero secondary
                                        // flag skip straight to the second-pass loop.
                                        hasMore = flag;
                                        if (seed <= 0L) {
                                            checked = true;
                                            break advance;
                                        }
                                        if (hasMore != 0) {
                                            checked = false;
                                            break advance;
                                        }
                                    }
                                    if (flag != 0) {
                                        exhausted = true;
                                        continue;
                                    }
                                    // With a zero flag and a positive seed, this break ends the
                                    // inner loop. The outer loop then fetches the next element for
                                    // the first pass.
                                    break;
                                }
                                // Gets a fresh iterator from the same collection, so the second
                                // pass starts again at the first element.
                                try {
                                    current = (Iterator) ArgPacker.resolveMethod(8738515370965301080L, seed).invoke(collection, ArgPacker.packArgs());
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                                if (seed <= 0L) {
                                    exhausted = false;
                                    continue;
                                }
                                iterator = current;
                                checked = false;
                            }
                            while (true) {
                                if (checked) {
                                    if (hasMore != 0) {
                                        Object next;
                                        try {
                                            next = ArgPacker.resolveMethod(8741449764329573994L, seed).invoke(iterator, ArgPacker.packArgs());
                                        } catch (InvocationTargetException e) {
                                            throw e.getTargetException();
                                        }
                                        Bundles bundle = (Bundles) next;
                                        try {
                                            // Second pass: each element first gets a call with the
                                            // two 32-bit halves of resetSeed, then yields a
                                            // DateOperations.
                                            ArgPacker.resolveMethod(8760876624267001602L, seed).invoke(bundle, ArgPacker.packArgs(resetHigh, resetLow));
                                        } catch (InvocationTargetException e) {
                                            throw e.getTargetException();
                                        }
                                        DateOperations operation;
                                        try {
                                            operation = (DateOperations) ArgPacker.resolveMethod(8761220170592058937L, seed).invoke(bundle, ArgPacker.packArgs());
                                        } catch (InvocationTargetException e) {
                                            throw e.getTargetException();
                                        }
                                        if (flag != 0) {
                                            return;
                                        }
                                        int doneMark = flag;
                                        nextEntry: {
                                            if (seed >= 0L) {
                                                // With a non-negative seed, a zero mark and a null
                                                // operation, the element is skipped without the
                                                // check or re-registration.
                                                if (doneMark == 0 && operation == null) {
                                                    break nextEntry;
                                                }
                                                doneMark = (char) doneHigh;
                                            }
                                            boolean done;
                                            try {
                                                // The high part passed here is the top 16 bits of
                                                // doneSeed, or zero when a negative seed bypasses
                                                // the block above.
                                                done = (Boolean) ArgPacker.resolveMethod(8746253932587415002L, seed).invoke(operation, ArgPacker.packArgs((char) doneMark, doneLow));
                                            } catch (InvocationTargetException e) {
                                                throw e.getTargetException();
                                            }
                                            if (!done) {
                                                try {
                                                    // An element whose check returns false is passed
                                                    // back to a method on this instance with arguments
                                                    // shaped like register's parameters.
                                                    ArgPacker.resolveMethod(8776962389160103972L, seed).invoke(this, ArgPacker.packArgs((char) registerHigh, registerLow, sessionState, bundle));
                                                } catch (InvocationTargetException e) {
                                                    throw e.getTargetException();
                                                }
                                                // With a zero flag, the first element passed back
                                                // ends the second pass; later elements are not
                                                // visited.
                                                if (flag == 0) {
                                                    break;
                                                }
                                            }
                                        }
                                        if (flag != 0) {
                                            break;
                                        }
                                        checked = false;
                                        continue;
                                    }
                                    // No elements remain, so the second pass ends and control
                                    // leaves through the scan label.
                                    break;
                                }
                                try {
                                    // Turns the iterator's hasNext into 1 or 0; the loop above
                                    // reads it as hasMore.
                                    hasMore = ((Boolean) ArgPacker.resolveMethod(8741376344012661640L, seed).invoke(iterator, ArgPacker.packArgs())).booleanValue() ? 1 : 0;
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                                checked = true;
                            }
                            break scan;
                        }
                    }
                } catch (Throwable e) {
                    // On any failure in the scan, the closing call still runs before the original
                    // throwable is rethrown.
                    Object lock = ArgPacker.resolveField(8775687108693416882L, seed).get(this);
                    try {
                        ArgPacker.resolveMethod(8769267247905142362L, seed).invoke(lock, ArgPacker.packArgs((char) releaseHigh, releaseLow));
                    } catch (InvocationTargetException e1) {
                        throw e1.getTargetException();
                    }
                    throw e;
                }
            }
            // Normal end of the scan: the same closing call with the same split releaseSeed.
            Object lock = ArgPacker.resolveField(8775687108693416882L, seed).get(this);
            try {
                ArgPacker.resolveMethod(8769267247905142362L, seed).invoke(lock, ArgPacker.packArgs((char) releaseHigh, releaseLow));
                return;
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Wraps refresh(force) in a Runnable and hands it to a method invoked on the application
     * executor service, so refresh is not called directly by this method.
     */
    @Override
    public void scheduleRefresh(boolean force, char seedHigh, long seed) {
        try {
            long fullSeed = (long) seedHigh << 48 | seed << 16 >>> 16;
            ExecutorService executorService = AppExecutorUtil.getAppExecutorService();
            // The lambda captures force and this; refresh then reads all of its state through
            // field handles when the runnable runs.
            Runnable runnable = () -> this.refresh(force);
            try {
                ArgPacker.resolveMethod(-3139722013701291788L, fullSeed).invoke(executorService, ArgPacker.packArgs(runnable));
                return;
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Calls methods on an object read through one field handle, in order: a lock call, then an
     * acquire call, then either a forced call or a filtered run of tasks, then a closing call that
     * takes a marker field.
     */
    private void refresh(boolean force) {
        try {
            // Fixed seed, as in describeKey; the derived seeds below are constants.
            long seed = 127864820227100L;
            long lockSeed = seed ^ 0x22cde6ac5c7fL;
            long acquireSeed = seed ^ 0x9689c011570L;
            long forceSeed = seed ^ 0x440d6adb8724L;
            long filterSeed = seed ^ 0x60fb98ea65aeL;
            long runSeed = seed ^ 0x4a578538f168L;
            int runHigh = (int) (runSeed >>> 48);
            long runLow = runSeed << 16 >>> 16;
            long idleSeed = seed ^ 0x39394b352a52L;
            long finishSeed = seed ^ 0x3f05835c482dL;
            int flag = Bits.secondaryFlag();
            Object outer = ArgPacker.resolveField(6759860673147010996L, seed).get(this);
            Object lock;
            try {
                lock = ArgPacker.resolveMethod(6751043801967485619L, seed).invoke(outer, ArgPacker.packArgs(lockSeed));
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            try {
                // This call runs before the guarded region, so a failure here skips the closing
                // call below.
                ArgPacker.resolveMethod(6751254090681890694L, seed).invoke(lock, ArgPacker.packArgs(acquireSeed));
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Bits owner;
            ResourceRegistry registry;
            finish: {
                Throwable failure;
                failed: {
                    boolean updated;
                    check: {
                        updated = force;
                        // With a nonzero flag the body is skipped and updated keeps the value of
                        // force, so force then decides only whether the idle call happens.
                        if (flag != 0) {
                            break check;
                        }
                        if (force) {
                            Object forced = ArgPacker.resolveField(6759860673147010996L, seed).get(this);
                            try {
                                ArgPacker.resolveMethod(6729183592242875334L, seed).invoke(forced, ArgPacker.packArgs(forceSeed));
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            // With a zero flag, force leads to the forced call and an immediate
                            // return, before the closing call at the end.
                            if (flag == 0) {
                                return;
                            }
                        }
                        try {
                            owner = (Bits) ArgPacker.resolveField(6759860673147010996L, seed).get(this);
                            registry = this;
                            if (flag != 0) {
                                break finish;
                            }
                            Object source = ArgPacker.resolveField(6759860673147010996L, seed).get(registry);
                            Object tasks;
                            try {
                                // Selects tasks through a call that takes false, the isWriteTask
                                // predicate and filterSeed, so isWriteTask decides which
                                // DateOperations take part.
                                tasks = ArgPacker.resolveMethod(6738993500489794452L, seed).invoke(source, ArgPacker.packArgs(false, (Predicate<DateOperations>) ResourceRegistry::isWriteTask, filterSeed));
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            Object result;
                            try {
                                // Runs the selected tasks with the split runSeed; the boolean read
                                // from the result below becomes updated.
                                result = ArgPacker.resolveMethod(6754419883150003891L, seed).invoke(owner, ArgPacker.packArgs(tasks, (char) runHigh, runLow));
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            try {
                                updated = (Boolean) ArgPacker.resolveMethod(6729042571970324997L, seed).invoke(result, ArgPacker.packArgs());
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    try {
                        // When nothing was updated, an extra call is made with idleSeed.
                        if (!updated) {
                            Object idle = ArgPacker.resolveField(6759860673147010996L, seed).get(this);
                            try {
                                ArgPacker.resolveMethod(6751420516239759042L, seed).invoke(idle, ArgPacker.packArgs(idleSeed));
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                        }
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    owner = (Bits) ArgPacker.resolveField(6759860673147010996L, seed).get(this);
                    registry = this;
                    break finish;
                }
                // Failure path: makes the same closing call with the marker field before
                // rethrowing the saved failure.
                Object target = ArgPacker.resolveField(6759860673147010996L, seed).get(this);
                Object marker = ArgPacker.resolveField(6757814669280856848L, seed).get(this);
                try {
                    ArgPacker.resolveMethod(6761279257474647830L, seed).invoke(target, ArgPacker.packArgs(marker, finishSeed));
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                throw failure;
            }
            // Normal path: the closing call gets the marker read from this instance and
            // finishSeed.
            Object marker = ArgPacker.resolveField(6757814669280856848L, seed).get(registry);
            try {
                ArgPacker.resolveMethod(6761279257474647830L, seed).invoke(owner, ArgPacker.packArgs(marker, finishSeed));
                return;
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Decides whether an operation passes the filter in refresh. With a zero primary flag this is
     * a plain instanceof test for WrappedEntry.
     */
    private static boolean isWriteTask(DateOperations operation) {
        try {
            long seed = 47653348610805L;
            long checkSeed = seed ^ 0x542de3a87efL;
            int flag = Bits.primaryFlag();
            boolean matches = operation instanceof WrappedEntry;
            if (flag == 0) {
                return matches;
            }
            // With a nonzero flag, anything that is not a WrappedEntry passes, and a WrappedEntry
            // passes only if its own check returns true.
            if (!matches) {
                return true;
            }
            WrappedEntry trackedOperation = (WrappedEntry) operation;
            try {
                matches = (Boolean) ArgPacker.resolveMethod(-7825344668721557059L, seed).invoke(trackedOperation, ArgPacker.packArgs(checkSeed));
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            return matches;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a message from decoded format and argument strings and throws on every path:
     * IllegalStateException for kinds 1 and 2, IllegalArgumentException for any other kind.
     */
    private static void fail(int kind) {
        long seed = 32276695339253L;
        int flag = Bits.secondaryFlag();
        String format;
        // Kinds 1 and 2 share one format string; every other kind uses a second one.
        switch (kind) {
            case 1:
            case 2: {
                format = ResourceRegistry.decode(16121610 - 10326, -16121610 - -24307, (int) seed);
                break;
            }
            default: {
                format = ResourceRegistry.decode(16121610 - 10325, 16121610 - 1541, (int) seed);
            }
        }
        int size;
        // With a zero flag, kinds 1 and 2 get two format arguments and other kinds get three; with
        // a nonzero flag the kind value itself is used as the size.
        if (flag != 0) {
            size = kind;
        } else {
            switch (kind) {
                case 1:
                case 2: {
                    size = 2;
                    break;
                }
                default: {
                    size = 3;
                }
            }
        }
        // Slots that no branch fills stay null and are formatted as the text "null".
        Object[] formatArgs = new Object[size];
        if (flag == 0) {
            switch (kind) {
                case 1:
                case 2: {
                    formatArgs[0] = ResourceRegistry.decode(16121610 - 10324, -16121610 - -26117, (int) seed);
                    break;
                }
                default: {
                    formatArgs[0] = ResourceRegistry.decode(16121610 - 10323, -16121610 - -8573, (int) seed);
                }
            }
        }
        switch (kind) {
            case 1: {
                formatArgs[1] = ResourceRegistry.decode(16121610 - 10330, -16121610 - -6807, (int) seed);
                if (flag != 0) {
                    formatArgs[1] = ResourceRegistry.decode(16121610 - 10327, -16121610 - -10739, (int) seed);
                }
                break;
            }
            case 2: {
                formatArgs[1] = ResourceRegistry.decode(16121610 - 10327, -16121610 - -10739, (int) seed);
                break;
            }
            default: {
                formatArgs[1] = ResourceRegistry.decode(16121610 - 10329, 16121610 - 27895, (int) seed);
                if (flag != 0) {
                    formatArgs[1] = ResourceRegistry.decode(16121610 - 10330, -16121610 - -6807, (int) seed);
                    formatArgs[1] = ResourceRegistry.decode(16121610 - 10327, -16121610 - -10739, (int) seed);
                }
            }
        }
        switch (kind) {
            case 1:
            case 2: {
                break;
            }
            default: {
                formatArgs[2] = ResourceRegistry.decode(16121610 - 10328, -16121610 - -16074, (int) seed);
            }
        }
        // String.format ignores any extra arguments, and a specifier with no matching argument
        // throws MissingFormatArgumentException.
        String message = String.format(format, formatArgs);
        switch (kind) {
            case 1:
            case 2: {
                throw new IllegalStateException(message);
            }
        }
        // The only exit for kinds other than 1 and 2.
        throw new IllegalArgumentException(message);
    }

    // decodes an entry of the string table once and caches it
    private static String decode(int id, int mask, int seed) {
        // The slot index mixes the id, the seed and a constant, then keeps 16 bits. A value of
        // eight or more falls outside both arrays and throws ArrayIndexOutOfBoundsException.
        int index = (id ^ seed ^ 0x640) & 0xffff;
        if (decryptedStrings[index] == null) {
            char[] chars = encryptedStrings[index].toCharArray();
            int key;
            // The low byte of the entry's first char picks a key from a 256-entry table; any byte
            // value lands in exactly one case.
            switch (chars[0] & 0xff) {
                case 0: key = 67; break;
                case 1: key = 71; break;
                case 2: key = 65; break;
                case 3: key = 169; break;
                case 4: key = 55; break;
                case 5: key = 68; break;
                case 6: key = 25; break;
                case 7: key = 180; break;
                case 8: key = 63; break;
                case 9: key = 14; break;
                case 10: key = 43; break;
                case 11: key = 177; break;
                case 12: key = 206; break;
                case 13: key = 103; break;
                case 14: key = 35; break;
                case 15: key = 36; break;
                case 16: key = 69; break;
                case 17: key = 120; break;
                case 18: key = 217; break;
                case 19: key = 244; break;
                case 20: key = 168; break;
                case 21: key = 80; break;
                case 22: key = 175; break;
                case 23: key = 39; break;
                case 24: key = 124; break;
                case 25: key = 250; break;
                case 26: key = 190; break;
                case 27: key = 233; break;
                case 28: key = 165; break;
                case 29: key = 45; break;
                case 30: key = 113; break;
                case 31: key = 118; break;
                case 32: key = 51; break;
                case 33: key = 226; break;
                case 34: key = 239; break;
                case 35: key = 49; break;
                case 36: key = 161; break;
                case 37: key = 136; break;
                case 38: key = 159; break;
                case 39: key = 126; break;
                case 40: key = 155; break;
                case 41: key = 164; break;
                case 42: key = 2; break;
                case 43: key = 163; break;
                case 44: key = 60; break;
                case 45: key = 152; break;
                case 46: key = 156; break;
                case 47: key = 209; break;
                case 48: key = 252; break;
                case 49: key = 197; break;
                case 50: key = 91; break;
                case 51: key = 228; break;
                case 52: key = 87; break;
                case 53: key = 139; break;
                case 54: key = 59; break;
                case 55: key = 148; break;
                case 56: key = 11; break;
                case 57: key = 23; break;
                case 58: key = 88; break;
                case 59: key = 232; break;
                case 60: key = 255; break;
                case 61: key = 211; break;
                case 62: key = 199; break;
                case 63: key = 46; break;
                case 64: key = 167; break;
                case 65: key = 28; break;
                case 66: key = 171; break;
                case 67: key = 61; break;
                case 68: key = 66; break;
                case 69: key = 93; break;
                case 70: key = 17; break;
                case 71: key = 240; break;
                case 72: key = 21; break;
                case 73: key = 222; break;
                case 74: key = 229; break;
                case 75: key = 82; break;
                case 76: key = 223; break;
                case 77: key = 218; break;
                case 78: key = 70; break;
                case 79: key = 247; break;
                case 80: key = 198; break;
                case 81: key = 0; break;
                case 82: key = 181; break;
                case 83: key = 76; break;
                case 84: key = 188; break;
                case 85: key = 241; break;
                case 86: key = 30; break;
                case 87: key = 205; break;
                case 88: key = 75; break;
                case 89: key = 79; break;
                case 90: key = 203; break;
                case 91: key = 195; break;
                case 92: key = 41; break;
                case 93: key = 52; break;
                case 94: key = 176; break;
                case 95: key = 54; break;
                case 96: key = 146; break;
                case 97: key = 95; break;
                case 98: key = 230; break;
                case 99: key = 174; break;
                case 100: key = 123; break;
                case 101: key = 160; break;
                case 102: key = 58; break;
                case 103: key = 122; break;
                case 104: key = 24; break;
                case 105: key = 33; break;
                case 106: key = 50; break;
                case 107: key = 77; break;
                case 108: key = 153; break;
                case 109: key = 29; break;
                case 110: key = 62; break;
                case 111: key = 145; break;
                case 112: key = 81; break;
                case 113: key = 38; break;
                case 114: key = 200; break;
                case 115: key = 216; break;
                case 116: key = 27; break;
                case 117: key = 114; break;
                case 118: key = 8; break;
                case 119: key = 251; break;
                case 120: key = 236; break;
                case 121: key = 170; break;
                case 122: key = 9; break;
                case 123: key = 92; break;
                case 124: key = 84; break;
                case 125: key = 186; break;
                case 126: key = 47; break;
                case 127: key = 142; break;
                case 128: key = 183; break;
                case 129: key = 10; break;
                case 130: key = 108; break;
                case 131: key = 237; break;
                case 132: key = 31; break;
                case 133: key = 121; break;
                case 134: key = 212; break;
                case 135: key = 99; break;
                case 136: key = 154; break;
                case 137: key = 125; break;
                case 138: key = 110; break;
                case 139: key = 96; break;
                case 140: key = 137; break;
                case 141: key = 53; break;
                case 142: key = 208; break;
                case 143: key = 6; break;
                case 144: key = 151; break;
                case 145: key = 40; break;
                case 146: key = 89; break;
                case 147: key = 178; break;
                case 148: key = 246; break;
                case 149: key = 132; break;
                case 150: key = 12; break;
                case 151: key = 86; break;
                case 152: key = 202; break;
                case 153: key = 138; break;
                case 154: key = 227; break;
                case 155: key = 143; break;
                case 156: key = 128; break;
                case 157: key = 150; break;
                case 158: key = 116; break;
                case 159: key = 5; break;
                case 160: key = 141; break;
                case 161: key = 162; break;
                case 162: key = 201; break;
                case 163: key = 140; break;
                case 164: key = 57; break;
                case 165: key = 213; break;
                case 166: key = 64; break;
                case 167: key = 220; break;
                case 168: key = 172; break;
                case 169: key = 248; break;
                case 170: key = 104; break;
                case 171: key = 210; break;
                case 172: key = 134; break;
                case 173: key = 115; break;
                case 174: key = 16; break;
                case 175: key = 101; break;
                case 176: key = 3; break;
                case 177: key = 149; break;
                case 178: key = 111; break;
                case 179: key = 109; break;
                case 180: key = 18; break;
                case 181: key = 185; break;
                case 182: key = 130; break;
                case 183: key = 32; break;
                case 184: key = 235; break;
                case 185: key = 13; break;
                case 186: key = 48; break;
                case 187: key = 242; break;
                case 188: key = 215; break;
                case 189: key = 207; break;
                case 190: key = 184; break;
                case 191: key = 144; break;
                case 192: key = 189; break;
                case 193: key = 15; break;
                case 194: key = 34; break;
                case 195: key = 129; break;
                case 196: key = 4; break;
                case 197: key = 42; break;
                case 198: key = 107; break;
                case 199: key = 254; break;
                case 200: key = 56; break;
                case 201: key = 100; break;
                case 202: key = 7; break;
                case 203: key = 102; break;
                case 204: key = 231; break;
                case 205: key = 214; break;
                case 206: key = 179; break;
                case 207: key = 127; break;
                case 208: key = 98; break;
                case 209: key = 85; break;
                case 210: key = 187; break;
                case 211: key = 234; break;
                case 212: key = 1; break;
                case 213: key = 119; break;
                case 214: key = 253; break;
                case 215: key = 74; break;
                case 216: key = 19; break;
                case 217: key = 131; break;
                case 218: key = 97; break;
                case 219: key = 90; break;
                case 220: key = 219; break;
                case 221: key = 225; break;
                case 222: key = 22; break;
                case 223: key = 173; break;
                case 224: key = 166; break;
                case 225: key = 158; break;
                case 226: key = 196; break;
                case 227: key = 135; break;
                case 228: key = 83; break;
                case 229: key = 105; break;
                case 230: key = 249; break;
                case 231: key = 224; break;
                case 232: key = 157; break;
                case 233: key = 117; break;
                case 234: key = 73; break;
                case 235: key = 37; break;
                case 236: key = 112; break;
                case 237: key = 106; break;
                case 238: key = 20; break;
                case 239: key = 194; break;
                case 240: key = 133; break;
                case 241: key = 44; break;
                case 242: key = 204; break;
                case 243: key = 191; break;
                case 244: key = 221; break;
                case 245: key = 193; break;
                case 246: key = 182; break;
                case 247: key = 78; break;
                case 248: key = 243; break;
                case 249: key = 192; break;
                case 250: key = 72; break;
                case 251: key = 147; break;
                case 252: key = 94; break;
                case 253: key = 245; break;
                case 254: key = 26; break;
                default: key = 238; break;
            }
            // mask ^ seed supplies two starting bytes: bits 0 to 7 for even positions and bits 8
            // to 15 for odd positions.
            int mixed = mask ^ seed;
            // Subtracts the key, adding 256 when the result is negative so the value stays in 0 to
            // 255. For example, 10 minus 30 gives -20, which becomes 236.
            int evenMask = (mixed & 0xff) - key;
            if (evenMask < 0) {
                evenMask += 256;
            }
            int oddMask = ((mixed & 0xffff) >>> 8) - key;
            if (oddMask < 0) {
                oddMask += 256;
            }
            // Even and odd positions each keep their own running mask, so the two interleaved
            // streams are unmasked separately.
            for (int position = 0; position < chars.length; position++) {
                if (position % 2 == 0) {
                    chars[position] = (char) (chars[position] ^ evenMask);
                    // The next mask is the current one rotated right by three within eight bits,
                    // XORed with the char just unmasked, so each output char affects the next mask
                    // on its side.
                    evenMask = ((evenMask >>> 3 | evenMask << 5) ^ chars[position]) & 0xff;
                } else {
                    chars[position] = (char) (chars[position] ^ oddMask);
                    oddMask = ((oddMask >>> 3 | oddMask << 5) ^ chars[position]) & 0xff;
                }
            }
            // The interned result is cached, so later calls with the same index skip the
            // unmasking.
            decryptedStrings[index] = new String(chars).intern();
        }
        return decryptedStrings[index];
    }

    // throws the given throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is inferred unchecked at each call site, a checked exception leaves without a
        // throws clause. The RuntimeException return type lets callers write throw rethrow(...) so
        // the compiler treats that path as ending.
        throw (T) thrown;
    }
}
