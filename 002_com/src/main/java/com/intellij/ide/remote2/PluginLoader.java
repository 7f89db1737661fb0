package com.intellij.ide.remote2;

import com.intellij.ide.plugins.IdeaPluginDescriptor;
import com.intellij.ide.plugins.PluginManagerCore;
import com.intellij.ide.remote.ClientConnection;
import com.intellij.ide.remote.ClientFactory;
import com.intellij.ide.remote.ConsentProvider;
import com.intellij.ide.remote.Descriptor;
import com.intellij.ide.remote.Dispatcher;
import com.intellij.ide.remote.PluginEvent;
import com.intellij.ide.remote.ProjectLoadState;
import com.intellij.ide.client.session.PluginDescriptorSource;
import com.intellij.ide.remote.client.PluginRecord;
import com.intellij.ide.consent.AppReadyCallback;
import com.intellij.ide.consent.ErrorReportService;
import com.intellij.openapi.application.ApplicationNamesInfo;
import com.intellij.openapi.extensions.PluginId;
import com.intellij.openapi.util.Key;
import com.intellij.util.SmartList;

import com.jetbrains.codeWithMe.model.ArgPacker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Future;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.swing.SwingUtilities;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.GlobalScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PluginLoader extends ClientFactory {
    public static final Key<String> INSTANCE_KEY;

    private ConsentProvider pluginManager;
    private ClientConnection descriptorLoader;
    private ErrorReportService pluginDependencies;
    private final ConcurrentMap<String, ClientHost> entries;

    private static final String[] packedStrings;
    private static final String[] stringCache;

    // Start offset for the key stream, chosen by the first char of an encoded string.
    private static final int[] SHIFT_TABLE = {
            28, 218, 109, 78, 146, 54, 90, 246, 180, 76,
            203, 0, 239, 135, 136, 94, 234, 144, 113, 210,
            183, 66, 202, 84, 118, 16, 114, 226, 217, 51,
            197, 153, 6, 104, 212, 45, 134, 32, 58, 165,
            228, 140, 157, 124, 12, 173, 43, 223, 112, 37,
            166, 172, 164, 2, 208, 222, 230, 241, 8, 92,
            242, 185, 195, 1, 233, 249, 56, 52, 138, 22,
            175, 150, 26, 85, 98, 41, 46, 55, 59, 17,
            34, 158, 232, 169, 93, 231, 31, 224, 131, 101,
            25, 48, 149, 219, 105, 142, 253, 64, 184, 120,
            75, 171, 130, 160, 177, 163, 209, 53, 139, 215,
            204, 74, 102, 162, 127, 201, 156, 147, 243, 116,
            36, 87, 67, 206, 238, 188, 186, 125, 68, 80,
            194, 227, 187, 211, 214, 198, 103, 14, 99, 216,
            200, 40, 252, 240, 235, 79, 191, 65, 4, 247,
            151, 71, 251, 176, 148, 182, 23, 111, 13, 15,
            213, 123, 77, 38, 128, 89, 167, 174, 133, 50,
            248, 30, 5, 193, 220, 86, 121, 18, 192, 155,
            21, 199, 122, 129, 9, 141, 132, 119, 24, 179,
            178, 60, 107, 189, 207, 108, 73, 245, 11, 110,
            254, 143, 62, 39, 88, 168, 205, 97, 49, 229,
            145, 61, 190, 221, 244, 47, 159, 57, 44, 106,
            181, 82, 115, 196, 137, 255, 117, 81, 42, 95,
            29, 33, 27, 10, 126, 152, 72, 35, 91, 69,
            7, 161, 96, 83, 170, 70, 237, 100, 19, 236,
            154, 225, 20, 63, 250, 3
    };

    static {
        long seed = 74816870486225L;
        int[] mask = {36, 72, 79, 118, 29, 103, 29};
        String[] decoded = new String[16];
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        int chunkLength = 5;
        int offset = -1;
        int xorKey = 108;
        boolean lastBlock = false;
        // Two packed blocks of length-prefixed chunks, each chunk masked with its own block key.
        while (true) {
            offset++;
            char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
            int j = 0;
            do {
                chars[j] = (char) (chars[j] ^ (xorKey ^ mask[j % 7]));
                j++;
            } while (j < chars.length);
            decoded[count++] = new String(chars).intern();
            if ((offset += chunkLength) < packedLength) {
                chunkLength = packed.charAt(offset);
                continue;
            }
            if (lastBlock) {
                break;
            }
            packed = "";
            packedLength = packed.length();
            chunkLength = 28;
            offset = -1;
            xorKey = 98;
            lastBlock = true;
        }
        packedStrings = decoded;
        stringCache = new String[16];
        INSTANCE_KEY = Key.create(decodeString(1459726590 + (char) -5873, -1459857660 - -(char) -3805, (int) seed));
    }

    public PluginLoader() {
        super();
        long seed = 36116313512885L;
        long productKey = seed ^ 0x3f501e39af64L;
        long settingsKey = seed ^ 0x597fc61ceb04L;
        int settingsHigh = (int) (settingsKey >>> 48);
        long settingsLow = settingsKey << 16 >>> 16;
        long providerKey = seed ^ 0x112c27f578b2L;
        long nameKey = seed ^ 0xe8a22571668L;
        long sourceKey = seed ^ 0x1bef3f01bc59L;
        long serviceKey = seed ^ 0x78f112d77119L;
        int flag = ClientHost.mode();
        try {
            entries = new ConcurrentHashMap<>();
            ModelBinding binding = new ModelBinding();
            ArgPacker.resolveField(-7345090359851504175L, seed).set(null, binding);
            Object[] stateArguments = ArgPacker.packArgs(ApplicationNamesInfo.getInstance()
                    .getLowercaseProductName(), productKey);
            ProjectLoadState state = (ProjectLoadState) invokeUnwrapped(
                    ArgPacker.resolveMethod(-7320425954137063565L, seed), null, stateArguments);
            if (flag != 0) {
                return;
            }
            if (state == null) {
                state = (ProjectLoadState) ArgPacker.resolveField(-7320351276493615256L, seed).get(null);
            }
            this.descriptorLoader = new PluginSettings((char) settingsHigh, state, settingsLow);
            this.pluginManager = new ConsentProvider(providerKey, state);
            Object[] nameArguments = ArgPacker.packArgs(nameKey);
            String name = (String) invokeUnwrapped(ArgPacker.resolveMethod(-7334444707698448852L, seed), state,
                    nameArguments);
            this.pluginDependencies = new ErrorReportService(serviceKey, new PluginDescriptorSource(name, sourceKey));
            ArgPacker.resolveField(-7337398651045847522L, seed).setBoolean(this, true);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static synchronized PluginLoader getInstance(char c, long key) {
        try {
            long combined = (long) c << 48 | key << 16 >>> 16;
            long checkKey = combined ^ 0x6a72b089e140L;
            long existingKey = combined ^ 0x300336530f84L;
            long registerKey = combined ^ 0x3b969cd60dbL;
            int flag = ClientHost.mode();
            ClientFactory factory;
            Object[] checkArguments = ArgPacker.packArgs(checkKey);
            boolean present = (Boolean) invokeUnwrapped(ArgPacker.resolveMethod(2836460708552266865L, combined), null,
                    checkArguments);
            if (present) {
                Object[] existingArguments = ArgPacker.packArgs(existingKey);
                factory = (ClientFactory) invokeUnwrapped(ArgPacker.resolveMethod(2879931474019109465L, combined), null,
                        existingArguments);
            } else {
                Object[] registerArguments = ArgPacker.packArgs(registerKey, new PluginLoader());
                factory = (ClientFactory) invokeUnwrapped(ArgPacker.resolveMethod(2836512325707269647L, combined), null,
                        registerArguments);
            }
            if (flag == 0 && !(factory instanceof PluginLoader)) {
                return null;
            }
            return (PluginLoader) factory;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public ClientHost computeEntry(char c, String name, long key, Function function) {
        try {
            long combined = (long) c << 48 | key << 16 >>> 16;
            Object entriesMap = ArgPacker.resolveField(-8139937121139140061L, combined).get(this);
            Object[] arguments = ArgPacker.packArgs(name, function);
            return (ClientHost) invokeUnwrapped(ArgPacker.resolveMethod(-8139654507991129166L, combined), entriesMap,
                    arguments);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public ClientHost getEntry(String name, long key) {
        try {
            Object entriesMap = ArgPacker.resolveField(-8046670388598782594L, key).get(this);
            Object[] arguments = ArgPacker.packArgs(name);
            return (ClientHost) invokeUnwrapped(ArgPacker.resolveMethod(-8045945845384880239L, key), entriesMap,
                    arguments);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public ClientHost loadEntry(String name, long key) {
        try {
            long activateKey = key ^ 0x7d8ef473cd9aL;
            int activateHigh = (int) (activateKey >>> 48);
            long activateLow = activateKey << 16 >>> 16;
            int flag = ClientHost.mode();
            Object entriesMap = ArgPacker.resolveField(3201534545020844356L, key).get(this);
            Object[] arguments = ArgPacker.packArgs(name);
            ClientHost entry = (ClientHost) invokeUnwrapped(ArgPacker.resolveMethod(3201418970313471781L, key),
                    entriesMap, arguments);
            if (flag != 0 || entry == null) {
                return entry;
            }
            Object[] activateArguments = ArgPacker.packArgs((char) activateHigh, activateLow);
            invokeUnwrapped(ArgPacker.resolveMethod(3201436456998160590L, key), entry, activateArguments);
            return entry;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    @NotNull
    public Iterable getDescriptors(long key) {
        try {
            List list = (List) invokeUnwrapped(ArgPacker.resolveMethod(3446508913412905044L, key), null,
                    ArgPacker.packArgs());
            if (key > 0L && list == null) {
                Object[] arguments = ArgPacker.packArgs(0);
                invokeUnwrapped(ArgPacker.resolveMethod(3434927084595950941L, key), null, arguments);
            }
            return list;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public boolean isActive(long key) {
        try {
            int flag = ClientHost.mode();
            Object target = ArgPacker.resolveField(178770870632896337L, key).get(this);
            boolean active = (Boolean) invokeUnwrapped(ArgPacker.resolveMethod(164126680312204848L, key), target,
                    ArgPacker.packArgs());
            if (flag == 0) {
                active = !active;
            }
            return active;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void handleEvent(@Nullable String value, @Nullable char code, @Nullable String detail, PluginEvent event,
                            long key) {
        // Events are ignored by this factory.
    }

    @Override
    public void registerListener(@NotNull long key, @NotNull Descriptor descriptor) {
        try {
            if (key >= 0L && descriptor == null) {
                Object[] arguments = ArgPacker.packArgs(1);
                invokeUnwrapped(ArgPacker.resolveMethod(-5813783564158356057L, key), null, arguments);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public Dispatcher createWrapper(long key) {
        try {
            Object[] arguments = ArgPacker.packArgs(ArgPacker.resolveField(-6159972085249387227L, key).get(this));
            return (Dispatcher) invokeUnwrapped(ArgPacker.resolveMethod(-6159898634083804350L, key), this, arguments);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private Dispatcher createDispatcher(ErrorReportService service) {
        return new PluginDispatcher(this, service);
    }

    @Override
    @NotNull
    public ConsentProvider getCachedValue(long key) {
        try {
            int flag = ClientHost.mode();
            Object entriesMap = ArgPacker.resolveField(-2446732600009815263L, key).get(this);
            Object values = invokeUnwrapped(ArgPacker.resolveMethod(-2446622005339393368L, key), entriesMap,
                    ArgPacker.packArgs());
            Iterator iterator = (Iterator) invokeUnwrapped(ArgPacker.resolveMethod(-2411641347720753003L, key), values,
                    ArgPacker.packArgs());
            Object first;
            if (key >= 0L && flag != 0) {
                first = iterator;
            } else {
                Object hasNext = iterator;
                if (key >= 0L) {
                    hasNext = invokeUnwrapped(ArgPacker.resolveMethod(-2413143325671947195L, key), iterator,
                            ArgPacker.packArgs());
                }
                if (!(Boolean) hasNext) {
                    ConsentProvider fallback = (ConsentProvider) ArgPacker.resolveField(-2446702767734079524L, key)
                            .get(this);
                    if (key > 0L && fallback == null) {
                        Object[] arguments = ArgPacker.packArgs(3);
                        invokeUnwrapped(ArgPacker.resolveMethod(-2446794019060955907L, key), null, arguments);
                    }
                    return fallback;
                }
                first = invokeUnwrapped(ArgPacker.resolveMethod(-2413208491065742937L, key), iterator,
                        ArgPacker.packArgs());
            }
            ClientHost entry = (ClientHost) first;
            Object[] arguments = ArgPacker.packArgs(key);
            ConsentProvider provider = (ConsentProvider) invokeUnwrapped(
                    ArgPacker.resolveMethod(-2425381765445051482L, key), entry, arguments);
            if (key >= 0L && provider == null) {
                Object[] nullArguments = ArgPacker.packArgs(2);
                invokeUnwrapped(ArgPacker.resolveMethod(-2446794019060955907L, key), null, nullArguments);
            }
            return provider;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public String getDisplayName(char c, long key) {
        try {
            long combined = (long) c << 48 | key << 16 >>> 16;
            long ownerKey = combined ^ 0xb782d84fe19L;
            long detailKey = combined ^ 0x300adc6e044eL;
            int detailHigh = (int) (detailKey >>> 48);
            long detailLow = detailKey << 16 >>> 16;
            long nameKey = combined ^ 0x66b74afca0dL;
            Object[] ownerArguments = ArgPacker.packArgs(ownerKey);
            Object owner = invokeUnwrapped(ArgPacker.resolveMethod(5048245904874399037L, combined), this,
                    ownerArguments);
            Object[] detailArguments = ArgPacker.packArgs((char) detailHigh, detailLow);
            Object detail = invokeUnwrapped(ArgPacker.resolveMethod(5090513449284256400L, combined), owner,
                    detailArguments);
            Object[] nameArguments = ArgPacker.packArgs(nameKey);
            String name = (String) invokeUnwrapped(ArgPacker.resolveMethod(5067633168997890633L, combined), detail,
                    nameArguments);
            return name + decodeString(1427090160 - (char) -6685, -1427090160 - -(char) -19731, (int) combined);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    @NotNull
    public ClientConnection getFirstMatch(long key) {
        try {
            int flag = ClientHost.mode();
            Object entriesMap = ArgPacker.resolveField(-5182188869738861249L, key).get(this);
            Object values = invokeUnwrapped(ArgPacker.resolveMethod(-5182089304815430474L, key), entriesMap,
                    ArgPacker.packArgs());
            Iterator iterator = (Iterator) invokeUnwrapped(ArgPacker.resolveMethod(-5145784800841124213L, key), values,
                    ArgPacker.packArgs());
            Object first;
            if (key > 0L && flag != 0) {
                first = iterator;
            } else {
                Object hasNext = iterator;
                if (key > 0L) {
                    hasNext = invokeUnwrapped(ArgPacker.resolveMethod(-5144071840883318181L, key), iterator,
                            ArgPacker.packArgs());
                }
                if (!(Boolean) hasNext) {
                    ClientConnection fallback = (ClientConnection) ArgPacker.resolveField(-5182499370022171094L, key)
                            .get(this);
                    if (key > 0L && fallback == null) {
                        Object[] arguments = ArgPacker.packArgs(5);
                        invokeUnwrapped(ArgPacker.resolveMethod(-5182127177849298205L, key), null, arguments);
                    }
                    return fallback;
                }
                first = invokeUnwrapped(ArgPacker.resolveMethod(-5144007229541281863L, key), iterator,
                        ArgPacker.packArgs());
            }
            ClientHost entry = (ClientHost) first;
            Object[] arguments = ArgPacker.packArgs(key);
            ClientConnection connection = (ClientConnection) invokeUnwrapped(
                    ArgPacker.resolveMethod(-5134757889485489398L, key), entry, arguments);
            if (key >= 0L && connection == null) {
                Object[] nullArguments = ArgPacker.packArgs(4);
                invokeUnwrapped(ArgPacker.resolveMethod(-5182127177849298205L, key), null, nullArguments);
            }
            return connection;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    @NotNull
    public Deferred loadAllAsync(char c, long key) {
        try {
            long combined = (long) c << 48 | key << 16 >>> 16;
            long asyncKey = combined ^ 0x1d9a8bbe899eL;
            Object[] arguments = ArgPacker.packArgs(GlobalScope.INSTANCE, (Supplier<List>) () -> {
                try {
                    long seed = 119127100742449L;
                    long loadKey = seed ^ 0x794502f893abL;
                    int loadHigh = (int) (loadKey >>> 48);
                    long loadLow = loadKey << 16 >>> 16;
                    long awaitKey = seed ^ 0x22437592eb39L;
                    int flag = ClientHost.mode();
                    SmartList list = new SmartList();
                    Object entriesMap = ArgPacker.resolveField(-2671367179726024761L, seed).get(this);
                    Object values = invokeUnwrapped(ArgPacker.resolveMethod(-2671256755378293170L, seed), entriesMap,
                            ArgPacker.packArgs());
                    Iterator iterator = (Iterator) invokeUnwrapped(ArgPacker.resolveMethod(-2707172564811983757L, seed),
                            values, ArgPacker.packArgs());
                    while ((Boolean) invokeUnwrapped(ArgPacker.resolveMethod(-2709800335353904989L, seed), iterator,
                            ArgPacker.packArgs())) {
                        ClientHost entry = (ClientHost) invokeUnwrapped(
                                ArgPacker.resolveMethod(-2709865479272993471L, seed), iterator,
                                ArgPacker.packArgs());
                        Object[] loadArguments = ArgPacker.packArgs((char) loadHigh, loadLow);
                        Deferred deferred = (Deferred) invokeUnwrapped(
                                ArgPacker.resolveMethod(-2694855091100985999L, seed), entry, loadArguments);
                        Object[] awaitArguments = ArgPacker.packArgs(deferred, awaitKey);
                        invokeUnwrapped(ArgPacker.resolveMethod(-2668980505704226888L, seed), null, awaitArguments);
                        if (flag != 0) {
                            return list;
                        }
                        Object[] addArguments = ArgPacker.packArgs(deferred.getCompleted());
                        invokeUnwrapped(ArgPacker.resolveMethod(-2693646577066068123L, seed), list, addArguments);
                    }
                    return list;
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }, asyncKey);
            Deferred deferred = (Deferred) invokeUnwrapped(ArgPacker.resolveMethod(5279527559261151056L, combined),
                    null, arguments);
            if (c >= '\0' && deferred == null) {
                Object[] nullArguments = ArgPacker.packArgs(6);
                invokeUnwrapped(ArgPacker.resolveMethod(5280000613582492592L, combined), null, nullArguments);
            }
            return deferred;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static void scheduleUpdate(Future future, @NotNull long key, @NotNull AppReadyCallback callback) {
        try {
            if (key < 0L) {
                return;
            }
            if (callback == null) {
                Object[] arguments = ArgPacker.packArgs(7);
                invokeUnwrapped(ArgPacker.resolveMethod(-4573677918358119823L, key), null, arguments);
            }
            SwingUtilities.invokeLater(new ReadyNotifier(future, callback));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @NotNull
    static Iterator pluginIterator(@NotNull long key, @NotNull Collection collection) {
        try {
            int flag = ClientHost.mode();
            Object installed = collection;
            if (flag == 0) {
                if (collection == null) {
                    Object[] arguments = ArgPacker.packArgs(8);
                    invokeUnwrapped(ArgPacker.resolveMethod(4903108490577698557L, key), null, arguments);
                }
                CompletableFuture enabledPluginRawList = PluginManagerCore.INSTANCE.getEnabledPluginRawList();
                installed = invokeUnwrapped(ArgPacker.resolveMethod(4902081053025346133L, key), enabledPluginRawList,
                        ArgPacker.packArgs());
            }
            List plugins = (List) installed;
            Object stream = invokeUnwrapped(ArgPacker.resolveMethod(4900278315915329059L, key), collection,
                    ArgPacker.packArgs());
            Object[] mapArguments = ArgPacker.packArgs((Function<PluginRecord, PluginId>) record -> {
                try {
                    long seed = 137609076902617L;
                    Object[] idArguments = ArgPacker.packArgs(seed ^ 0x2843eaf12d2cL);
                    return (PluginId) invokeUnwrapped(ArgPacker.resolveMethod(-8423350484961252440L, seed), record,
                            idArguments);
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            });
            Object pluginIds = invokeUnwrapped(ArgPacker.resolveMethod(4904592532860020390L, key), stream,
                    mapArguments);
            Object collector = invokeUnwrapped(ArgPacker.resolveMethod(4902828383436576389L, key), null,
                    ArgPacker.packArgs());
            Object[] collectArguments = ArgPacker.packArgs(collector);
            Set knownIds = (Set) invokeUnwrapped(ArgPacker.resolveMethod(4908680917125271832L, key), pluginIds,
                    collectArguments);
            ArrayList result = new ArrayList<>(collection);
            Iterator iterator = (Iterator) invokeUnwrapped(ArgPacker.resolveMethod(4936326143852056681L, key), plugins,
                    ArgPacker.packArgs());
            while (true) {
                boolean hasNext = (Boolean) invokeUnwrapped(ArgPacker.resolveMethod(4936684141300129349L, key),
                        iterator, ArgPacker.packArgs());
                Iterator current;
                if (!hasNext) {
                    current = (Iterator) invokeUnwrapped(ArgPacker.resolveMethod(4936326143852056681L, key), result,
                            ArgPacker.packArgs());
                } else {
                    current = iterator;
                    if (key > 0L && flag == 0) {
                        IdeaPluginDescriptor descriptor = (IdeaPluginDescriptor) invokeUnwrapped(
                                ArgPacker.resolveMethod(4936760297510040487L, key), current, ArgPacker.packArgs());
                        Object[] idArguments = ArgPacker.packArgs(descriptor.getPluginId());
                        boolean known = (Boolean) invokeUnwrapped(ArgPacker.resolveMethod(4906055935067147172L, key),
                                knownIds, idArguments);
                        if (!known) {
                            String productCode = descriptor.getProductCode();
                            // Only enabled plugins with a product code are added.
                            if (productCode != null) {
                                Object[] descriptorArguments = ArgPacker.packArgs(descriptor);
                                Object converted = invokeUnwrapped(ArgPacker.resolveMethod(4908199564341020057L, key),
                                        null, descriptorArguments);
                                Object[] addArguments = ArgPacker.packArgs(converted);
                                invokeUnwrapped(ArgPacker.resolveMethod(4933768520208427395L, key), result,
                                        addArguments);
                            }
                        }
                        continue;
                    }
                }
                if (key >= 0L && current == null) {
                    Object[] arguments = ArgPacker.packArgs(9);
                    invokeUnwrapped(ArgPacker.resolveMethod(4903108490577698557L, key), null, arguments);
                }
                return current;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static void reportNull(int index) {
        long seed = 137820191179372L;
        int flag = ClientHost.mode();
        boolean argument = index == 1 || index == 7 || index == 8;
        String format = argument
                ? decodeString(1014350730 + 32040, 1014350730 + 17012, (int) seed)
                : decodeString(1014350730 + 32041, -1014350730 - 31300, (int) seed);
        int size = flag != 0 ? index : argument ? 3 : 2;
        Object[] parts = new Object[size];
        if (flag == 0) {
            switch (index) {
                case 1:
                case 7:
                    parts[0] = decodeString(1014350730 + 32042, -1014350730 + -(char) -31263, (int) seed);
                    break;
                case 8:
                    parts[0] = decodeString(1014350730 + 32045, 1014350730 + (char) -23179, (int) seed);
                    break;
                default:
                    parts[0] = decodeString(1014350730 + 32043, 1014350730 + (char) -20416, (int) seed);
                    break;
            }
        }
        // Falls through to the following cases when the flag is set.
        switch (index) {
            default:
                parts[1] = decodeString(1014350730 + 32044, -1014350730 + -(char) -21812, (int) seed);
                if (flag == 0) {
                    break;
                }
            case 1:
            case 7:
            case 8:
                parts[1] = decodeString(1014350730 + 32047, 1014350730 + 25545, (int) seed);
                if (flag == 0) {
                    break;
                }
            case 2:
            case 3:
                parts[1] = decodeString(1014350730 + 32046, -1014350730 + -(char) -17819, (int) seed);
                if (flag == 0) {
                    break;
                }
            case 4:
            case 5:
                parts[1] = decodeString(1014350730 + 32049, 1014350730 + 17022, (int) seed);
                if (flag == 0) {
                    break;
                }
            case 6:
                parts[1] = decodeString(1014350730 + 32048, 1014350730 + 24653, (int) seed);
                if (flag == 0) {
                    break;
                }
            case 9:
                parts[1] = decodeString(1014350730 + 32051, 1014350730 + 22098, (int) seed);
        }
        switch (index) {
            default:
                if (flag == 0) {
                    break;
                }
            case 1:
                parts[2] = decodeString(1014350730 + 32050, 1014350730 + 18684, (int) seed);
                if (flag == 0) {
                    break;
                }
            case 7:
                parts[2] = decodeString(1014350730 + 32053, 1014350730 + (char) -20228, (int) seed);
                if (flag == 0) {
                    break;
                }
            case 8:
                parts[2] = decodeString(1014350730 + 32052, -1014350730 + -(char) -22604, (int) seed);
        }
        String message = String.format(format, parts);
        RuntimeException exception = argument
                ? new IllegalArgumentException(message)
                : new IllegalStateException(message);
        throw exception;
    }

    private static String decodeString(int index, int key, int seed) {
        int slot = (index ^ seed ^ 0xffff82dd) & 0xffff;
        if (stringCache[slot] == null) {
            char[] chars = packedStrings[slot].toCharArray();
            int shift = SHIFT_TABLE[chars[0] & 0xff];
            int mixed = key ^ seed;
            int evenKey = (mixed & 0xff) - shift;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((mixed & 0xffff) >>> 8) - shift;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int j = 0; j < chars.length; j++) {
                if (j % 2 == 0) {
                    chars[j] = (char) (chars[j] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[j]) & 0xff;
                } else {
                    chars[j] = (char) (chars[j] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[j]) & 0xff;
                }
            }
            stringCache[slot] = new String(chars).intern();
        }
        return stringCache[slot];
    }

    private static Object invokeUnwrapped(Method method, Object target, Object[] arguments) throws Throwable {
        try {
            return method.invoke(target, arguments);
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
