package com.intellij.ide.o.t;

import com.intellij.openapi.diagnostic.Logger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class de {
    @NotNull
    private final com.intellij.ide.o.l model;
    @NotNull
    private final Collection<com.intellij.ide.o.j<?>> handlers;
    @Nullable
    private volatile com.intellij.ide.o.j<?> currentHandler;
    final ow this$0;
    private static final String[] stringTable;
    private static final String[] stringCache;

    // Unpacks the encoded string table; entries are decoded lazily by decodeString.
    static {
        String[] strings = new String[15];
        int count = 0;
        String packed = "";
        int packedLength = ""
                .length();
        char chunkLength = '\u0003';
        int offset = -1;
        decode: while (true) {
            int seed = 100;
            offset++;
            String chunk = packed.substring(offset, offset + chunkLength);
            int stage = -1;
            while (true) {
                int currentStage = stage;
                int stageCopy = stage;
                char[] chars = chunk.toCharArray();
                int charCount = chars.length;
                int position = 0;
                int remaining = charCount;
                char[] buffer = chars;
                int seedCopy = seed;
                int finished;
                if (charCount <= 1) {
                    finished = 0;
                } else {
                    finished = 1;
                }
                while (true) {
                    if (finished != 0) {
                        int limit = remaining;
                        char[] bufferRef = buffer;
                        int seedValue = seedCopy;
                        remaining = limit;
                        if (limit <= position) {
                            String decoded = new String(buffer).intern();
                            int limitCopy = remaining;
                            switch (currentStage) {
                                case 0:
                                    strings[count++] = decoded;
                                    if ((offset += chunkLength) < packedLength) {
                                        chunkLength = packed.charAt(offset);
                                        break;
                                    }
                                    stringTable = strings;
                                    stringCache = new String[15];
                                    break decode;
                                default:
                                    strings[count++] = decoded;
                                    if ((offset += chunkLength) < packedLength) {
                                        chunkLength = packed.charAt(offset);
                                        continue decode;
                                    }
                                    packed = "";
                                    packedLength = ""
                                            .length();
                                    chunkLength = '\n';
                                    offset = -1;
                                    break;
                            }
                            seed = 61;
                            offset++;
                            chunk = packed.substring(offset, offset + chunkLength);
                            stage = 0;
                            break;
                        }
                        finished = 0;
                        continue;
                    }
                    int xorSeed = seedCopy;
                    char[] target = buffer;
                    int targetIndex = position;
                    while (true) {
                        char[] targetChars = target;
                        int slot = targetIndex;
                        int seedPart = xorSeed;
                        char ch = target[targetIndex];
                        int mask;
                        switch (position % 7) {
                            case 0:
                                mask = 16;
                                break;
                            case 1:
                                mask = 6;
                                break;
                            case 2:
                                mask = 64;
                                break;
                            case 3:
                                mask = 127;
                                break;
                            case 4:
                                mask = 85;
                                break;
                            case 5:
                                mask = 4;
                                break;
                            default:
                                mask = 85;
                                break;
                        }
                        targetChars[slot] = (char) (ch ^ (seedPart ^ mask));
                        position++;
                        if (seedCopy != 0) {
                            finished = 1;
                            break;
                        }
                        xorSeed = seedCopy;
                        target = buffer;
                        targetIndex = seedCopy;
                    }
                }
            }
        }
    }

    de(@NotNull ow owner, com.intellij.ide.o.l model, long key) {
        long firstHandlerKey = key ^ 0x21db457959c0L;
        long secondHandlerKey = key ^ 0x2572c3cf5a2dL;
        long thirdHandlerPacked = key ^ 0x582f39620257L;
        int thirdHandlerHigh = (int) (thirdHandlerPacked >>> 48);
        long thirdHandlerLow = thirdHandlerPacked << 16 >>> 16;
        long fourthHandlerPacked = key ^ 0x3eca60eec491L;
        int fourthHandlerHigh = (int) (fourthHandlerPacked >>> 48);
        long fourthHandlerLow = fourthHandlerPacked << 16 >>> 16;
        long ownKeyPacked = key ^ 0x11b3889b1ad5L;
        int ownKeyHigh = (int) (ownKeyPacked >>> 48);
        long ownKeyLow = ownKeyPacked << 16 >>> 16;
        if (model == null) {
            reportNull(0);
        }
        this((char) ownKeyHigh, owner, model, ownKeyLow,
                List.of(new oU(model, firstHandlerKey, owner), new oI(owner, model, secondHandlerKey),
                new on(model, owner, (char) thirdHandlerHigh, thirdHandlerLow),
                new of(model, (char) fourthHandlerHigh, fourthHandlerLow)));
    }

    protected de(@NotNull char keyHigh, @NotNull ow owner, @NotNull com.intellij.ide.o.l model, long keyLow,
            Collection candidates) {
        try {
            long key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
            long stateKeyPacked = key ^ 0x1369abe7c64bL;
            int stateKeyHigh = (int) (stateKeyPacked >>> 48);
            long stateKeyLow = stateKeyPacked << 16 >>> 16;
            long flagKey = key ^ 0x85bd620bdf6L;
            long checkKeyPacked = key ^ 0x578f5da8b071L;
            int checkKeyHigh = (int) (checkKeyPacked >>> 48);
            long checkKeyLow = checkKeyPacked << 16 >>> 16;
            long fallbackCheckKey = key ^ 0x54bf614e8424L;
            int mode = ow.C();
            if (model == null) {
                reportNull(1);
            }
            if (candidates == null) {
                reportNull(2);
            }
            this$0 = owner;
            this.model = model;
            Object[] stateArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs((char) stateKeyHigh, stateKeyLow);
            Method stateMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-8890105245210378091L, key);
            Object state;
            try {
                state = stateMethod.invoke(model, stateArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] flagArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(flagKey);
            Method flagMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-8934285290115227774L, key);
            boolean flag;
            try {
                flag = (Boolean) flagMethod.invoke(state, flagArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            if (mode != 0) {
                if (!flag) {
                    Collection source = candidates;
                    Object[] streamArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs();
                    Method streamMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-8934204012134957535L, key);
                    Object stream;
                    try {
                        stream = streamMethod.invoke(source, streamArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Object[] filterArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(
                            (Predicate<com.intellij.ide.o.j>) de::primaryFilter);
                    Method filterMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-8934922009327886614L, key);
                    Object filtered;
                    try {
                        filtered = filterMethod.invoke(stream, filterArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Object[] listArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs();
                    Method listMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-8934098117839288643L, key);
                    try {
                        candidates = (List) listMethod.invoke(filtered, listArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                Object[] currentStateArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs((char) stateKeyHigh, stateKeyLow);
                Method currentStateMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-8890105245210378091L, key);
                Object currentState;
                try {
                    currentState = currentStateMethod.invoke(model, currentStateArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                Object[] checkArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs((char) checkKeyHigh, checkKeyLow);
                Method checkMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-8934069200785011560L, key);
                try {
                    flag = (Boolean) checkMethod.invoke(currentState, checkArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            if (!flag) {
                Collection source = candidates;
                Object[] streamArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs();
                Method streamMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-8934204012134957535L, key);
                Object stream;
                try {
                    stream = streamMethod.invoke(source, streamArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                Object[] filterArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(
                        (Predicate<com.intellij.ide.o.j>) de::secondaryFilter);
                Method filterMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-8934922009327886614L, key);
                Object filtered;
                try {
                    filtered = filterMethod.invoke(stream, filterArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                Object[] listArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs();
                Method listMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-8934098117839288643L, key);
                try {
                    candidates = (List) listMethod.invoke(filtered, listArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            Collection chosen;
            try {
                Object[] currentStateArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs((char) stateKeyHigh, stateKeyLow);
                Method currentStateMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-8890105245210378091L, key);
                Object currentState;
                try {
                    currentState = currentStateMethod.invoke(model, currentStateArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                Object[] fallbackCheckArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(fallbackCheckKey, currentState);
                Method fallbackCheckMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-8934577310299427659L, key);
                boolean useFallback;
                try {
                    useFallback = (Boolean) fallbackCheckMethod.invoke(null, fallbackCheckArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                if (useFallback) {
                    Object[] fallbackArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs();
                    Method fallbackMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-8901803684905864202L, key);
                    try {
                        chosen = (List) fallbackMethod.invoke(null, fallbackArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                } else {
                    chosen = candidates;
                }
            } catch (IllegalArgumentException e) {
                throw passThrough(e);
            }
            this.handlers = chosen;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @NotNull
    public com.intellij.ide.o.S getState(long key) {
        try {
            long stateKeyPacked = key ^ 0x538fdcd7ed5dL;
            int stateKeyHigh = (int) (stateKeyPacked >>> 48);
            long stateKeyLow = stateKeyPacked << 16 >>> 16;
            try {
                Object source = com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-5829258386799250497L, key).get(this);
                Object[] args = com.jetbrains.codeWithMe.model.ArgPacker.packArgs((char) stateKeyHigh, stateKeyLow);
                Method method = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-5785365718780990589L, key);
                com.intellij.ide.o.S state;
                try {
                    state = (com.intellij.ide.o.S) method.invoke(source, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                if (key >= 0L && state == null) {
                    Object[] reportArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(3);
                    Method reportMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-5830802263866252407L, key);
                    try {
                        reportMethod.invoke(null, reportArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                return state;
            } catch (IllegalArgumentException e) {
                throw passThrough(e);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @NotNull
    public String getLabel(long key) {
        try {
            long stateKey = key ^ 0x1e208dbd28e1L;
            long labelKey = key ^ 0x7bcef9ab0bffL;
            try {
                Object[] args = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(stateKey);
                Method method = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-8667731564656178529L, key);
                Object state;
                try {
                    state = method.invoke(this, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                Object[] labelArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(labelKey);
                Method labelMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-8673470945578452037L, key);
                String label;
                try {
                    label = (String) labelMethod.invoke(state, labelArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                if (key >= 0L && label == null) {
                    Object[] reportArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(4);
                    Method reportMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-8649785290119427224L, key);
                    try {
                        reportMethod.invoke(null, reportArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                return label;
            } catch (IllegalArgumentException e) {
                throw passThrough(e);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @NotNull
    public String getDescription() {
        try {
            long key = 112040751520086L;
            long stateKey = key ^ 0x2e5a2f797795L;
            long descriptionKey = key ^ 0x78c5cf73ca6aL;
            try {
                Object[] args = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(stateKey);
                Method method = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-2827635586322524693L, key);
                Object state;
                try {
                    state = method.invoke(this, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                Object[] descriptionArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(descriptionKey);
                Method descriptionMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-2872701058350630106L, key);
                String description;
                try {
                    description = (String) descriptionMethod.invoke(state, descriptionArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                if (description == null) {
                    Object[] reportArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(5);
                    Method reportMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-2845718191549967332L, key);
                    try {
                        reportMethod.invoke(null, reportArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                return description;
            } catch (IllegalArgumentException e) {
                throw passThrough(e);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @NotNull
    public Date getTimestamp(long key) {
        try {
            long stateKey = key ^ 0x6b1e91c433aL;
            long dateKey = key ^ 0x759d8c38fffbL;
            try {
                Object[] args = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(stateKey);
                Method method = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-4149617622117593126L, key);
                Object state;
                try {
                    state = method.invoke(this, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                Object[] dateArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(dateKey);
                Method dateMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-4171651672639697635L, key);
                Date date;
                try {
                    date = (Date) dateMethod.invoke(state, dateArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                if (key > 0L && date == null) {
                    Object[] reportArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(6);
                    Method reportMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-4171596632048137594L, key);
                    try {
                        reportMethod.invoke(null, reportArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                return date;
            } catch (IllegalArgumentException e) {
                throw passThrough(e);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @NotNull
    public com.intellij.ide.o.l getContext(long key) {
        try {
            try {
                com.intellij.ide.o.l context = (com.intellij.ide.o.l) com.jetbrains.codeWithMe.model.ArgPacker.resolveField(
                        -8849854618910713462L, key).get(this);
                if (key > 0L && context == null) {
                    Object[] reportArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(7);
                    Method reportMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-8853649952198211140L, key);
                    try {
                        reportMethod.invoke(null, reportArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                return context;
            } catch (IllegalArgumentException e) {
                throw passThrough(e);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Nullable
    public com.intellij.d.V.t findTarget(char keyHigh, long keyLow) {
        try {
            long key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
            long handlerKey = key ^ 0xfd6a529471cL;
            int mode = ow.o();
            Object[] args = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(handlerKey);
            Method method = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(5663571346773191129L, key);
            com.intellij.ide.o.j handler;
            int active;
            try {
                handler = (com.intellij.ide.o.j) method.invoke(this, args);
                active = mode;
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object result;
            InvocationTargetException failure;
            resolve: {
                try {
                    result = handler;
                    if (keyHigh < '\0') {
                        break resolve;
                    }
                    if (active == 0) {
                        if (result == null) {
                            return null;
                        }
                        result = handler;
                    }
                } catch (IllegalArgumentException e) {
                    throw passThrough(e);
                }
                Object[] targetArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs();
                Method targetMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(5672074884050077976L, key);
                Object receiver = result;
                try {
                    result = targetMethod.invoke(receiver, targetArgs);
                } catch (InvocationTargetException e) {
                    failure = e;
                    throw failure.getTargetException();
                }
            }
            try {
                if (false) {
                    throw (InvocationTargetException) null;
                }
                return (com.intellij.d.V.t) result;
            } catch (InvocationTargetException e) {
                failure = e;
            }
            throw failure.getTargetException();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Nullable
    public com.intellij.ide.o.j getHandler(long key) {
        try {
            return (com.intellij.ide.o.j) com.jetbrains.codeWithMe.model.ArgPacker.resolveField(716251113076358320L, key).get(this);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void setHandler(@Nullable com.intellij.ide.o.j handler, long key, boolean propagate) {
        try {
            long applyKey = key ^ 0x5811c3e32499L;
            long serviceKey = key ^ 0x2099f57b198eL;
            long labelKey = key ^ 0x5df36dec1c2eL;
            long reportKey = key ^ 0x22b3951638f3L;
            long entryKey = key ^ 0x77787b7e72edL;
            long providerKey = key ^ 0x6adb70f60ba3L;
            long nodeKey = key ^ 0x6adb70f60ba3L;
            int mode = ow.C();
            com.intellij.ide.o.j previous = (com.intellij.ide.o.j) com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-5531881043593050502L,
                    key).get(this);
            com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-5531881043593050502L, key).set(this, handler);
            int active = mode;
            com.intellij.ide.o.j compared;
            swap: {
                og pending;
                og failure;
                swapFailed: {
                    int flag;
                    compare: {
                        compareWithPrevious: {
                            notifyDone: {
                                boolean matches;
                                checkExtension: {
                                    og problem;
                                    checkFailed: {
                                        og fault;
                                        try {
                                            if (false) {
                                                throw (og) null;
                                            }
                                            matches = propagate;
                                            if (active == 0) {
                                                break checkExtension;
                                            }
                                            try {
                                                if (false) {
                                                    throw (og) null;
                                                }
                                                if (matches) {
                                                    try {
                                                        if (false) {
                                                            throw (og) null;
                                                        }
                                                        compared = handler;
                                                        flag = active;
                                                        if (key > 0L) {
                                                            if (flag != 0) {
                                                                matches = compared instanceof com.intellij.ide.o.X;
                                                                break checkExtension;
                                                            }
                                                            break compareWithPrevious;
                                                        }
                                                        break compare;
                                                    } catch (og cause) {
                                                        problem = cause;
                                                        break checkFailed;
                                                    }
                                                }
                                                break notifyDone;
                                            } catch (og cause) {
                                                fault = cause;
                                            }
                                        } catch (og cause) {
                                            try {
                                                throw passThrough(cause);
                                            } catch (og nested) {
                                                fault = nested;
                                            }
                                        }
                                        try {
                                            throw passThrough(fault);
                                        } catch (og cause) {
                                            problem = cause;
                                        }
                                    }
                                    throw passThrough(problem);
                                }
                                if (matches) {
                                    Object[] targetArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs();
                                    Method targetMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-5521095594445196082L, key);
                                    com.intellij.d.V.t target;
                                    try {
                                        target = (com.intellij.d.V.t) targetMethod.invoke(handler, targetArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getTargetException();
                                    }
                                    try {
                                        com.intellij.ide.o.X extension = (com.intellij.ide.o.X) handler;
                                        Object[] applyArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(applyKey, target);
                                        Method applyMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-5533470269011291474L, key);
                                        try {
                                            applyMethod.invoke(extension, applyArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getTargetException();
                                        }
                                    } catch (og problem) {
                                        Logger logger;
                                        String message;
                                        messageReady: {
                                            noMessage: {
                                                og fault;
                                                try {
                                                    if (false) {
                                                        throw (og) null;
                                                    }
                                                    logger = (Logger) com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-5512472321282389185L,
                                                            key).get(null);
                                                    message = problem.getMessage();
                                                    if (active == 0) {
                                                        break messageReady;
                                                    }
                                                    if (message == null) {
                                                        break noMessage;
                                                    }
                                                } catch (og cause) {
                                                    try {
                                                        throw passThrough(cause);
                                                    } catch (og nested) {
                                                        fault = nested;
                                                        throw passThrough(fault);
                                                    }
                                                }
                                                try {
                                                    if (false) {
                                                        throw (og) null;
                                                    }
                                                    message = problem.getMessage();
                                                    break messageReady;
                                                } catch (og cause) {
                                                    fault = cause;
                                                }
                                                throw passThrough(fault);
                                            }
                                            message = decodeString(-945538980 - -(char) -21061, 945538980 - 25911, (int) key);
                                        }
                                        logger.error(decodeString(-945538980 - -(char) -21062, -945538980 - -19975, (int) key)
                                                + message, problem);
                                        Object service = com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-5533410594662161018L, key)
                                                .get(this);
                                        Object[] serviceArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(serviceKey);
                                        Method serviceMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-5518821434865740173L, key);
                                        Object notifier;
                                        try {
                                            notifier = serviceMethod.invoke(service, serviceArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getTargetException();
                                        }
                                        Object[] labelArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(labelKey);
                                        Method labelMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-5514292967169622448L, key);
                                        Object label;
                                        try {
                                            label = labelMethod.invoke(this, labelArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getTargetException();
                                        }
                                        Object[] reportArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(label, reportKey, problem);
                                        Method reportMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-5533335215942496833L, key);
                                        try {
                                            reportMethod.invoke(notifier, reportArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getTargetException();
                                        }
                                    }
                                }
                            }
                            compared = previous;
                        }
                        try {
                            if (false) {
                                throw (og) null;
                            }
                            if (key < 0L) {
                                break swap;
                            }
                            flag = active;
                        } catch (og cause) {
                            pending = cause;
                            break swapFailed;
                        }
                    }
                    try {
                        if (false) {
                            throw (og) null;
                        }
                        if (flag == 0) {
                            break swap;
                        }
                        if (compared == handler) {
                            return;
                        }
                    } catch (og cause) {
                        pending = cause;
                        break swapFailed;
                    }
                    try {
                        if (false) {
                            throw (og) null;
                        }
                        compared = previous;
                        break swap;
                    } catch (og cause) {
                        failure = cause;
                        throw passThrough(failure);
                    }
                }
                try {
                    throw passThrough(pending);
                } catch (og cause) {
                    failure = cause;
                }
                throw passThrough(failure);
            }
            og pending;
            og failure;
            releaseFailed: {
                og problem;
                releaseError: {
                    boolean matches;
                    int flag;
                    checkProvider: {
                        providerChecked: {
                            og fault;
                            notEntry: {
                                og caught;
                                entryFailed: {
                                    try {
                                        if (false) {
                                            throw (og) null;
                                        }
                                        matches = compared instanceof oE;
                                        flag = active;
                                        if (key <= 0L) {
                                            break checkProvider;
                                        }
                                        if (flag == 0) {
                                            break providerChecked;
                                        }
                                        if (!matches) {
                                            break notEntry;
                                        }
                                    } catch (og cause) {
                                        try {
                                            throw passThrough(cause);
                                        } catch (og nested) {
                                            caught = nested;
                                            break entryFailed;
                                        }
                                    }
                                    try {
                                        try {
                                            oE previousEntry = (oE) previous;
                                            Object[] entryArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(entryKey);
                                            Method entryMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-5533249376294379576L,
                                                    key);
                                            try {
                                                entryMethod.invoke(previousEntry, entryArgs);
                                            } catch (InvocationTargetException e) {
                                                throw e.getTargetException();
                                            }
                                            if (active == 0) {
                                                break notEntry;
                                            }
                                            return;
                                        } catch (og cause) {
                                            caught = cause;
                                        }
                                    } catch (og cause) {
                                        fault = cause;
                                        throw passThrough(fault);
                                    }
                                }
                                try {
                                    throw passThrough(caught);
                                } catch (og cause) {
                                    fault = cause;
                                    throw passThrough(fault);
                                }
                            }
                            try {
                                if (false) {
                                    throw (og) null;
                                }
                                matches = previous instanceof on;
                                break providerChecked;
                            } catch (og cause) {
                                fault = cause;
                            }
                            throw passThrough(fault);
                        }
                        try {
                            if (false) {
                                throw (og) null;
                            }
                            flag = active;
                        } catch (og cause) {
                            problem = cause;
                            break releaseError;
                        }
                    }
                    og fault;
                    og caught;
                    nodeFailed: {
                        og inner;
                        nodeError: {
                            og wrapped;
                            nodeFault: {
                                skipProvider: {
                                    providerModeOff: {
                                        notProvider: {
                                            try {
                                                if (false) {
                                                    throw (og) null;
                                                }
                                                if (key <= 0L) {
                                                    break skipProvider;
                                                }
                                                if (flag == 0) {
                                                    break providerModeOff;
                                                }
                                                if (!matches) {
                                                    break notProvider;
                                                }
                                            } catch (og cause) {
                                                problem = cause;
                                                break releaseError;
                                            }
                                            try {
                                                try {
                                                    on previousProvider = (on) previous;
                                                    Object[] providerArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(providerKey, null);
                                                    Method providerMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-5538848354919529344L,
                                                            key);
                                                    try {
                                                        providerMethod.invoke(previousProvider, providerArgs);
                                                    } catch (InvocationTargetException e) {
                                                        throw e.getTargetException();
                                                    }
                                                    if (active != 0) {
                                                        return;
                                                    }
                                                } catch (og cause) {
                                                    pending = cause;
                                                    break releaseFailed;
                                                }
                                            } catch (og cause) {
                                                failure = cause;
                                                throw passThrough(failure);
                                            }
                                        }
                                        try {
                                            if (false) {
                                                throw (og) null;
                                            }
                                            matches = previous instanceof oI;
                                        } catch (og cause) {
                                            failure = cause;
                                            throw passThrough(failure);
                                        }
                                    }
                                    try {
                                        if (false) {
                                            throw (og) null;
                                        }
                                        flag = active;
                                    } catch (og cause) {
                                        wrapped = cause;
                                        break nodeFault;
                                    }
                                }
                                com.intellij.ide.o.j candidate;
                                descriptorReady: {
                                    descriptorCheck: {
                                        notNode: {
                                            try {
                                                if (false) {
                                                    throw (og) null;
                                                }
                                                if (flag == 0) {
                                                    break descriptorCheck;
                                                }
                                                if (!matches) {
                                                    break notNode;
                                                }
                                            } catch (og cause) {
                                                wrapped = cause;
                                                break nodeFault;
                                            }
                                            try {
                                                try {
                                                    oI previousNode = (oI) previous;
                                                    Object[] nodeArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(nodeKey, null);
                                                    Method nodeMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-5527791546873461151L,
                                                            key);
                                                    try {
                                                        nodeMethod.invoke(previousNode, nodeArgs);
                                                    } catch (InvocationTargetException e) {
                                                        throw e.getTargetException();
                                                    }
                                                    if (active != 0) {
                                                        return;
                                                    }
                                                } catch (og cause) {
                                                    inner = cause;
                                                    break nodeError;
                                                }
                                            } catch (og cause) {
                                                fault = cause;
                                                break nodeFailed;
                                            }
                                        }
                                        try {
                                            if (false) {
                                                throw (og) null;
                                            }
                                            try {
                                                if (false) {
                                                    throw (og) null;
                                                }
                                                candidate = previous;
                                                if (key <= 0L) {
                                                    return;
                                                }
                                                if (active == 0) {
                                                    break descriptorReady;
                                                }
                                            } catch (og cause) {
                                                fault = cause;
                                                break nodeFailed;
                                            }
                                            matches = candidate instanceof of;
                                        } catch (og cause) {
                                            caught = cause;
                                            throw passThrough(caught);
                                        }
                                    }
                                    if (!matches) {
                                        return;
                                    }
                                    candidate = previous;
                                }
                                of previousDescriptor = (of) candidate;
                                Object[] descriptorArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(nodeKey, null);
                                Method descriptorMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-5527791546873461151L, key);
                                try {
                                    descriptorMethod.invoke(previousDescriptor, descriptorArgs);
                                    return;
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                            }
                            try {
                                throw passThrough(wrapped);
                            } catch (og cause) {
                                inner = cause;
                            }
                        }
                        try {
                            throw passThrough(inner);
                        } catch (og cause) {
                            fault = cause;
                        }
                    }
                    try {
                        throw passThrough(fault);
                    } catch (og cause) {
                        caught = cause;
                    }
                    throw passThrough(caught);
                }
                try {
                    throw passThrough(problem);
                } catch (og cause) {
                    pending = cause;
                }
            }
            try {
                throw passThrough(pending);
            } catch (og cause) {
                failure = cause;
            }
            throw passThrough(failure);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @NotNull
    public Collection getHandlers(long key) {
        try {
            try {
                Collection collection = (Collection) com.jetbrains.codeWithMe.model.ArgPacker.resolveField(3447889723628147356L, key)
                        .get(this);
                if (key > 0L && collection == null) {
                    Object[] reportArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(8);
                    Method reportMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(3447367062736528202L, key);
                    try {
                        reportMethod.invoke(null, reportArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                return collection;
            } catch (IllegalArgumentException e) {
                throw passThrough(e);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public com.intellij.ide.o.j findHandler(long key, Class type) {
        try {
            long handlersKey = key ^ 0x66ce9fb9f4cbL;
            int mode = ow.C();
            Object[] args = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(handlersKey);
            Method method = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-2646452958959266854L, key);
            Object collection;
            try {
                collection = method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] iteratorArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs();
            Method iteratorMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-2624428836473154167L, key);
            Iterator iterator;
            int active;
            try {
                iterator = (Iterator) iteratorMethod.invoke(collection, iteratorArgs);
                active = mode;
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object match;
            while (true) {
                Object[] hasNextArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs();
                Method hasNextMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-2621431475665108647L, key);
                boolean hasNext;
                try {
                    hasNext = (Boolean) hasNextMethod.invoke(iterator, hasNextArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                if (!hasNext) {
                    return null;
                }
                Object[] nextArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs();
                Method nextMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-2621507636174132037L, key);
                Object next;
                try {
                    next = nextMethod.invoke(iterator, nextArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                com.intellij.ide.o.j candidate = (com.intellij.ide.o.j) next;
                com.intellij.ide.o.j found;
                cast: {
                    int assignable;
                    decide: {
                        skip: {
                            IllegalArgumentException failure;
                            try {
                                match = type;
                                if (key < 0L) {
                                    break;
                                }
                                found = candidate;
                                if (active == 0) {
                                    break cast;
                                }
                                assignable = ((Class) match).isAssignableFrom(found.getClass()) ? 1 : 0;
                                if (key < 0L) {
                                    break decide;
                                }
                                if (assignable == 0) {
                                    break skip;
                                }
                            } catch (IllegalArgumentException cause) {
                                try {
                                    throw passThrough(cause);
                                } catch (IllegalArgumentException nested) {
                                    failure = nested;
                                    throw passThrough(failure);
                                }
                            }
                            try {
                                match = type;
                                found = candidate;
                                break cast;
                            } catch (IllegalArgumentException cause) {
                                failure = cause;
                            }
                            throw passThrough(failure);
                        }
                        assignable = active;
                    }
                    if (assignable == 0) {
                        return null;
                    }
                    continue;
                }
                match = ((Class) match).cast(found);
                break;
            }
            return (com.intellij.ide.o.j) match;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static boolean secondaryFilter(com.intellij.ide.o.j handler) {
        try {
            long key = 119824884552655L;
            int mode = ow.C();
            try {
                boolean result = handler instanceof oI;
                if (mode != 0) {
                    result = !result;
                }
                return result;
            } catch (IllegalArgumentException e) {
                throw passThrough(e);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static boolean primaryFilter(com.intellij.ide.o.j handler) {
        try {
            long key = 137969439105800L;
            int mode = ow.o();
            try {
                boolean result = handler instanceof oU;
                if (mode == 0) {
                    result = !result;
                }
                return result;
            } catch (IllegalArgumentException e) {
                throw passThrough(e);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Builds and throws the exception for a null argument (indexes 0-2) or a null result (indexes 3-8).
    private static void reportNull(int index) {
        try {
            long key = 87877748764900L;
            int mode = ow.C();
            String format;
            chooseFormat: {
                try {
                    switch (index) {
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                            break;
                        default:
                            format = decodeString(-1577034240 - 31204, 1577034240 + 30181, (int) key);
                            break chooseFormat;
                    }
                } catch (IllegalArgumentException e) {
                    throw passThrough(e);
                }
                format = decodeString(-1577034240 - 31203, -1577034240 - 28362, (int) key);
            }
            int size;
            chooseSize: {
                IllegalArgumentException failure;
                try {
                    size = index;
                    if (mode == 0) {
                        break chooseSize;
                    }
                    switch (size) {
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                            size = 2;
                            break chooseSize;
                        default:
                            break;
                    }
                } catch (IllegalArgumentException cause) {
                    try {
                        throw passThrough(cause);
                    } catch (IllegalArgumentException nested) {
                        failure = nested;
                        throw passThrough(failure);
                    }
                }
                try {
                    size = 3;
                    break chooseSize;
                } catch (IllegalArgumentException cause) {
                    failure = cause;
                }
                throw passThrough(failure);
            }
            Object[] args;
            firstArgumentSet: {
                IllegalArgumentException failure;
                stateCase: {
                    IllegalArgumentException error;
                    caseTwoFailed: {
                        caseTwo: {
                            IllegalArgumentException fault;
                            defaultFailed: {
                                try {
                                    args = new Object[size];
                                    if (mode == 0) {
                                        break firstArgumentSet;
                                    }
                                    switch (index) {
                                        case 2:
                                            break caseTwo;
                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6:
                                        case 7:
                                        case 8:
                                            break stateCase;
                                        default:
                                            break;
                                    }
                                } catch (IllegalArgumentException cause) {
                                    try {
                                        throw passThrough(cause);
                                    } catch (IllegalArgumentException nested) {
                                        fault = nested;
                                        break defaultFailed;
                                    }
                                }
                                try {
                                    try {
                                        args[0] = decodeString(-1577034240 - 31206, -1577034240 + -(char) -21727, (int) key);
                                        if (mode == 0) {
                                            break caseTwo;
                                        }
                                        break firstArgumentSet;
                                    } catch (IllegalArgumentException cause) {
                                        fault = cause;
                                    }
                                } catch (IllegalArgumentException cause) {
                                    error = cause;
                                    break caseTwoFailed;
                                }
                            }
                            try {
                                throw passThrough(fault);
                            } catch (IllegalArgumentException cause) {
                                error = cause;
                                break caseTwoFailed;
                            }
                        }
                        try {
                            try {
                                args[0] = decodeString(-1577034240 - 31205, 1577034240 + (char) -16847, (int) key);
                                if (mode == 0) {
                                    break stateCase;
                                }
                                break firstArgumentSet;
                            } catch (IllegalArgumentException cause) {
                                error = cause;
                            }
                        } catch (IllegalArgumentException cause) {
                            failure = cause;
                            throw passThrough(failure);
                        }
                    }
                    try {
                        throw passThrough(error);
                    } catch (IllegalArgumentException cause) {
                        failure = cause;
                        throw passThrough(failure);
                    }
                }
                try {
                    args[0] = decodeString(-1577034240 - 31208, 1577034240 + 31159, (int) key);
                    break firstArgumentSet;
                } catch (IllegalArgumentException cause) {
                    failure = cause;
                }
                throw passThrough(failure);
            }
            secondArgumentSet: {
                IllegalArgumentException failure;
                caseEight: {
                    IllegalArgumentException error;
                    caseSevenFailed: {
                        caseSeven: {
                            IllegalArgumentException fault;
                            caseSixFailed: {
                                caseSix: {
                                    IllegalArgumentException problem;
                                    caseFiveFailed: {
                                        caseFive: {
                                            IllegalArgumentException issue;
                                            caseFourFailed: {
                                                caseFour: {
                                                    IllegalArgumentException trouble;
                                                    caseThreeFailed: {
                                                        try {
                                                            switch (index) {
                                                                case 3:
                                                                    break;
                                                                case 4:
                                                                    break caseFour;
                                                                case 5:
                                                                    break caseFive;
                                                                case 6:
                                                                    break caseSix;
                                                                case 7:
                                                                    break caseSeven;
                                                                case 8:
                                                                    break caseEight;
                                                                default:
                                                                    args[1] = decodeString(-1577034240 - 31207,
                                                                            1577034240 + (char) -21054, (int) key);
                                                                    if (mode == 0) {
                                                                        break;
                                                                    }
                                                                    break secondArgumentSet;
                                                            }
                                                        } catch (IllegalArgumentException cause) {
                                                            try {
                                                                throw passThrough(cause);
                                                            } catch (IllegalArgumentException nested) {
                                                                trouble = nested;
                                                                break caseThreeFailed;
                                                            }
                                                        }
                                                        try {
                                                            try {
                                                                args[1] = decodeString(-1577034240 - 31210,
                                                                        1577034240 + (char) -28834, (int) key);
                                                                if (mode == 0) {
                                                                    break caseFour;
                                                                }
                                                                break secondArgumentSet;
                                                            } catch (IllegalArgumentException cause) {
                                                                trouble = cause;
                                                            }
                                                        } catch (IllegalArgumentException cause) {
                                                            issue = cause;
                                                            break caseFourFailed;
                                                        }
                                                    }
                                                    try {
                                                        throw passThrough(trouble);
                                                    } catch (IllegalArgumentException cause) {
                                                        issue = cause;
                                                        break caseFourFailed;
                                                    }
                                                }
                                                try {
                                                    try {
                                                        args[1] = decodeString(-1577034240 - 31209, -1577034240 + -(char) -15694,
                                                                (int) key);
                                                        if (mode == 0) {
                                                            break caseFive;
                                                        }
                                                        break secondArgumentSet;
                                                    } catch (IllegalArgumentException cause) {
                                                        issue = cause;
                                                    }
                                                } catch (IllegalArgumentException cause) {
                                                    problem = cause;
                                                    break caseFiveFailed;
                                                }
                                            }
                                            try {
                                                throw passThrough(issue);
                                            } catch (IllegalArgumentException cause) {
                                                problem = cause;
                                                break caseFiveFailed;
                                            }
                                        }
                                        try {
                                            try {
                                                args[1] = decodeString(-1577034240 - 31212, -1577034240 + -(char) -13298, (int) key);
                                                if (mode == 0) {
                                                    break caseSix;
                                                }
                                                break secondArgumentSet;
                                            } catch (IllegalArgumentException cause) {
                                                problem = cause;
                                            }
                                        } catch (IllegalArgumentException cause) {
                                            fault = cause;
                                            break caseSixFailed;
                                        }
                                    }
                                    try {
                                        throw passThrough(problem);
                                    } catch (IllegalArgumentException cause) {
                                        fault = cause;
                                        break caseSixFailed;
                                    }
                                }
                                try {
                                    try {
                                        args[1] = decodeString(-1577034240 - 31211, 1577034240 + (char) -29394, (int) key);
                                        if (mode == 0) {
                                            break caseSeven;
                                        }
                                        break secondArgumentSet;
                                    } catch (IllegalArgumentException cause) {
                                        fault = cause;
                                    }
                                } catch (IllegalArgumentException cause) {
                                    error = cause;
                                    break caseSevenFailed;
                                }
                            }
                            try {
                                throw passThrough(fault);
                            } catch (IllegalArgumentException cause) {
                                error = cause;
                                break caseSevenFailed;
                            }
                        }
                        try {
                            try {
                                args[1] = decodeString(-1577034240 - 31214, 1577034240 + (char) -12620, (int) key);
                                if (mode == 0) {
                                    break caseEight;
                                }
                                break secondArgumentSet;
                            } catch (IllegalArgumentException cause) {
                                error = cause;
                            }
                        } catch (IllegalArgumentException cause) {
                            failure = cause;
                            throw passThrough(failure);
                        }
                    }
                    try {
                        throw passThrough(error);
                    } catch (IllegalArgumentException cause) {
                        failure = cause;
                        throw passThrough(failure);
                    }
                }
                try {
                    args[1] = decodeString(-1577034240 - 31213, -1577034240 + -(char) -20973, (int) key);
                    break secondArgumentSet;
                } catch (IllegalArgumentException cause) {
                    failure = cause;
                }
                throw passThrough(failure);
            }
            try {
                switch (index) {
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                        break;
                    default:
                        args[2] = decodeString(-1577034240 - 31216, -1577034240 + -(char) -27034, (int) key);
                        break;
                }
            } catch (IllegalArgumentException cause) {
                try {
                    throw passThrough(cause);
                } catch (IllegalArgumentException nested) {
                    throw passThrough(nested);
                }
            }
            RuntimeException exception;
            chooseException: {
                String message;
                try {
                    message = String.format(format, args);
                    switch (index) {
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                            break;
                        default:
                            exception = new IllegalArgumentException(message);
                            break chooseException;
                    }
                } catch (IllegalArgumentException cause) {
                    throw passThrough(cause);
                }
                exception = new IllegalStateException(message);
            }
            throw exception;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static Exception passThrough(Exception e) {
        return e;
    }

    // Decodes an entry of the string table on first use and caches the result.
    private static String decodeString(int id, int seed, int key) {
        int slot = (id ^ key ^ 0x54fa) & 0xffff;
        if (stringCache[slot] == null) {
            char[] chars = stringTable[slot].toCharArray();
            int shift;
            switch (chars[0] & 0xff) {
                case 0:
                    shift = 104;
                    break;
                case 1:
                    shift = 251;
                    break;
                case 2:
                    shift = 21;
                    break;
                case 3:
                    shift = 45;
                    break;
                case 4:
                    shift = 94;
                    break;
                case 5:
                    shift = 228;
                    break;
                case 6:
                    shift = 242;
                    break;
                case 7:
                    shift = 183;
                    break;
                case 8:
                    shift = 108;
                    break;
                case 9:
                    shift = 209;
                    break;
                case 10:
                    shift = 88;
                    break;
                case 11:
                    shift = 55;
                    break;
                case 12:
                    shift = 175;
                    break;
                case 13:
                    shift = 89;
                    break;
                case 14:
                    shift = 250;
                    break;
                case 15:
                    shift = 184;
                    break;
                case 16:
                    shift = 33;
                    break;
                case 17:
                    shift = 126;
                    break;
                case 18:
                    shift = 185;
                    break;
                case 19:
                    shift = 200;
                    break;
                case 20:
                    shift = 2;
                    break;
                case 21:
                    shift = 254;
                    break;
                case 22:
                    shift = 111;
                    break;
                case 23:
                    shift = 25;
                    break;
                case 24:
                    shift = 113;
                    break;
                case 25:
                    shift = 210;
                    break;
                case 26:
                    shift = 11;
                    break;
                case 27:
                    shift = 241;
                    break;
                case 28:
                    shift = 64;
                    break;
                case 29:
                    shift = 117;
                    break;
                case 30:
                    shift = 203;
                    break;
                case 31:
                    shift = 52;
                    break;
                case 32:
                    shift = 74;
                    break;
                case 33:
                    shift = 247;
                    break;
                case 34:
                    shift = 49;
                    break;
                case 35:
                    shift = 153;
                    break;
                case 36:
                    shift = 162;
                    break;
                case 37:
                    shift = 199;
                    break;
                case 38:
                    shift = 105;
                    break;
                case 39:
                    shift = 32;
                    break;
                case 40:
                    shift = 110;
                    break;
                case 41:
                    shift = 124;
                    break;
                case 42:
                    shift = 12;
                    break;
                case 43:
                    shift = 68;
                    break;
                case 44:
                    shift = 167;
                    break;
                case 45:
                    shift = 243;
                    break;
                case 46:
                    shift = 24;
                    break;
                case 47:
                    shift = 169;
                    break;
                case 48:
                    shift = 202;
                    break;
                case 49:
                    shift = 172;
                    break;
                case 50:
                    shift = 75;
                    break;
                case 51:
                    shift = 4;
                    break;
                case 52:
                    shift = 226;
                    break;
                case 53:
                    shift = 190;
                    break;
                case 54:
                    shift = 27;
                    break;
                case 55:
                    shift = 40;
                    break;
                case 56:
                    shift = 159;
                    break;
                case 57:
                    shift = 59;
                    break;
                case 58:
                    shift = 5;
                    break;
                case 59:
                    shift = 227;
                    break;
                case 60:
                    shift = 96;
                    break;
                case 61:
                    shift = 69;
                    break;
                case 62:
                    shift = 87;
                    break;
                case 63:
                    shift = 0;
                    break;
                case 64:
                    shift = 143;
                    break;
                case 65:
                    shift = 164;
                    break;
                case 66:
                    shift = 248;
                    break;
                case 67:
                    shift = 135;
                    break;
                case 68:
                    shift = 85;
                    break;
                case 69:
                    shift = 9;
                    break;
                case 70:
                    shift = 72;
                    break;
                case 71:
                    shift = 10;
                    break;
                case 72:
                    shift = 128;
                    break;
                case 73:
                    shift = 100;
                    break;
                case 74:
                    shift = 77;
                    break;
                case 75:
                    shift = 166;
                    break;
                case 76:
                    shift = 239;
                    break;
                case 77:
                    shift = 90;
                    break;
                case 78:
                    shift = 238;
                    break;
                case 79:
                    shift = 192;
                    break;
                case 80:
                    shift = 148;
                    break;
                case 81:
                    shift = 160;
                    break;
                case 82:
                    shift = 145;
                    break;
                case 83:
                    shift = 79;
                    break;
                case 84:
                    shift = 156;
                    break;
                case 85:
                    shift = 29;
                    break;
                case 86:
                    shift = 122;
                    break;
                case 87:
                    shift = 186;
                    break;
                case 88:
                    shift = 112;
                    break;
                case 89:
                    shift = 60;
                    break;
                case 90:
                    shift = 67;
                    break;
                case 91:
                    shift = 198;
                    break;
                case 92:
                    shift = 150;
                    break;
                case 93:
                    shift = 120;
                    break;
                case 94:
                    shift = 133;
                    break;
                case 95:
                    shift = 70;
                    break;
                case 96:
                    shift = 237;
                    break;
                case 97:
                    shift = 213;
                    break;
                case 98:
                    shift = 240;
                    break;
                case 99:
                    shift = 246;
                    break;
                case 100:
                    shift = 170;
                    break;
                case 101:
                    shift = 6;
                    break;
                case 102:
                    shift = 65;
                    break;
                case 103:
                    shift = 15;
                    break;
                case 104:
                    shift = 138;
                    break;
                case 105:
                    shift = 188;
                    break;
                case 106:
                    shift = 114;
                    break;
                case 107:
                    shift = 189;
                    break;
                case 108:
                    shift = 139;
                    break;
                case 109:
                    shift = 182;
                    break;
                case 110:
                    shift = 234;
                    break;
                case 111:
                    shift = 187;
                    break;
                case 112:
                    shift = 219;
                    break;
                case 113:
                    shift = 155;
                    break;
                case 114:
                    shift = 98;
                    break;
                case 115:
                    shift = 212;
                    break;
                case 116:
                    shift = 92;
                    break;
                case 117:
                    shift = 61;
                    break;
                case 118:
                    shift = 245;
                    break;
                case 119:
                    shift = 121;
                    break;
                case 120:
                    shift = 1;
                    break;
                case 121:
                    shift = 76;
                    break;
                case 122:
                    shift = 97;
                    break;
                case 123:
                    shift = 127;
                    break;
                case 124:
                    shift = 18;
                    break;
                case 125:
                    shift = 252;
                    break;
                case 126:
                    shift = 80;
                    break;
                case 127:
                    shift = 47;
                    break;
                case 128:
                    shift = 161;
                    break;
                case 129:
                    shift = 236;
                    break;
                case 130:
                    shift = 168;
                    break;
                case 131:
                    shift = 81;
                    break;
                case 132:
                    shift = 50;
                    break;
                case 133:
                    shift = 177;
                    break;
                case 134:
                    shift = 157;
                    break;
                case 135:
                    shift = 171;
                    break;
                case 136:
                    shift = 116;
                    break;
                case 137:
                    shift = 214;
                    break;
                case 138:
                    shift = 195;
                    break;
                case 139:
                    shift = 119;
                    break;
                case 140:
                    shift = 206;
                    break;
                case 141:
                    shift = 147;
                    break;
                case 142:
                    shift = 73;
                    break;
                case 143:
                    shift = 223;
                    break;
                case 144:
                    shift = 181;
                    break;
                case 145:
                    shift = 180;
                    break;
                case 146:
                    shift = 201;
                    break;
                case 147:
                    shift = 14;
                    break;
                case 148:
                    shift = 255;
                    break;
                case 149:
                    shift = 13;
                    break;
                case 150:
                    shift = 86;
                    break;
                case 151:
                    shift = 151;
                    break;
                case 152:
                    shift = 56;
                    break;
                case 153:
                    shift = 7;
                    break;
                case 154:
                    shift = 173;
                    break;
                case 155:
                    shift = 106;
                    break;
                case 156:
                    shift = 165;
                    break;
                case 157:
                    shift = 244;
                    break;
                case 158:
                    shift = 142;
                    break;
                case 159:
                    shift = 41;
                    break;
                case 160:
                    shift = 34;
                    break;
                case 161:
                    shift = 211;
                    break;
                case 162:
                    shift = 134;
                    break;
                case 163:
                    shift = 220;
                    break;
                case 164:
                    shift = 83;
                    break;
                case 165:
                    shift = 204;
                    break;
                case 166:
                    shift = 19;
                    break;
                case 167:
                    shift = 176;
                    break;
                case 168:
                    shift = 129;
                    break;
                case 169:
                    shift = 179;
                    break;
                case 170:
                    shift = 207;
                    break;
                case 171:
                    shift = 82;
                    break;
                case 172:
                    shift = 136;
                    break;
                case 173:
                    shift = 26;
                    break;
                case 174:
                    shift = 230;
                    break;
                case 175:
                    shift = 221;
                    break;
                case 176:
                    shift = 16;
                    break;
                case 177:
                    shift = 224;
                    break;
                case 178:
                    shift = 163;
                    break;
                case 179:
                    shift = 107;
                    break;
                case 180:
                    shift = 54;
                    break;
                case 181:
                    shift = 140;
                    break;
                case 182:
                    shift = 233;
                    break;
                case 183:
                    shift = 44;
                    break;
                case 184:
                    shift = 225;
                    break;
                case 185:
                    shift = 62;
                    break;
                case 186:
                    shift = 178;
                    break;
                case 187:
                    shift = 152;
                    break;
                case 188:
                    shift = 231;
                    break;
                case 189:
                    shift = 253;
                    break;
                case 190:
                    shift = 99;
                    break;
                case 191:
                    shift = 31;
                    break;
                case 192:
                    shift = 149;
                    break;
                case 193:
                    shift = 35;
                    break;
                case 194:
                    shift = 193;
                    break;
                case 195:
                    shift = 118;
                    break;
                case 196:
                    shift = 208;
                    break;
                case 197:
                    shift = 222;
                    break;
                case 198:
                    shift = 137;
                    break;
                case 199:
                    shift = 158;
                    break;
                case 200:
                    shift = 36;
                    break;
                case 201:
                    shift = 57;
                    break;
                case 202:
                    shift = 197;
                    break;
                case 203:
                    shift = 109;
                    break;
                case 204:
                    shift = 23;
                    break;
                case 205:
                    shift = 144;
                    break;
                case 206:
                    shift = 71;
                    break;
                case 207:
                    shift = 130;
                    break;
                case 208:
                    shift = 194;
                    break;
                case 209:
                    shift = 217;
                    break;
                case 210:
                    shift = 103;
                    break;
                case 211:
                    shift = 249;
                    break;
                case 212:
                    shift = 93;
                    break;
                case 213:
                    shift = 42;
                    break;
                case 214:
                    shift = 215;
                    break;
                case 215:
                    shift = 235;
                    break;
                case 216:
                    shift = 218;
                    break;
                case 217:
                    shift = 229;
                    break;
                case 218:
                    shift = 20;
                    break;
                case 219:
                    shift = 8;
                    break;
                case 220:
                    shift = 53;
                    break;
                case 221:
                    shift = 38;
                    break;
                case 222:
                    shift = 46;
                    break;
                case 223:
                    shift = 28;
                    break;
                case 224:
                    shift = 123;
                    break;
                case 225:
                    shift = 37;
                    break;
                case 226:
                    shift = 132;
                    break;
                case 227:
                    shift = 216;
                    break;
                case 228:
                    shift = 102;
                    break;
                case 229:
                    shift = 196;
                    break;
                case 230:
                    shift = 22;
                    break;
                case 231:
                    shift = 174;
                    break;
                case 232:
                    shift = 3;
                    break;
                case 233:
                    shift = 232;
                    break;
                case 234:
                    shift = 39;
                    break;
                case 235:
                    shift = 101;
                    break;
                case 236:
                    shift = 78;
                    break;
                case 237:
                    shift = 146;
                    break;
                case 238:
                    shift = 58;
                    break;
                case 239:
                    shift = 91;
                    break;
                case 240:
                    shift = 154;
                    break;
                case 241:
                    shift = 125;
                    break;
                case 242:
                    shift = 84;
                    break;
                case 243:
                    shift = 51;
                    break;
                case 244:
                    shift = 17;
                    break;
                case 245:
                    shift = 95;
                    break;
                case 246:
                    shift = 43;
                    break;
                case 247:
                    shift = 191;
                    break;
                case 248:
                    shift = 205;
                    break;
                case 249:
                    shift = 131;
                    break;
                case 250:
                    shift = 141;
                    break;
                case 251:
                    shift = 30;
                    break;
                case 252:
                    shift = 63;
                    break;
                case 253:
                    shift = 115;
                    break;
                case 254:
                    shift = 48;
                    break;
                default:
                    shift = 66;
                    break;
            }
            int offset = shift;
            int mixed;
            int evenKey = ((mixed = seed ^ key) & 0xff) - offset;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((mixed & 0xffff) >>> 8) - offset;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int index = 0; index < chars.length; index++) {
                int parity = index % 2;
                int position = index;
                char ch = chars[position];
                if (parity == 0) {
                    chars[position] = (char) (ch ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[index]) & 0xff;
                } else {
                    chars[position] = (char) (ch ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[index]) & 0xff;
                }
            }
            stringCache[slot] = new String(chars).intern();
        }
        return stringCache[slot];
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
