package com.intellij.ide.remote2;

import com.intellij.ide.Prefs;
import com.intellij.ide.remote.ClientFactory;
import com.intellij.ide.consent.ConsentState;
import com.intellij.openapi.application.impl.ApplicationInfoImpl;
import com.intellij.openapi.util.BuildNumber;
import com.intellij.ui.JBAccountInfoService;
import com.intellij.util.concurrency.AppExecutorUtil;
import com.jetbrains.codeWithMe.model.ArgPacker;
import com.jetbrains.reflect.PluginInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConsentHost {
    private static final Charset UTF8;
    private static final byte[] encodedKey;
    @NotNull
    private final Map<@NotNull String, @NotNull String> settings;
    @NotNull
    private final Descriptor2 context;
    @NotNull
    private volatile ConsentState cache;

    private static final String[] encodedStrings;

    private static final String[] decodedStrings;

    // Unpacks the encrypted string table: two packed parts, each a sequence of length-prefixed chunks.
    static {
        try {
            long seed = 86061033842302L;
            String[] strings = new String[25];
            int count = 0;
            String packed = "";
            int packedLength = "".length();
            char chunkLength = '\u0007';
            int position = -1;
            int xorBase = 53;
            boolean lastPart = false;
            while (true) {
                position++;
                char[] chunk = packed.substring(position, position + chunkLength).toCharArray();
                int index = 0;
                do {
                    int tableValue;
                    switch (index % 7) {
                        case 0:
                            tableValue = 99;
                            break;
                        case 1:
                            tableValue = 57;
                            break;
                        case 2:
                            tableValue = 26;
                            break;
                        case 3:
                            tableValue = 30;
                            break;
                        case 4:
                            tableValue = 73;
                            break;
                        case 5:
                            tableValue = 78;
                            break;
                        default:
                            tableValue = 85;
                            break;
                    }
                    chunk[index] = (char) (chunk[index] ^ (xorBase ^ tableValue));
                    index++;
                } while (index < chunk.length);
                strings[count++] = new String(chunk).intern();
                if ((position += chunkLength) < packedLength) {
                    chunkLength = packed.charAt(position);
                    continue;
                }
                if (lastPart) {
                    break;
                }
                packed = "";
                packedLength = "".length();
                chunkLength = '\u0019';
                position = -1;
                xorBase = 95;
                lastPart = true;
            }
            encodedStrings = strings;
            decodedStrings = new String[25];
            UTF8 = StandardCharsets.UTF_8;
            encodedKey = decodeEntry(1520805210 + 30246, 1520805210 + (char) -26024, (int) seed)
                    .getBytes((Charset) ArgPacker.resolveField(-1919976831136166475L, seed).get(null));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public ConsentHost(@NotNull Descriptor2 context, long key) {
        try {
            long stateKey = key ^ 0x1ede96b7d5ecL;
            if (context == null) {
                fail(0);
            }
            Object initialState = ArgPacker.resolveField(-6065676884151427038L, key).get(null);
            ArgPacker.resolveField(-6062057482856922837L, key).set(this, initialState);
            this.context = context;
            BuildNumber build = ApplicationInfoImpl.getShadowInstance().getBuild();
            Object[] settingsArgs = ArgPacker.packArgs(decodeEntry(191493270 - (char) -24682,
                    -191493270 - -(char) -25343, (int) key), build.getProductCode(),
                    decodeEntry(191493270 - (char) -24683, 191493270 - (char) -10435, (int) key),
                    build.asStringWithoutProductCodeAndSnapshot());
            Method settingsFactory = ArgPacker.resolveMethod(-6065603271648441489L, key);
            Map map;
            try {
                map = (Map) settingsFactory.invoke(null, settingsArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            this.settings = map;
            Object[] stateArgs = ArgPacker.packArgs(stateKey);
            Method stateLoader = ArgPacker.resolveMethod(-6065532327343836725L, key);
            Object state;
            try {
                state = stateLoader.invoke(null, stateArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            ArgPacker.resolveField(-6062057482856922837L, key).set(this, state);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @NotNull
    private static ConsentState loadState(long key) {
        try {
            long readKey = key ^ 0x4ed672fc6239L;
            long parseKey = key ^ 0x357c1e454eL;
            long wrapKey = key ^ 0x37cfb8cb55e0L;
            long fallbackKey = key ^ 0x4036cb990829L;
            long defaultsKey = key ^ 0x5e754b3bb1afL;
            int defaultsHigh = (int) (defaultsKey >>> 48);
            long defaultsLow = defaultsKey << 16 >>> 16;
            long combineKey = key ^ 0x4cb65695b8d3L;
            Object[] readArgs = ArgPacker.packArgs(readKey);
            Method reader = ArgPacker.resolveMethod(9096318497749254494L, key);
            String stored;
            try {
                stored = (String) reader.invoke(null, readArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object source = stored;
            resolved:
            {
                if (key >= 0L) {
                    if (source != null) {
                        Object[] parseArgs = ArgPacker.packArgs(parseKey, stored);
                        Method parser = ArgPacker.resolveMethod(9096379003766902870L, key);
                        ConsentState parsed;
                        try {
                            parsed = (ConsentState) parser.invoke(null, parseArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        try {
                            source = parsed;
                            if (key < 0L) {
                                break resolved;
                            }
                            if (source != null) {
                                return new CachedConsentState(wrapKey, parsed);
                            }
                        } catch (IllegalArgumentException e) {
                            throw wrap(e);
                        }
                    }
                    try {
                        Object[] fallbackArgs = ArgPacker.packArgs(fallbackKey);
                        Method fallback = ArgPacker.resolveMethod(9095931056660705124L, key);
                        try {
                            source = fallback.invoke(null, fallbackArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    } catch (IllegalArgumentException e) {
                        throw wrap(e);
                    }
                }
            }
            try {
                Object previous = source;
                Object[] defaultsArgs = ArgPacker.packArgs((char) defaultsHigh, defaultsLow);
                Method defaults = ArgPacker.resolveMethod(9095940447473637346L, key);
                Object defaultValue;
                try {
                    defaultValue = defaults.invoke(null, defaultsArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                Object[] combineArgs = ArgPacker.packArgs(combineKey, previous, defaultValue);
                Method combiner = ArgPacker.resolveMethod(9096052681938742380L, key);
                ConsentState state;
                try {
                    state = (ConsentState) combiner.invoke(null, combineArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                if (key > 0L && state == null) {
                    Object[] failArgs = ArgPacker.packArgs(1);
                    Method failure = ArgPacker.resolveMethod(9094132825683489223L, key);
                    try {
                        failure.invoke(null, failArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                return state;
            } catch (IllegalArgumentException e) {
                throw wrap(e);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @NotNull
    public Descriptor2 getContext(long key) {
        try {
            try {
                Descriptor2 value = (Descriptor2) ArgPacker.resolveField(-8964140156419665728L, key).get(this);
                if (key > 0L && value == null) {
                    Object[] failArgs = ArgPacker.packArgs(2);
                    Method failure = ArgPacker.resolveMethod(-8962555764469953427L, key);
                    try {
                        failure.invoke(null, failArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                return value;
            } catch (IllegalArgumentException e) {
                throw wrap(e);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public boolean hasValue(long key) {
        try {
            try {
                Object holder = ArgPacker.resolveField(-4705123388016978880L, key).get(this);
                Object[] getterArgs = ArgPacker.packArgs();
                Method getter = ArgPacker.resolveMethod(-4899860848841333016L, key);
                try {
                    return (String) getter.invoke(holder, getterArgs) != null;
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            } catch (IllegalArgumentException e) {
                throw wrap(e);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @NotNull
    public ConsentState getOrLoad(char keyHigh, long key) {
        try {
            long fullKey = (long) keyHigh << 48 | key << 16 >>> 16;
            try {
                ConsentState state = (ConsentState) ArgPacker.resolveField(1265066024914991994L, fullKey).get(this);
                if (state == null) {
                    Object[] failArgs = ArgPacker.packArgs(3);
                    Method failure = ArgPacker.resolveMethod(1263703139837222522L, fullKey);
                    try {
                        failure.invoke(null, failArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                return state;
            } catch (IllegalArgumentException e) {
                throw wrap(e);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void store(@NotNull ConsentState state, long key) {
        try {
            long dataKey = key ^ 0x136f7b5501d0L;
            long applyKey = key ^ 0xa1447193120L;
            int applyHigh = (int) (applyKey >>> 48);
            long applyLow = applyKey << 16 >>> 16;
            int flag = ClientHost.stateFlag();
            ConsentState current = state;
            if (flag != 0) {
                try {
                    if (current == null) {
                        Object[] failArgs = ArgPacker.packArgs(4);
                        Method failure = ArgPacker.resolveMethod(488538540098390324L, key);
                        try {
                            failure.invoke(null, failArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    }
                } catch (IllegalArgumentException e) {
                    throw wrap(e);
                }
                ArgPacker.resolveField(486488407465602100L, key).set(this, state);
                current = state;
            }
            Object[] dataArgs = ArgPacker.packArgs(current, dataKey);
            Method dataLookup = ArgPacker.resolveMethod(490710289882327912L, key);
            JBAccountInfoService.JBAData data;
            try {
                data = (JBAccountInfoService.JBAData) dataLookup.invoke(null, dataArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] applyArgs = ArgPacker.packArgs((char) applyHigh, data, applyLow);
            Method applier = ArgPacker.resolveMethod(490679354225197432L, key);
            try {
                applier.invoke(null, applyArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @NotNull
    public CompletableFuture loadAsync(long key) {
        try {
            try {
                Object[] asyncArgs = ArgPacker.packArgs((Supplier<List>) () -> {
                    try {
                        long seed = 116929571688360L;
                        long serviceKey = seed ^ 0x38b15b92c1a5L;
                        long listKey = seed ^ 0x5ef334a47bcbL;
                        try {
                            Object[] serviceArgs = ArgPacker.packArgs(serviceKey);
                            Method serviceLookup = ArgPacker.resolveMethod(-8285024023072782702L, seed);
                            Object service;
                            try {
                                service = serviceLookup.invoke(null, serviceArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            Object[] listArgs = ArgPacker.packArgs(listKey);
                            Method listGetter = ArgPacker.resolveMethod(-8318912862811309450L, seed);
                            try {
                                return (List) listGetter.invoke(service, listArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                        } catch (Throwable failure) {
                            Object[] emptyArgs = ArgPacker.packArgs();
                            Method emptyList = ArgPacker.resolveMethod(-8211450029580142197L, seed);
                            try {
                                return (List) emptyList.invoke(null, emptyArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                        }
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }, AppExecutorUtil.getAppExecutorService());
                Method asyncStarter = ArgPacker.resolveMethod(8625184037569807213L, key);
                CompletableFuture future;
                try {
                    future = (CompletableFuture) asyncStarter.invoke(null, asyncArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                if (key > 0L && future == null) {
                    Object[] failArgs = ArgPacker.packArgs(5);
                    Method failure = ArgPacker.resolveMethod(8502108995748592142L, key);
                    try {
                        failure.invoke(null, failArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                return future;
            } catch (IllegalArgumentException e) {
                throw wrap(e);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @NotNull
    public ConsentRequest resolveProfile(long key) {
        try {
            long tokenKey = key ^ 0x30c68d86dbacL;
            int tokenHigh = (int) (tokenKey >>> 48);
            long tokenLow = tokenKey << 16 >>> 16;
            long timeoutKey = key ^ 0x6baf76ea6d58L;
            Object holder = ArgPacker.resolveField(-7386073685577124981L, key).get(this);
            Object[] tokenArgs = ArgPacker.packArgs((char) tokenHigh, tokenLow);
            Method tokenGetter = ArgPacker.resolveMethod(-7424725694985883798L, key);
            String token;
            try {
                token = (String) tokenGetter.invoke(holder, tokenArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object pending = token;
            if (key > 0L) {
                if (token == null) {
                    ConsentRequest request;
                    try {
                        Object[] emptyArgs = ArgPacker.packArgs((Object) null);
                        Method emptyFactory = ArgPacker.resolveMethod(-7262135888259229465L, key);
                        try {
                            request = (ConsentRequest) emptyFactory.invoke(null, emptyArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        if (request != null) {
                            return request;
                        }
                    } catch (IllegalArgumentException e) {
                        throw wrap(e);
                    }
                    try {
                        Object[] failArgs = ArgPacker.packArgs(6);
                        Method failure = ArgPacker.resolveMethod(-7387983072154446197L, key);
                        try {
                            failure.invoke(null, failArgs);
                            return request;
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    } catch (IllegalArgumentException e) {
                        throw wrap(e);
                    }
                }
                Object[] asyncArgs = ArgPacker.packArgs((Supplier<ConsentRequest>) () -> {
                    try {
                        long seed = 110572191872304L;
                        long serviceKey = seed ^ 0x18c97cae251eL;
                        long profileKey = seed ^ 0x372878f78309L;
                        try {
                            Object client = ArgPacker.resolveField(-714426252694723251L, seed).get(this);
                            Object[] serviceArgs = ArgPacker.packArgs(serviceKey);
                            Method serviceLookup = ArgPacker.resolveMethod(-589781780699411447L, seed);
                            Object service;
                            try {
                                service = serviceLookup.invoke(null, serviceArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            Object[] profileArgs = ArgPacker.packArgs(service, profileKey, token);
                            Method profileLookup = ArgPacker.resolveMethod(-713575049832490821L, seed);
                            try {
                                return (ConsentRequest) profileLookup.invoke(client, profileArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                        } catch (Throwable failure) {
                            Object[] emptyArgs = ArgPacker.packArgs((Object) null);
                            Method emptyFactory = ArgPacker.resolveMethod(-838635510022785140L, seed);
                            try {
                                return (ConsentRequest) emptyFactory.invoke(null, emptyArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                        }
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }, AppExecutorUtil.getAppExecutorService());
                Method asyncStarter = ArgPacker.resolveMethod(-7262093221391880216L, key);
                try {
                    pending = asyncStarter.invoke(null, asyncArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            CompletableFuture future = (CompletableFuture) pending;
            try {
                Object[] waitArgs = ArgPacker.packArgs(future, timeoutKey, (Supplier<String>) () -> null);
                Method waiter = ArgPacker.resolveMethod(-7386161032838352918L, key);
                ConsentRequest result;
                try {
                    result = (ConsentRequest) waiter.invoke(null, waitArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                if (key > 0L && result == null) {
                    Object[] failArgs = ArgPacker.packArgs(7);
                    Method failure = ArgPacker.resolveMethod(-7387983072154446197L, key);
                    try {
                        failure.invoke(null, failArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                return result;
            } catch (IllegalArgumentException e) {
                throw wrap(e);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @NotNull
    public ConsentRequest create(@Nullable char keyHigh, @NotNull long key, @Nullable String text,
                                 @NotNull ConsentSource source, Map parameters) {
        try {
            long fullKey = (long) keyHigh << 48 | key << 16 >>> 16;
            long timeoutKey = fullKey ^ 0x73b01d183e83L;
            try {
                if (source == null) {
                    Object[] failArgs = ArgPacker.packArgs(8);
                    Method failure = ArgPacker.resolveMethod(-3845083879575599792L, fullKey);
                    try {
                        failure.invoke(null, failArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
            } catch (IllegalArgumentException e) {
                throw wrap(e);
            }
            Object[] asyncArgs = ArgPacker.packArgs((Supplier<RemoteListenerList>) () -> {
                try {
                    long seed = 112141002820606L;
                    long pluginKey = seed ^ 0x37144ea405f3L;
                    long providerKey = seed ^ 0x19a4383a9bd0L;
                    long idKey = seed ^ 0x6f02b350d577L;
                    int idHigh = (int) (idKey >>> 48);
                    long idLow = idKey << 16 >>> 16;
                    long nameKey = seed ^ 0x62ee8c4b9312L;
                    long versionKey = seed ^ 0x6c0154be2924L;
                    long extraKey = seed ^ 0x533ef49c2c10L;
                    long parametersKey = seed ^ 0x550e9f234367L;
                    int parametersHigh = (int) (parametersKey >>> 48);
                    long parametersLow = parametersKey << 16 >>> 16;
                    long requestKey = seed ^ 0x488081e6acaeL;
                    long startKey = seed ^ 0x4b70029d0056L;
                    long errorKey = seed ^ 0x128bb4b2f1eeL;
                    long resultKey = seed ^ 0x437aef607a9dL;
                    try {
                        Object[] pluginArgs = ArgPacker.packArgs(pluginKey);
                        Method pluginLookup = ArgPacker.resolveMethod(5283743985571824324L, seed);
                        PluginInfo plugin;
                        try {
                            plugin = (PluginInfo) pluginLookup.invoke(null, pluginArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        Object factory = ArgPacker.resolveField(5250027796133993347L, seed).get(this);
                        Object[] providerArgs = ArgPacker.packArgs(providerKey);
                        Method providerLookup = ArgPacker.resolveMethod(5268839882502877895L, seed);
                        Object provider;
                        try {
                            provider = providerLookup.invoke(null, providerArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        Object[] idArgs = ArgPacker.packArgs((char) idHigh, idLow);
                        Method idGetter = ArgPacker.resolveMethod(5249937951436734623L, seed);
                        Object id;
                        try {
                            id = idGetter.invoke(plugin, idArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        Object[] nameArgs = ArgPacker.packArgs(nameKey);
                        Method nameGetter = ArgPacker.resolveMethod(5282825271198647619L, seed);
                        Object name;
                        try {
                            name = nameGetter.invoke(plugin, nameArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        Object[] versionArgs = ArgPacker.packArgs(versionKey);
                        Method versionGetter = ArgPacker.resolveMethod(5249044082936573558L, seed);
                        Object version;
                        try {
                            version = versionGetter.invoke(plugin, versionArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        Object[] extraArgs = ArgPacker.packArgs(extraKey);
                        Method extraGetter = ArgPacker.resolveMethod(5248958436726068621L, seed);
                        Object extra;
                        try {
                            extra = extraGetter.invoke(plugin, extraArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        Consumer consumer = (Consumer<Key>) this::apply;
                        Object[] mergeArgs = ArgPacker.packArgs((char) parametersHigh, parameters, parametersLow);
                        Method merger = ArgPacker.resolveMethod(5249193317448385997L, seed);
                        Object merged;
                        try {
                            merged = merger.invoke(this, mergeArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        Object[] requestArgs = ArgPacker.packArgs(provider, id, requestKey, name, version, true,
                                extra, text, consumer, source, merged);
                        Method requestFactory = ArgPacker.resolveMethod(5249091480757709925L, seed);
                        RemoteListenerList listeners;
                        try {
                            listeners = (RemoteListenerList) requestFactory.invoke(factory, requestArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        RemoteListenerList started = listeners;
                        Object[] startArgs = ArgPacker.packArgs(startKey);
                        Method starter = ArgPacker.resolveMethod(5249275987619269690L, seed);
                        try {
                            starter.invoke(started, startArgs);
                            return started;
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    } catch (Throwable failure) {
                        Object[] errorArgs = ArgPacker.packArgs(errorKey, failure);
                        Method errorFactory = ArgPacker.resolveMethod(5249829806474905474L, seed);
                        ConsentResult error;
                        try {
                            error = (ConsentResult) errorFactory.invoke(null, errorArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        return new RemoteListenerList<>(resultKey, error, null);
                    }
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }, AppExecutorUtil.getAppExecutorService());
            Method asyncStarter = ArgPacker.resolveMethod(-3968580913191158733L, fullKey);
            CompletableFuture future;
            try {
                future = (CompletableFuture) asyncStarter.invoke(null, asyncArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            try {
                Object[] timeoutArgs = ArgPacker.packArgs(future, timeoutKey,
                        (Supplier<ConsentResult>) ConsentResult::empty);
                Method timeout = ArgPacker.resolveMethod(-3844933115187020751L, fullKey);
                Object bounded;
                try {
                    bounded = timeout.invoke(null, timeoutArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                Object[] mapArgs = ArgPacker.packArgs(bounded, (Function<ConsentResult, ConsentResult>) result -> {
                    try {
                        long resultSeed = 86276260466660L;
                        Object[] stateArgs = ArgPacker.packArgs((Function<Key, ConsentState>) entry -> {
                            try {
                                long entrySeed = 133243957728435L;
                                long stateKey = entrySeed ^ 0x41975960f5e8L;
                                int mode = ClientHost.modeFlag();
                                Key current = entry;
                                if (mode == 0) {
                                    if (current == null) {
                                        return null;
                                    }
                                    current = entry;
                                }
                                Object[] getterArgs = ArgPacker.packArgs(stateKey);
                                Method getter = ArgPacker.resolveMethod(-2909456018202878932L, entrySeed);
                                Key target = current;
                                try {
                                    return (ConsentState) getter.invoke(target, getterArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                            } catch (Throwable t) {
                                throw rethrow(t);
                            }
                        }, resultSeed ^ 0x20eb47788debL);
                        Method mapper = ArgPacker.resolveMethod(-8302622409214733875L, resultSeed);
                        try {
                            return (ConsentResult) mapper.invoke(result, stateArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                });
                Method finisher = ArgPacker.resolveMethod(-3966241237896861426L, fullKey);
                ConsentRequest request;
                try {
                    request = (ConsentRequest) finisher.invoke(null, mapArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                if (key >= 0L && request == null) {
                    Object[] failArgs = ArgPacker.packArgs(9);
                    Method failure = ArgPacker.resolveMethod(-3845083879575599792L, fullKey);
                    try {
                        failure.invoke(null, failArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                return request;
            } catch (IllegalArgumentException e) {
                throw wrap(e);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @NotNull
    public ConsentRequest open(@Nullable String text, @NotNull ConsentSource source, char keyHigh, long key,
                               Map parameters) {
        try {
            long fullKey = (long) keyHigh << 48 | key << 16 >>> 16;
            long timeoutKey = fullKey ^ 0x66b832daa96dL;
            try {
                if (source == null) {
                    Object[] failArgs = ArgPacker.packArgs(10);
                    Method failure = ArgPacker.resolveMethod(-3029562162520598009L, fullKey);
                    try {
                        failure.invoke(null, failArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
            } catch (IllegalArgumentException e) {
                throw wrap(e);
            }
            Object[] asyncArgs = ArgPacker.packArgs((Supplier<RemoteListenerList>) () -> {
                try {
                    long seed = 22758147155255L;
                    long pluginKey = seed ^ 0x465b5941ab3aL;
                    long providerKey = seed ^ 0x68eb2fdf3519L;
                    long idKey = seed ^ 0x1e4da4b57bbeL;
                    int idHigh = (int) (idKey >>> 48);
                    long idLow = idKey << 16 >>> 16;
                    long nameKey = seed ^ 0x13a19bae3ddbL;
                    long versionKey = seed ^ 0x1d4e435b87edL;
                    long extraKey = seed ^ 0x2271e37982d9L;
                    long parametersKey = seed ^ 0x244188c6edaeL;
                    int parametersHigh = (int) (parametersKey >>> 48);
                    long parametersLow = parametersKey << 16 >>> 16;
                    long requestKey = seed ^ 0x39cf96030267L;
                    long stateMapKey = seed ^ 0x445218407ac3L;
                    int stateMapHigh = (int) (stateMapKey >>> 48);
                    long stateMapLow = stateMapKey << 16 >>> 16;
                    long errorKey = seed ^ 0x63c4a3575f27L;
                    long resultKey = seed ^ 0x3235f885d454L;
                    try {
                        Object[] pluginArgs = ArgPacker.packArgs(pluginKey);
                        Method pluginLookup = ArgPacker.resolveMethod(-1757863567895811059L, seed);
                        PluginInfo plugin;
                        try {
                            plugin = (PluginInfo) pluginLookup.invoke(null, pluginArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        Object factory = ArgPacker.resolveField(-1868244829123906230L, seed).get(this);
                        Object[] providerArgs = ArgPacker.packArgs(providerKey);
                        Method providerLookup = ArgPacker.resolveMethod(-1740680038709519346L, seed);
                        Object provider;
                        try {
                            provider = providerLookup.invoke(null, providerArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        Object[] idArgs = ArgPacker.packArgs((char) idHigh, idLow);
                        Method idGetter = ArgPacker.resolveMethod(-1868158699841835434L, seed);
                        Object id;
                        try {
                            id = idGetter.invoke(plugin, idArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        Object[] nameArgs = ArgPacker.packArgs(nameKey);
                        Method nameGetter = ArgPacker.resolveMethod(-1758324876983850102L, seed);
                        Object name;
                        try {
                            name = nameGetter.invoke(plugin, nameArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        Object[] versionArgs = ArgPacker.packArgs(versionKey);
                        Method versionGetter = ArgPacker.resolveMethod(-1868667808181043009L, seed);
                        Object version;
                        try {
                            version = versionGetter.invoke(plugin, versionArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        Object[] extraArgs = ArgPacker.packArgs(extraKey);
                        Method extraGetter = ArgPacker.resolveMethod(-1868577490117756092L, seed);
                        Object extra;
                        try {
                            extra = extraGetter.invoke(plugin, extraArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        Consumer consumer = (Consumer<Key>) this::apply;
                        Object[] mergeArgs = ArgPacker.packArgs((char) parametersHigh, parameters, parametersLow);
                        Method merger = ArgPacker.resolveMethod(-1868553156678898940L, seed);
                        Object merged;
                        try {
                            merged = merger.invoke(this, mergeArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        Object[] requestArgs = ArgPacker.packArgs(provider, id, requestKey, name, version, false,
                                extra, text, consumer, source, merged);
                        Method requestFactory = ArgPacker.resolveMethod(-1868442255460531540L, seed);
                        Object pending;
                        try {
                            pending = requestFactory.invoke(factory, requestArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        Object[] stateArgs = ArgPacker.packArgs((char) stateMapHigh,
                                (Function<Key, ConsentState>) entry -> {
                            try {
                                long entrySeed = 66541234450771L;
                                long stateKey = entrySeed ^ 0x43cc9005008L;
                                int flag = ClientHost.stateFlag();
                                Key current = entry;
                                if (flag != 0) {
                                    if (current == null) {
                                        return null;
                                    }
                                    current = entry;
                                }
                                Object[] getterArgs = ArgPacker.packArgs(stateKey);
                                Method getter = ArgPacker.resolveMethod(8250537896940255692L, entrySeed);
                                Key target = current;
                                try {
                                    return (ConsentState) getter.invoke(target, getterArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                            } catch (Throwable t) {
                                throw rethrow(t);
                            }
                        }, stateMapLow);
                        Method stateMapper = ArgPacker.resolveMethod(-1868981678332809439L, seed);
                        try {
                            return (RemoteListenerList) stateMapper.invoke(pending, stateArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    } catch (Throwable failure) {
                        Object[] errorArgs = ArgPacker.packArgs(errorKey, failure);
                        Method errorFactory = ArgPacker.resolveMethod(-1868337247974823605L, seed);
                        ConsentResult error;
                        try {
                            error = (ConsentResult) errorFactory.invoke(null, errorArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        return new RemoteListenerList<>(resultKey, error, null);
                    }
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }, AppExecutorUtil.getAppExecutorService());
            Method asyncStarter = ArgPacker.resolveMethod(-2901561186754075804L, fullKey);
            CompletableFuture future;
            try {
                future = (CompletableFuture) asyncStarter.invoke(null, asyncArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            try {
                Object[] timeoutArgs = ArgPacker.packArgs(timeoutKey, future, (Supplier<RemoteListenerList>) () -> {
                    try {
                        long fallbackSeed = 50864743526663L;
                        long fallbackKey = fallbackSeed ^ 0x8c5ed3b0064L;
                        Object[] emptyArgs = ArgPacker.packArgs();
                        Method emptyFactory = ArgPacker.resolveMethod(3726545639404315035L, fallbackSeed);
                        ConsentResult empty;
                        try {
                            empty = (ConsentResult) emptyFactory.invoke(null, emptyArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        return new RemoteListenerList<>(fallbackKey, empty, null);
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                });
                Method finisher = ArgPacker.resolveMethod(-2903700012601653501L, fullKey);
                ConsentRequest request;
                try {
                    request = (ConsentRequest) finisher.invoke(null, timeoutArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                if (key >= 0L && request == null) {
                    Object[] failArgs = ArgPacker.packArgs(11);
                    Method failure = ArgPacker.resolveMethod(-3029562162520598009L, fullKey);
                    try {
                        failure.invoke(null, failArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                return request;
            } catch (IllegalArgumentException e) {
                throw wrap(e);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void apply(Key entry) {
        try {
            long seed = 74753557702362L;
            long stateKey = seed ^ 0x7b44f4e48781L;
            long saveKey = seed ^ 0xd50a9371e7fL;
            try {
                if (entry != null) {
                    Object[] stateArgs = ArgPacker.packArgs(stateKey);
                    Method stateGetter = ArgPacker.resolveMethod(-6487800330265203131L, seed);
                    Object state;
                    try {
                        state = stateGetter.invoke(entry, stateArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Object[] saveArgs = ArgPacker.packArgs(saveKey, state);
                    Method saver = ArgPacker.resolveMethod(-6487611343665262070L, seed);
                    try {
                        saver.invoke(this, saveArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
            } catch (IllegalArgumentException e) {
                throw wrap(e);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void save(long key, ConsentState state) {
        try {
            long storeKey = key ^ 0x3110dae4bd41L;
            long firstValueKey = key ^ 0x68376c0a9398L;
            long secondValueKey = key ^ 0x3e6aeb67f952L;
            int secondValueHigh = (int) (secondValueKey >>> 48);
            long secondValueLow = secondValueKey << 16 >>> 16;
            long writeKey = key ^ 0x213d6747edL;
            int writeHigh = (int) (writeKey >>> 48);
            long writeLow = writeKey << 16 >>> 16;
            long enabledKey = key ^ 0x4b50c736105aL;
            long factoryKey = key ^ 0x37123fb391a2L;
            long notifyKey = key ^ 0x5bb1300af03fL;
            int notifyHigh = (int) (notifyKey >>> 48);
            long notifyLow = notifyKey << 16 >>> 16;
            int mode = ClientHost.modeFlag();
            ConsentState current = state;
            if (mode == 0) {
                if (current == null) {
                    return;
                }
                try {
                    Object[] storeArgs = ArgPacker.packArgs(state, storeKey);
                    Method storer = ArgPacker.resolveMethod(-4932184833961442897L, key);
                    try {
                        storer.invoke(this, storeArgs);
                        current = state;
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                } catch (IllegalArgumentException e) {
                    throw wrap(e);
                }
            }
            Object[] idArgs = ArgPacker.packArgs();
            Method idGetter = ArgPacker.resolveMethod(-5101080840967035939L, key);
            ConsentState target = current;
            Object id;
            try {
                id = idGetter.invoke(target, idArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            char writeChar = (char) writeHigh;
            Object[] firstArgs = ArgPacker.packArgs(firstValueKey);
            Method firstGetter = ArgPacker.resolveMethod(-5111130626736307537L, key);
            Object firstValue;
            try {
                firstValue = firstGetter.invoke(state, firstArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] secondArgs = ArgPacker.packArgs((char) secondValueHigh, secondValueLow);
            Method secondGetter = ArgPacker.resolveMethod(-5041746809886110316L, key);
            Object secondValue;
            try {
                secondValue = secondGetter.invoke(state, secondArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] writeArgs = ArgPacker.packArgs(writeChar, id, writeLow, firstValue, secondValue);
            Method writer = ArgPacker.resolveMethod(-4932223352521298890L, key);
            try {
                writer.invoke(null, writeArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] enabledArgs = ArgPacker.packArgs(enabledKey);
            Method enabledCheck = ArgPacker.resolveMethod(-5016414189875915493L, key);
            boolean enabled;
            try {
                enabled = (Boolean) enabledCheck.invoke(null, enabledArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            if (enabled) {
                Object[] factoryArgs = ArgPacker.packArgs(factoryKey);
                Method factoryLookup = ArgPacker.resolveMethod(-5057096547565513601L, key);
                ClientFactory factory;
                try {
                    factory = (ClientFactory) factoryLookup.invoke(null, factoryArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                ClientFactory notified = factory;
                int notifyChar = mode;
                if (key >= 0L) {
                    if (notifyChar == 0) {
                        if (notified == null) {
                            return;
                        }
                        notified = factory;
                    }
                    notifyChar = (char) notifyHigh;
                }
                Object[] notifyArgs = ArgPacker.packArgs((char) notifyChar, notifyLow);
                Method notifier = ArgPacker.resolveMethod(-5112199763173329179L, key);
                try {
                    notifier.invoke(notified, notifyArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void clear(long key) {
        try {
            long tokenKey = key ^ 0x72dc16896280L;
            int tokenHigh = (int) (tokenKey >>> 48);
            long tokenLow = tokenKey << 16 >>> 16;
            long resetKey = key ^ 0x7da6270a2693L;
            long firstPrefKey = key ^ 0x546223073c4dL;
            long secondPrefKey = key ^ 0x7d89b005c4bcL;
            long thirdPrefKey = key ^ 0x3149c45ed81cL;
            int thirdPrefHigh = (int) (thirdPrefKey >>> 48);
            long thirdPrefLow = thirdPrefKey << 16 >>> 16;
            long logoutKey = key ^ 0x79a5ee1f8fcL;
            Object holder = ArgPacker.resolveField(2329248344060136103L, key).get(this);
            Object[] tokenArgs = ArgPacker.packArgs((char) tokenHigh, tokenLow);
            Method tokenGetter = ArgPacker.resolveMethod(2439351534508119622L, key);
            String token;
            try {
                token = (String) tokenGetter.invoke(holder, tokenArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            String previousToken = token;
            Object[] resetArgs = ArgPacker.packArgs(ArgPacker.resolveField(2332436706211703726L, key).get(null),
                    resetKey);
            Method reset = ArgPacker.resolveMethod(2332601482261977725L, key);
            try {
                reset.invoke(this, resetArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] firstPrefArgs = ArgPacker.packArgs(firstPrefKey);
            Method firstPrefName = ArgPacker.resolveMethod(2332031657344214516L, key);
            String firstPref;
            try {
                firstPref = (String) firstPrefName.invoke(null, firstPrefArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Prefs.remove(firstPref);
            Object[] secondPrefArgs = ArgPacker.packArgs(secondPrefKey);
            Method secondPrefName = ArgPacker.resolveMethod(2332127038634852915L, key);
            String secondPref;
            try {
                secondPref = (String) secondPrefName.invoke(null, secondPrefArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Prefs.remove(secondPref);
            Object[] thirdPrefArgs = ArgPacker.packArgs((char) thirdPrefHigh, thirdPrefLow);
            Method thirdPrefName = ArgPacker.resolveMethod(2332212487719741693L, key);
            String thirdPref;
            try {
                thirdPref = (String) thirdPrefName.invoke(null, thirdPrefArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Prefs.remove(thirdPref);
            Object client = ArgPacker.resolveField(2329134589383291658L, key).get(this);
            Object[] logoutArgs = ArgPacker.packArgs(logoutKey, previousToken);
            Method logout = ArgPacker.resolveMethod(2332251388716534797L, key);
            try {
                logout.invoke(client, logoutArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Nullable
    private static String readPref(long key) {
        try {
            long nameKey = key ^ 0x3ab0a62492f5L;
            long decodeKey = key ^ 0x6487cb4ca5faL;
            Object[] nameArgs = ArgPacker.packArgs(nameKey);
            Method nameLookup = ArgPacker.resolveMethod(8508467473732555898L, key);
            String name;
            try {
                name = (String) nameLookup.invoke(null, nameArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] decodeArgs = ArgPacker.packArgs(decodeKey, Prefs.get(name, null));
            Method decoder = ArgPacker.resolveMethod(8508172896140059110L, key);
            try {
                return (String) decoder.invoke(null, decodeArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Nullable
    private static String readStoredValue(char keyHigh, long key) {
        try {
            long fullKey = (long) keyHigh << 48 | key << 16 >>> 16;
            long nameKey = fullKey ^ 0xd18b584d382L;
            long decodeKey = fullKey ^ 0x7ac44bee1c7cL;
            Object[] nameArgs = ArgPacker.packArgs(nameKey);
            Method nameLookup = ArgPacker.resolveMethod(-3489635410081723845L, fullKey);
            String name;
            try {
                name = (String) nameLookup.invoke(null, nameArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] decodeArgs = ArgPacker.packArgs(decodeKey, Prefs.get(name, null));
            Method decoder = ArgPacker.resolveMethod(-3488877490621228960L, fullKey);
            try {
                return (String) decoder.invoke(null, decodeArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Nullable
    private static String readLegacyPref(long key) {
        try {
            long nameKey = key ^ 0x78906b1ae445L;
            int nameHigh = (int) (nameKey >>> 48);
            long nameLow = nameKey << 16 >>> 16;
            long decodeKey = key ^ 0x6a677229cfeaL;
            Object[] nameArgs = ArgPacker.packArgs((char) nameHigh, nameLow);
            Method nameLookup = ArgPacker.resolveMethod(2018992790872511652L, key);
            String name;
            try {
                name = (String) nameLookup.invoke(null, nameArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] decodeArgs = ArgPacker.packArgs(decodeKey, Prefs.get(name, null));
            Method decoder = ArgPacker.resolveMethod(2018479920160541686L, key);
            try {
                return (String) decoder.invoke(null, decodeArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Stores the main value; the first extra value is stored when present, the second is stored or removed.
    private static void writePref(char keyHigh, String value, long key, String firstExtra, String secondExtra) {
        try {
            long fullKey = (long) keyHigh << 48 | key << 16 >>> 16;
            long valueNameKey = fullKey ^ 0x18f5e38ee072L;
            long encodeKey = fullKey ^ 0x17d5081f7250L;
            long firstNameKey = fullKey ^ 0x311e708c1883L;
            long secondNameKey = fullKey ^ 0x7dde04d70423L;
            int secondNameHigh = (int) (secondNameKey >>> 48);
            long secondNameLow = secondNameKey << 16 >>> 16;
            int mode = ClientHost.modeFlag();
            Object[] nameArgs = ArgPacker.packArgs(valueNameKey);
            Method nameLookup = ArgPacker.resolveMethod(-260567797258618421L, fullKey);
            String name;
            try {
                name = (String) nameLookup.invoke(null, nameArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] encodeArgs = ArgPacker.packArgs(encodeKey, value);
            Method encoder = ArgPacker.resolveMethod(-259549491505008984L, fullKey);
            String encoded;
            try {
                encoded = (String) encoder.invoke(null, encodeArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Prefs.put(name, encoded);
            String pending = firstExtra;
            int current = mode;
            if (keyHigh >= '\0') {
                if (current == 0) {
                    if (pending != null) {
                        Object[] firstNameArgs = ArgPacker.packArgs(firstNameKey);
                        Method firstNameLookup = ArgPacker.resolveMethod(-260595556976173556L, fullKey);
                        String firstName;
                        try {
                            firstName = (String) firstNameLookup.invoke(null, firstNameArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        Object[] firstValueArgs = ArgPacker.packArgs(encodeKey, firstExtra);
                        Method firstEncoder = ArgPacker.resolveMethod(-259549491505008984L, fullKey);
                        String firstEncoded;
                        try {
                            firstEncoded = (String) firstEncoder.invoke(null, firstValueArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        Prefs.put(firstName, firstEncoded);
                    }
                    pending = secondExtra;
                }
                current = mode;
            }
            if (current == 0) {
                if (pending != null) {
                    Object[] secondNameArgs = ArgPacker.packArgs((char) secondNameHigh, secondNameLow);
                    Method secondNameLookup = ArgPacker.resolveMethod(-260396851733580606L, fullKey);
                    String secondName;
                    try {
                        secondName = (String) secondNameLookup.invoke(null, secondNameArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Object[] secondValueArgs = ArgPacker.packArgs(encodeKey, secondExtra);
                    Method secondEncoder = ArgPacker.resolveMethod(-259549491505008984L, fullKey);
                    String secondEncoded;
                    try {
                        secondEncoded = (String) secondEncoder.invoke(null, secondValueArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Prefs.put(secondName, secondEncoded);
                    if (mode == 0) {
                        return;
                    }
                }
                Object[] removeArgs = ArgPacker.packArgs((char) secondNameHigh, secondNameLow);
                Method removeLookup = ArgPacker.resolveMethod(-260396851733580606L, fullKey);
                try {
                    pending = (String) removeLookup.invoke(null, removeArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            Prefs.remove(pending);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static String decodeKey(long key) {
        return decodeEntry(1667341470 + 17957, -1667341470 - 22772, (int) key);
    }

    private static String decodeName(long key) {
        return decodeEntry(-261877860 + -(char) -2711, -261877860 + -(char) -6850, (int) key);
    }

    private static String decodeText(char keyHigh, long key) {
        return decodeEntry(-2076673080 - 30004, -2076673080 - 29386, (int) ((long) keyHigh << 48 | key << 16 >>> 16));
    }

    private static String decodeValue(long key, String value) {
        try {
            long xorKey = key ^ 0x4379236645c9L;
            int flag = ClientHost.stateFlag();
            try {
                String result = value;
                if (flag == 0) {
                    return result;
                }
                if (result == null) {
                    return null;
                }
            } catch (IllegalArgumentException e) {
                throw wrap(e);
            }
            try {
                Object[] codecArgs = ArgPacker.packArgs();
                Method codecLookup = ArgPacker.resolveMethod(-8200656452628085727L, key);
                Object codec;
                try {
                    codec = codecLookup.invoke(null, codecArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                Object[] xorArgs = ArgPacker.packArgs(value.getBytes((Charset) ArgPacker.resolveField(-8197457167839631661L,
                        key).get(null)), xorKey);
                Method xor = ArgPacker.resolveMethod(-8197518459192428875L, key);
                byte[] mixed;
                try {
                    mixed = (byte[]) xor.invoke(null, xorArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                Object[] codecInput = ArgPacker.packArgs(mixed);
                Method transform = ArgPacker.resolveMethod(-8200848132386203544L, key);
                byte[] output;
                try {
                    output = (byte[]) transform.invoke(codec, codecInput);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                return new String(output, (Charset) ArgPacker.resolveField(-8197457167839631661L, key).get(null));
            } catch (IllegalArgumentException e) {
                throw wrap(e);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static String decodeString(long key, String value) {
        try {
            long xorKey = key ^ 0x3b85369d1815L;
            try {
                if (value != null) {
                    Object[] codecArgs = ArgPacker.packArgs();
                    Method codecLookup = ArgPacker.resolveMethod(-3311407167923729364L, key);
                    Object codec;
                    try {
                        codec = codecLookup.invoke(null, codecArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Object[] codecInput = ArgPacker.packArgs(value.getBytes((Charset) ArgPacker.resolveField(-3179346863546746097L,
                            key).get(null)));
                    Method transform = ArgPacker.resolveMethod(-3338370043824781873L, key);
                    byte[] transformed;
                    try {
                        transformed = (byte[]) transform.invoke(codec, codecInput);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Object[] xorArgs = ArgPacker.packArgs(transformed, xorKey);
                    Method xor = ArgPacker.resolveMethod(-3179285593668719767L, key);
                    byte[] output;
                    try {
                        output = (byte[]) xor.invoke(null, xorArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    return new String(output,
                            (Charset) ArgPacker.resolveField(-3179346863546746097L, key).get(null));
                }
                return null;
            } catch (IllegalArgumentException e) {
                throw wrap(e);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static byte[] xorBytes(byte[] data, long key) {
        try {
            byte[] keyBytes = (byte[]) ArgPacker.resolveField(-3747880420508573728L, key).get(null);
            try {
                for (int i = 0; i < data.length; i++) {
                    if (key <= 0L) {
                        return data;
                    }
                    data[i] ^= keyBytes[i % keyBytes.length];
                }
            } catch (IllegalArgumentException e) {
                throw wrap(e);
            }
            return data;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @NotNull
    private Map copyMap(char keyHigh, Map overrides, long key) {
        try {
            long fullKey = (long) keyHigh << 48 | key << 16 >>> 16;
            int flag = ClientHost.stateFlag();
            Map result = overrides;
            if (flag != 0) {
                try {
                    Object[] emptyArgs = ArgPacker.packArgs();
                    Method emptyCheck = ArgPacker.resolveMethod(718654544572718425L, fullKey);
                    Map checked = result;
                    boolean empty;
                    try {
                        empty = (Boolean) emptyCheck.invoke(checked, emptyArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    if (empty) {
                        result = (Map) ArgPacker.resolveField(846283411814447538L, fullKey).get(this);
                    }
                } catch (IllegalArgumentException e) {
                    throw wrap(e);
                }
                if (result == overrides) {
                    HashMap merged = new HashMap<>(overrides);
                    try {
                        Object[] mergeArgs = ArgPacker.packArgs(ArgPacker.resolveField(846283411814447538L,
                                fullKey).get(this));
                        Method mergeInto = ArgPacker.resolveMethod(846326995606394088L, fullKey);
                        try {
                            mergeInto.invoke(merged, mergeArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        Object[] finishArgs = ArgPacker.packArgs(merged);
                        Method finish = ArgPacker.resolveMethod(762438714471808309L, fullKey);
                        Map combined;
                        try {
                            combined = (Map) finish.invoke(null, finishArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        if (key > 0L && combined == null) {
                            Object[] failArgs = ArgPacker.packArgs(13);
                            Method failure = ArgPacker.resolveMethod(845247886243660873L, fullKey);
                            try {
                                failure.invoke(null, failArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                        }
                        return combined;
                    } catch (IllegalArgumentException e) {
                        throw wrap(e);
                    }
                }
            }
            try {
                if (keyHigh >= '\0' && result == null) {
                    Object[] failArgs = ArgPacker.packArgs(12);
                    Method failure = ArgPacker.resolveMethod(845247886243660873L, fullKey);
                    try {
                        failure.invoke(null, failArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                return result;
            } catch (IllegalArgumentException e) {
                throw wrap(e);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Builds and throws the error for a failed check; the code selects the message parts and the exception type.
    private static void fail(int code) {
        long seed = 15714487168701L;
        String format;
        switch (code) {
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            case 9:
            case 11:
            case 12:
            case 13:
                format = decodeEntry(798216300 - (char) -17109, -798216300 - -24456, (int) seed);
                break;
            default:
                format = decodeEntry(798216300 - (char) -17108, -798216300 - -21204, (int) seed);
        }

        int size;
        switch (code) {
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            case 9:
            case 11:
            case 12:
            case 13:
                size = 2;
                break;
            default:
                size = 3;
        }

        Object[] formatArgs = new Object[size];
        switch (code) {
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            case 9:
            case 11:
            case 12:
            case 13:
                formatArgs[0] = decodeEntry(798216300 - (char) -17123, -798216300 - -(char) -22121, (int) seed);
                break;
            case 4:
                formatArgs[0] = decodeEntry(798216300 - (char) -17120, 798216300 - 24063, (int) seed);
                break;
            case 8:
            case 10:
                formatArgs[0] = decodeEntry(798216300 - (char) -17121, -798216300 - -(char) -15644, (int) seed);
                break;
            default:
                formatArgs[0] = decodeEntry(798216300 - (char) -17122, -798216300 - -22043, (int) seed);
        }

        switch (code) {
            case 1:
                formatArgs[1] = decodeEntry(798216300 - (char) -17119, -798216300 - -(char) -13511, (int) seed);
                break;
            case 2:
                formatArgs[1] = decodeEntry(798216300 - (char) -17116, -798216300 - -(char) -27283, (int) seed);
                break;
            case 3:
                formatArgs[1] = decodeEntry(798216300 - (char) -17117, -798216300 - -(char) -31632, (int) seed);
                break;
            case 5:
                formatArgs[1] = decodeEntry(798216300 - (char) -17130, 798216300 - (char) -26635, (int) seed);
                break;
            case 6:
            case 7:
                formatArgs[1] = decodeEntry(798216300 - (char) -17131, 798216300 - 25270, (int) seed);
                break;
            case 9:
                formatArgs[1] = decodeEntry(798216300 - (char) -17128, 798216300 - (char) -22415, (int) seed);
                break;
            case 11:
                formatArgs[1] = decodeEntry(798216300 - (char) -17129, 798216300 - 32470, (int) seed);
                break;
            case 12:
            case 13:
                formatArgs[1] = decodeEntry(798216300 - (char) -17126, -798216300 - -(char) -13505, (int) seed);
                break;
            default:
                formatArgs[1] = decodeEntry(798216300 - (char) -17118, 798216300 - (char) -27331, (int) seed);
        }

        switch (code) {
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            case 9:
            case 11:
            case 12:
            case 13:
                break;
            case 4:
                formatArgs[2] = decodeEntry(798216300 - (char) -17124, -798216300 - -32540, (int) seed);
                break;
            case 8:
                formatArgs[2] = decodeEntry(798216300 - (char) -17125, -798216300 - -(char) -22704, (int) seed);
                break;
            case 10:
                formatArgs[2] = decodeEntry(798216300 - (char) -17138, -798216300 - -21571, (int) seed);
                break;
            default:
                formatArgs[2] = decodeEntry(798216300 - (char) -17127, 798216300 - (char) -32361, (int) seed);
        }

        String message = String.format(format, formatArgs);
        RuntimeException exception;
        switch (code) {
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            case 9:
            case 11:
            case 12:
            case 13:
                exception = new IllegalStateException(message);
                break;
            default:
                exception = new IllegalArgumentException(message);
        }

        throw exception;
    }

    private static IllegalArgumentException wrap(IllegalArgumentException e) {
        return e;
    }

    // Decrypts an entry of the string table once and caches the result.
    private static String decodeEntry(int stringPointer, int firstKey, int secondKey) {
        int entryIndex = (stringPointer ^ secondKey ^ 0xfffffdfb) & 0xffff;
        if (decodedStrings[entryIndex] == null) {
            char[] charArray = encodedStrings[entryIndex].toCharArray();
            int keyA;
            switch (charArray[0] & 0xFF) {
                case 0:
                    keyA = 9;
                    break;
                case 1:
                    keyA = 15;
                    break;
                case 2:
                    keyA = 89;
                    break;
                case 3:
                    keyA = 116;
                    break;
                case 4:
                    keyA = 161;
                    break;
                case 5:
                    keyA = 117;
                    break;
                case 6:
                    keyA = 216;
                    break;
                case 7:
                    keyA = 1;
                    break;
                case 8:
                    keyA = 51;
                    break;
                case 9:
                    keyA = 150;
                    break;
                case 10:
                    keyA = 189;
                    break;
                case 11:
                    keyA = 38;
                    break;
                case 12:
                    keyA = 193;
                    break;
                case 13:
                    keyA = 111;
                    break;
                case 14:
                    keyA = 175;
                    break;
                case 15:
                    keyA = 128;
                    break;
                case 16:
                    keyA = 106;
                    break;
                case 17:
                    keyA = 18;
                    break;
                case 18:
                    keyA = 47;
                    break;
                case 19:
                    keyA = 217;
                    break;
                case 20:
                    keyA = 118;
                    break;
                case 21:
                    keyA = 156;
                    break;
                case 22:
                    keyA = 80;
                    break;
                case 23:
                    keyA = 56;
                    break;
                case 24:
                    keyA = 87;
                    break;
                case 25:
                    keyA = 158;
                    break;
                case 26:
                    keyA = 166;
                    break;
                case 27:
                    keyA = 134;
                    break;
                case 28:
                    keyA = 139;
                    break;
                case 29:
                    keyA = 200;
                    break;
                case 30:
                    keyA = 123;
                    break;
                case 31:
                    keyA = 25;
                    break;
                case 32:
                    keyA = 67;
                    break;
                case 33:
                    keyA = 110;
                    break;
                case 34:
                    keyA = 70;
                    break;
                case 35:
                    keyA = 102;
                    break;
                case 36:
                    keyA = 77;
                    break;
                case 37:
                    keyA = 49;
                    break;
                case 38:
                    keyA = 231;
                    break;
                case 39:
                    keyA = 159;
                    break;
                case 40:
                    keyA = 88;
                    break;
                case 41:
                    keyA = 26;
                    break;
                case 42:
                    keyA = 230;
                    break;
                case 43:
                    keyA = 157;
                    break;
                case 44:
                    keyA = 140;
                    break;
                case 45:
                    keyA = 3;
                    break;
                case 46:
                    keyA = 146;
                    break;
                case 47:
                    keyA = 154;
                    break;
                case 48:
                    keyA = 223;
                    break;
                case 49:
                    keyA = 224;
                    break;
                case 50:
                    keyA = 78;
                    break;
                case 51:
                    keyA = 7;
                    break;
                case 52:
                    keyA = 86;
                    break;
                case 53:
                    keyA = 185;
                    break;
                case 54:
                    keyA = 39;
                    break;
                case 55:
                    keyA = 179;
                    break;
                case 56:
                    keyA = 34;
                    break;
                case 57:
                    keyA = 113;
                    break;
                case 58:
                    keyA = 45;
                    break;
                case 59:
                    keyA = 36;
                    break;
                case 60:
                    keyA = 53;
                    break;
                case 61:
                    keyA = 211;
                    break;
                case 62:
                    keyA = 249;
                    break;
                case 63:
                    keyA = 195;
                    break;
                case 64:
                    keyA = 241;
                    break;
                case 65:
                    keyA = 190;
                    break;
                case 66:
                    keyA = 235;
                    break;
                case 67:
                    keyA = 76;
                    break;
                case 68:
                    keyA = 167;
                    break;
                case 69:
                    keyA = 92;
                    break;
                case 70:
                    keyA = 144;
                    break;
                case 71:
                    keyA = 145;
                    break;
                case 72:
                    keyA = 221;
                    break;
                case 73:
                    keyA = 107;
                    break;
                case 74:
                    keyA = 250;
                    break;
                case 75:
                    keyA = 252;
                    break;
                case 76:
                    keyA = 174;
                    break;
                case 77:
                    keyA = 149;
                    break;
                case 78:
                    keyA = 181;
                    break;
                case 79:
                    keyA = 247;
                    break;
                case 80:
                    keyA = 12;
                    break;
                case 81:
                    keyA = 31;
                    break;
                case 82:
                    keyA = 127;
                    break;
                case 83:
                    keyA = 136;
                    break;
                case 84:
                    keyA = 239;
                    break;
                case 85:
                    keyA = 133;
                    break;
                case 86:
                    keyA = 5;
                    break;
                case 87:
                    keyA = 94;
                    break;
                case 88:
                    keyA = 37;
                    break;
                case 89:
                    keyA = 54;
                    break;
                case 90:
                    keyA = 142;
                    break;
                case 91:
                    keyA = 191;
                    break;
                case 92:
                    keyA = 182;
                    break;
                case 93:
                    keyA = 245;
                    break;
                case 94:
                    keyA = 82;
                    break;
                case 95:
                    keyA = 138;
                    break;
                case 96:
                    keyA = 24;
                    break;
                case 97:
                    keyA = 23;
                    break;
                case 98:
                    keyA = 254;
                    break;
                case 99:
                    keyA = 251;
                    break;
                case 100:
                    keyA = 201;
                    break;
                case 101:
                    keyA = 21;
                    break;
                case 102:
                    keyA = 188;
                    break;
                case 103:
                    keyA = 73;
                    break;
                case 104:
                    keyA = 122;
                    break;
                case 105:
                    keyA = 55;
                    break;
                case 106:
                    keyA = 100;
                    break;
                case 107:
                    keyA = 204;
                    break;
                case 108:
                    keyA = 180;
                    break;
                case 109:
                    keyA = 105;
                    break;
                case 110:
                    keyA = 194;
                    break;
                case 111:
                    keyA = 91;
                    break;
                case 112:
                    keyA = 0;
                    break;
                case 113:
                    keyA = 27;
                    break;
                case 114:
                    keyA = 178;
                    break;
                case 115:
                    keyA = 29;
                    break;
                case 116:
                    keyA = 109;
                    break;
                case 117:
                    keyA = 61;
                    break;
                case 118:
                    keyA = 57;
                    break;
                case 119:
                    keyA = 85;
                    break;
                case 120:
                    keyA = 59;
                    break;
                case 121:
                    keyA = 69;
                    break;
                case 122:
                    keyA = 8;
                    break;
                case 123:
                    keyA = 228;
                    break;
                case 124:
                    keyA = 172;
                    break;
                case 125:
                    keyA = 43;
                    break;
                case 126:
                    keyA = 32;
                    break;
                case 127:
                    keyA = 244;
                    break;
                case 128:
                    keyA = 242;
                    break;
                case 129:
                    keyA = 35;
                    break;
                case 130:
                    keyA = 187;
                    break;
                case 131:
                    keyA = 148;
                    break;
                case 132:
                    keyA = 63;
                    break;
                case 133:
                    keyA = 215;
                    break;
                case 134:
                    keyA = 52;
                    break;
                case 135:
                    keyA = 119;
                    break;
                case 136:
                    keyA = 227;
                    break;
                case 137:
                    keyA = 176;
                    break;
                case 138:
                    keyA = 207;
                    break;
                case 139:
                    keyA = 238;
                    break;
                case 140:
                    keyA = 163;
                    break;
                case 141:
                    keyA = 4;
                    break;
                case 142:
                    keyA = 199;
                    break;
                case 143:
                    keyA = 40;
                    break;
                case 144:
                    keyA = 151;
                    break;
                case 145:
                    keyA = 68;
                    break;
                case 146:
                    keyA = 186;
                    break;
                case 147:
                    keyA = 98;
                    break;
                case 148:
                    keyA = 155;
                    break;
                case 149:
                    keyA = 48;
                    break;
                case 150:
                    keyA = 220;
                    break;
                case 151:
                    keyA = 184;
                    break;
                case 152:
                    keyA = 10;
                    break;
                case 153:
                    keyA = 50;
                    break;
                case 154:
                    keyA = 169;
                    break;
                case 155:
                    keyA = 65;
                    break;
                case 156:
                    keyA = 60;
                    break;
                case 157:
                    keyA = 132;
                    break;
                case 158:
                    keyA = 16;
                    break;
                case 159:
                    keyA = 58;
                    break;
                case 160:
                    keyA = 62;
                    break;
                case 161:
                    keyA = 103;
                    break;
                case 162:
                    keyA = 13;
                    break;
                case 163:
                    keyA = 192;
                    break;
                case 164:
                    keyA = 212;
                    break;
                case 165:
                    keyA = 214;
                    break;
                case 166:
                    keyA = 233;
                    break;
                case 167:
                    keyA = 168;
                    break;
                case 168:
                    keyA = 160;
                    break;
                case 169:
                    keyA = 213;
                    break;
                case 170:
                    keyA = 253;
                    break;
                case 171:
                    keyA = 75;
                    break;
                case 172:
                    keyA = 248;
                    break;
                case 173:
                    keyA = 64;
                    break;
                case 174:
                    keyA = 99;
                    break;
                case 175:
                    keyA = 84;
                    break;
                case 176:
                    keyA = 131;
                    break;
                case 177:
                    keyA = 66;
                    break;
                case 178:
                    keyA = 41;
                    break;
                case 179:
                    keyA = 229;
                    break;
                case 180:
                    keyA = 124;
                    break;
                case 181:
                    keyA = 83;
                    break;
                case 182:
                    keyA = 72;
                    break;
                case 183:
                    keyA = 218;
                    break;
                case 184:
                    keyA = 79;
                    break;
                case 185:
                    keyA = 165;
                    break;
                case 186:
                    keyA = 198;
                    break;
                case 187:
                    keyA = 11;
                    break;
                case 188:
                    keyA = 17;
                    break;
                case 189:
                    keyA = 135;
                    break;
                case 190:
                    keyA = 96;
                    break;
                case 191:
                    keyA = 240;
                    break;
                case 192:
                    keyA = 162;
                    break;
                case 193:
                    keyA = 120;
                    break;
                case 194:
                    keyA = 115;
                    break;
                case 195:
                    keyA = 42;
                    break;
                case 196:
                    keyA = 141;
                    break;
                case 197:
                    keyA = 20;
                    break;
                case 198:
                    keyA = 129;
                    break;
                case 199:
                    keyA = 210;
                    break;
                case 200:
                    keyA = 246;
                    break;
                case 201:
                    keyA = 112;
                    break;
                case 202:
                    keyA = 237;
                    break;
                case 203:
                    keyA = 255;
                    break;
                case 204:
                    keyA = 171;
                    break;
                case 205:
                    keyA = 126;
                    break;
                case 206:
                    keyA = 205;
                    break;
                case 207:
                    keyA = 44;
                    break;
                case 208:
                    keyA = 22;
                    break;
                case 209:
                    keyA = 234;
                    break;
                case 210:
                    keyA = 74;
                    break;
                case 211:
                    keyA = 177;
                    break;
                case 212:
                    keyA = 14;
                    break;
                case 213:
                    keyA = 164;
                    break;
                case 214:
                    keyA = 81;
                    break;
                case 215:
                    keyA = 101;
                    break;
                case 216:
                    keyA = 203;
                    break;
                case 217:
                    keyA = 104;
                    break;
                case 218:
                    keyA = 202;
                    break;
                case 219:
                    keyA = 222;
                    break;
                case 220:
                    keyA = 147;
                    break;
                case 221:
                    keyA = 95;
                    break;
                case 222:
                    keyA = 108;
                    break;
                case 223:
                    keyA = 225;
                    break;
                case 224:
                    keyA = 226;
                    break;
                case 225:
                    keyA = 28;
                    break;
                case 226:
                    keyA = 206;
                    break;
                case 227:
                    keyA = 152;
                    break;
                case 228:
                    keyA = 2;
                    break;
                case 229:
                    keyA = 236;
                    break;
                case 230:
                    keyA = 153;
                    break;
                case 231:
                    keyA = 183;
                    break;
                case 232:
                    keyA = 243;
                    break;
                case 233:
                    keyA = 173;
                    break;
                case 234:
                    keyA = 97;
                    break;
                case 235:
                    keyA = 33;
                    break;
                case 236:
                    keyA = 232;
                    break;
                case 237:
                    keyA = 19;
                    break;
                case 238:
                    keyA = 114;
                    break;
                case 239:
                    keyA = 219;
                    break;
                case 240:
                    keyA = 130;
                    break;
                case 241:
                    keyA = 196;
                    break;
                case 242:
                    keyA = 170;
                    break;
                case 243:
                    keyA = 143;
                    break;
                case 244:
                    keyA = 121;
                    break;
                case 245:
                    keyA = 46;
                    break;
                case 246:
                    keyA = 30;
                    break;
                case 247:
                    keyA = 137;
                    break;
                case 248:
                    keyA = 197;
                    break;
                case 249:
                    keyA = 71;
                    break;
                case 250:
                    keyA = 90;
                    break;
                case 251:
                    keyA = 6;
                    break;
                case 252:
                    keyA = 93;
                    break;
                case 253:
                    keyA = 208;
                    break;
                case 254:
                    keyA = 209;
                    break;
                default:
                    keyA = 125;
            }

            int keyB = (firstKey ^ secondKey) & 0xFF;
            int keyC = ((firstKey ^ secondKey) & 0xFFFF) >>> 8;
            keyB -= keyA;
            if (keyB < 0) keyB += 256;
            keyC -= keyA;
            if (keyC < 0) keyC += 256;
            for (int i = 0; i < charArray.length; ++i) {
                if (i % 2 == 0) {
                    charArray[i] = (char) (charArray[i] ^ keyB);
                    keyB = ((keyB >>> 3 | keyB << 5) ^ charArray[i]) & 0xFF;
                } else {
                    charArray[i] = (char) (charArray[i] ^ keyC);
                    keyC = ((keyC >>> 3 | keyC << 5) ^ charArray[i]) & 0xFF;
                }
            }
            decodedStrings[entryIndex] = new String(charArray).intern();
        }

        return decodedStrings[entryIndex];
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
