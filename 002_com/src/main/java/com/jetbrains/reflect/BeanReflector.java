/*
 * Builds a readable text form of an object: reflectiveToString starts with the object's simple
 * class name and appends name/value pairs for the JavaBeans properties of its class.
 * collectProperties turns the java.beans.Introspector descriptors of a class into PropertyInfo
 * records and drops names for which a Boolean check says to skip them; getProperties caches those
 * lists per class, and toStringHandle caches one MethodHandle per class in the same way. Calls
 * between these methods go through ArgPacker, which resolves Method and Field objects from numeric
 * ids and packs arguments, and each callee receives a key derived from the caller's long tag.
 * Constant strings sit in a table filled by the static initializer and are decoded lazily by
 * decodeString.
 */
package com.jetbrains.reflect;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.annotation.Annotation;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.jetbrains.codeWithMe.model.ArgPacker;
import org.jetbrains.annotations.Nullable;

public class BeanReflector {
    // ---- 属性缓存 ----
    private static final ConcurrentHashMap<Class, List<PropertyInfo>> propertyCache;

    /**
     * Answers membership in a Set read from a static field that ArgPacker resolves by id with the
     * given tag; the argument order (String, long) matches what collectProperties packs for its
     * skip check.
     */
    public static boolean isSkipped(String name, long tag) {
        try {
            return ((Set) ArgPacker.resolveField(-36359194791883197L, tag).get(null)).contains(name);
        } catch (Throwable e) {
            // Any failure, including a missing field or a ClassCastException from the Set cast, is
            // rethrown unchanged and unchecked.
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns its argument unchanged and adds no wrapping or handling.
     */
    private static Exception passThrough(Exception exc) {
        return exc;
    }

    /**
     * Walks the Introspector property descriptors of clazz in order and returns a new list of
     * PropertyInfo records for every name the skip check does not reject; the argument order
     * (Class, long) matches what getProperties packs for its loader call.
     */
    private static List collectProperties(Class clazz, long tag) {
        try {
            // Neither callee receives the raw tag: the key for the skip check and the key stored
            // in each PropertyInfo are the tag XORed with separate constants.
            long nameKey = tag ^ 0x4a7edc48260dL;
            long propertyKey = tag ^ 0x504dd1273b1bL;
            String[] flags = ControlFlags.current();
            try {
                List out = new ArrayList();
                // Introspector also reports the "class" property that every object inherits from
                // getClass, so any filtering of it depends on the skip check.
                PropertyDescriptor[] descriptors = Introspector.getBeanInfo(clazz).getPropertyDescriptors();
                int i = 0;
                while (i < descriptors.length) {
                    PropertyDescriptor pd = descriptors[i];
                    String pdName = pd.getName();
                    Object[] checkArgs = ArgPacker.packArgs(pdName, nameKey);
                    Method checkMethod = ArgPacker.resolveMethod(-2775205444204989662L, tag);
                    boolean skipped;
                    try {
                        // Unwrapping InvocationTargetException means an exception thrown by the
                        // check itself reaches the outer handler as its own type.
                        skipped = (Boolean) checkMethod.invoke(null, checkArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    // When ControlFlags.current() returned null, the loop stops before the current
                    // descriptor is recorded, and the list built so far is returned.
                    if (flags == null) {
                        break;
                    }
                    if (skipped) {
                        // 键值非正时不前进到下一个属性
                        if (tag <= 0L) {
                            continue;
                        }
                    } else {
                        // Either accessor may be null: a read-only property has no write method
                        // and a write-only one has no read method; reflectiveToString skips
                        // records whose getter is null.
                        out.add(new PropertyInfo(propertyKey, pdName, pd.getPropertyType(), pd.getReadMethod(), pd.getWriteMethod()));
                    }
                    // The index advances here, so a descriptor that is added, or skipped with a
                    // positive tag, is visited only once.
                    i++;
                }
                return out;
            } catch (Exception exc) {
                // Checked introspection failures such as IntrospectionException are wrapped here,
                // before the outer handler sees them.
                throw new RuntimeException(exc);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Created empty in the static initializer; maps each Class to the MethodHandle found for it,
     * and only successful lookups are stored.
     */
    private static final ConcurrentHashMap<Class, MethodHandle> handleCache;

    @Nullable
    private static MethodHandle toStringHandle(Class clazz, long tag) throws NoSuchMethodException, IllegalAccessException {
        try {
            String[] flags = ControlFlags.current();
            // The cache is read through a field that ArgPacker resolves by id, and that field is
            // resolved again at each later read and write.
            Object cache = (ConcurrentHashMap) ArgPacker.resolveField(-4584971640087767792L, tag).get(null);
            if (tag < 0L) {
                return (MethodHandle) cache;
            }
            // With no control flags, the cache is only read, never filled, so the result is null
            // for any class not already cached.
            if (flags == null) {
                return (MethodHandle) ((ConcurrentHashMap) cache).get(clazz);
            }
            if (((ConcurrentHashMap) cache).containsKey(clazz)) {
                return (MethodHandle) ((ConcurrentHashMap) ArgPacker.resolveField(-4584971640087767792L, tag).get(null)).get(clazz);
            }
            // The Lookup comes from a method resolved by id and called with no arguments; its
            // access rights decide which methods of clazz the find step may return.
            Object[] lookupArgs = ArgPacker.packArgs();
            Method lookupMethod = ArgPacker.resolveMethod(-4601988154736336713L, tag);
            MethodHandles.Lookup lk;
            try {
                lk = (MethodHandles.Lookup) lookupMethod.invoke(null, lookupArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            try {
                String methodName = decodeString(1645583850 - (char) -8889, -1645583850 - -(char) -18598, (int) tag);
                Object[] typeArgs = ArgPacker.packArgs(String.class, String.class, new Class[]{});
                Method typeMethod = ArgPacker.resolveMethod(-4585485704483728709L, tag);
                Object type;
                try {
                    type = typeMethod.invoke(null, typeArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                Object[] findArgs = ArgPacker.packArgs(clazz, methodName, type);
                Method findMethod = ArgPacker.resolveMethod(-4585428370261074876L, tag);
                MethodHandle mh;
                try {
                    // Here the resolved method is invoked on the Lookup instance, not statically,
                    // with the class, name and method type packed in that order.
                    mh = (MethodHandle) findMethod.invoke(lk, findArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }

                ((ConcurrentHashMap) ArgPacker.resolveField(-4584971640087767792L, tag).get(null)).put(clazz, mh);

                return mh;
            } catch (ReflectiveOperationException ex) {
                // 没有 toString(...) 也不影响
                return null;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Builds the text as the simple class name followed by one entry per readable property, with a
     * separator between entries; the value part depends on a ToStringSkip annotation on the getter
     * and on whether a handle exists for the class.
     */
    public static String reflectiveToString(long tag, Object obj) {
        try {
            // Each 64-bit key is split for the callee: the top 16 bits become a char tag and the
            // low 48 bits an id. For example, a key of 0x0001000000000005 gives tag 1 and id 5,
            // and getProperties rebuilds 0x0001000000000005 from them.
            long listKey = tag ^ 0x1c9ad4781fc7L;
            int listTag = (int) (listKey >>> 48);
            long listId = listKey << 16 >>> 16;
            long nameKey = tag ^ 0x16e161d839d7L;
            int nameTag = (int) (nameKey >>> 48);
            long nameId = nameKey << 16 >>> 16;
            long getterKey = tag ^ 0x7a316c7b59fcL;
            int getterTag = (int) (getterKey >>> 48);
            long getterId = getterKey << 16 >>> 16;
            long handleKey = tag ^ 0x5f2f7c693d97L;
            StringBuilder sb = new StringBuilder();
            // A null obj fails here with a NullPointerException, which reaches the outer handler
            // and is rethrown as is.
            Class cls = obj.getClass();
            sb.append(cls.getSimpleName());
            sb.append("");
            String[] flags = ControlFlags.current();
            boolean first = true;
            // The argument order (char, long, Class) matches the parameters of getProperties, so
            // the property list comes back from that cache.
            Object[] listArgs = ArgPacker.packArgs((char) listTag, listId, cls);
            Method listMethod = ArgPacker.resolveMethod(-228759957906049313L, tag);
            List properties;
            try {
                properties = (List) listMethod.invoke(null, listArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Iterator iterator = properties.iterator();
            while (iterator.hasNext()) {
                PropertyInfo pi = (PropertyInfo) iterator.next();
                try {
                    Object[] nameArgs = ArgPacker.packArgs((char) nameTag, nameId);
                    Method nameMethod = ArgPacker.resolveMethod(-228812264040722157L, tag);
                    String name;
                    try {
                        // The name and the getter are read by invoking resolved methods on the
                        // PropertyInfo record itself, each with its own key pair split from the
                        // tag.
                        name = (String) nameMethod.invoke(pi, nameArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Object[] getterArgs = ArgPacker.packArgs((char) getterTag, getterId);
                    Method getterMethod = ArgPacker.resolveMethod(-228621757473931591L, tag);
                    Method getter;
                    try {
                        getter = (Method) getterMethod.invoke(pi, getterArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    if (getter == null) {
                        // A property without a read method is left out entirely: no separator is
                        // written and first stays unchanged, so the next readable property is
                        // still treated as the first.
                        continue;
                    }
                    Object[] valueArgs = ArgPacker.packArgs(obj, new Object[0]);
                    Method valueMethod = ArgPacker.resolveMethod(-287832173982623464L, tag);
                    Object value;
                    try {
                        // Exceptions thrown by the getter are unwrapped, so unless they are
                        // ReflectiveOperationException they fall to the Throwable handler below
                        // and abort the whole call.
                        value = valueMethod.invoke(getter, valueArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Object annotationSource = flags;
                    if (tag >= 0L) {
                        if (flags == null) {
                            break;
                        }
                        Object[] annotationArgs = ArgPacker.packArgs(ToStringSkip.class);
                        Method annotationMethod = ArgPacker.resolveMethod(-159046346230903797L, tag);
                        try {
                            // For a non-negative tag the annotation is looked up on the getter
                            // method, so a ToStringSkip placed only on a field or setter is not
                            // seen here.
                            annotationSource = annotationMethod.invoke(getter, annotationArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    }
                    Annotation annotation = (Annotation) annotationSource;
                    String valueStr;
                    if (tag < 0L) {
                        valueStr = annotation.toString();
                    } else if (annotation != null) {
                        // 带 ToStringSkip 注解的字段不输出原值
                        if (value == null) {
                            // A masked value still keeps an empty rendering when the value is null
                            // or its toString is empty; only non-empty text is replaced by the
                            // fixed table string.
                            valueStr = "";
                        } else {
                            valueStr = value.toString();
                            if (!valueStr.isEmpty()) {
                                valueStr = decodeString(511566210 + 7091, 511566210 - 11673, (int) tag);
                            } else {
                                valueStr = "";
                            }
                        }
                    } else {
                        // The argument order (Class, long) matches toStringHandle, so the handle
                        // comes from its per-class cache.
                        Object[] handleArgs = ArgPacker.packArgs(cls, handleKey);
                        Method handleMethod = ArgPacker.resolveMethod(-159160214918988923L, tag);
                        MethodHandle toStr;
                        try {
                            toStr = (MethodHandle) handleMethod.invoke(null, handleArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        if (toStr == null) {
                            // Without a handle the value is rendered with String.valueOf, which
                            // gives "null" for a null value instead of throwing.
                            valueStr = String.valueOf(value);
                        } else {
                            Object[] bindArgs = ArgPacker.packArgs(obj);
                            Method bindMethod = ArgPacker.resolveMethod(-158922210859151469L, tag);
                            Object inst;
                            try {
                                inst = bindMethod.invoke(toStr, bindArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            // The handle result is first produced with obj as its only argument,
                            // and then the resolved call method runs on it with a single argument,
                            // a two-element list of the property name and its raw value; its
                            // result is cast to String.
                            Object[] callArgs = ArgPacker.packArgs(Arrays.asList(name, value));
                            Method callMethod = ArgPacker.resolveMethod(-159018109120777634L, tag);
                            Object rest;
                            try {
                                rest = callMethod.invoke(inst, callArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            String ret = (String) rest;
                            valueStr = ret;
                        }
                    }
                    if (tag >= 0L) {
                        // The separator goes before every entry except the first written one, so
                        // the text never starts or ends with a separator.
                        if (first) {
                            first = false;
                        } else {
                            sb.append(decodeString(511566210 + 7092, 511566210 - 20262, (int) tag));
                            if (tag == 0L) {
                                continue;
                            }
                        }
                    }
                    // Each entry is written as the property name, a fixed joining string from the
                    // table, then the rendered value.
                    sb.append(name).append(decodeString(511566210 + 7093, 511566210 - 14102, (int) tag)).append(valueStr).append("");
                } catch (ReflectiveOperationException ex) {
                    // 单字段出错时忽略，不影响整体
                    ex.printStackTrace();// 记录一下
                } catch (Throwable ex) {
                    // Any other failure, including an unwrapped exception from a getter or handle,
                    // stops the whole rendering and is wrapped here.
                    throw new RuntimeException(ex);
                }
                // This check runs only after a full pass of the body; the continue statements
                // above jump past it.
                if (flags == null) {
                    break;
                }
            }
            sb.append("");
            return sb.toString();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }


    /**
     * Returns the property list for clazz from a per-class cache, loading it on a miss. The 64-bit
     * key is rebuilt from the char tag in the top 16 bits and the low 48 bits of classId, which
     * reverses the split done by reflectiveToString.
     */
    public static List getProperties(char tag, long classId, Class clazz) {
        try {
            // The << 16 >>> 16 clears the top 16 bits of classId so they cannot overwrite the tag
            // bits; for example, tag 1 with classId 5 gives 0x0001000000000005.
            long key = (long) tag << 48 | classId << 16 >>> 16;
            long loaderKey = key ^ 0x6ff68c083b7fL;
            String[] flags = ControlFlags.current();
            List cached = (List) ((ConcurrentHashMap) ArgPacker.resolveField(-2158143533327911410L, key).get(null)).get(clazz);
            if (flags == null) {
                // Without control flags, the cache is only read, so a class that has not been
                // cached yet yields null instead of a list.
                return cached;
            }
            if (cached != null) {
                return cached;
            }

            // 未命中缓存时解析属性并写回缓存
            Object[] loaderArgs = ArgPacker.packArgs(clazz, loaderKey);
            // The loader is called statically with (Class, long), matching collectProperties, and
            // its key is the rebuilt key XORed with a constant.
            Method loader = ArgPacker.resolveMethod(-2160744165597143471L, key);
            List result;
            try {
                result = (List) loader.invoke(null, loaderArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            ((ConcurrentHashMap) ArgPacker.resolveField(-2158143533327911410L, key).get(null)).put(clazz, result);
            return result;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Holds the encoded strings read by the static initializer; decodeString indexes it by slot,
     * so it must be assigned before the first call to decodeString.
     */
    private static final String[] stringTable;
    /**
     * Decoded strings by slot, filled on first use; it has the same length, 10, as stringTable, so
     * every slot must lie in 0 to 9.
     */
    private static final String[] stringCache;
    /**
     * Declared for a set of property names; the static initializer stores its name set through a
     * field that ArgPacker resolves by id.
     */
    private static java.util.Set<String> skippedNames;

    static {
        try {
            // string数据段
            long seed = 126033889975100L;
            String[] decoded = new String[10];
            int count = 0;
            String data = "";
            int dataLength = data.length();
            char segmentLength = 22;
            int pos = -1;
            int xorKey = 49;
            boolean lastBlock = false;
            // Reads length-prefixed segments: each pass takes segmentLength chars after pos,
            // decodes them, and then reads the next length from the char right after the segment.
            while (true) {
                pos = pos + 1;
                String segment = data.substring(pos, pos + segmentLength);
                char[] chars = segment.toCharArray();
                int index = 0;
                do {
                    char ch = chars[index];
                    // Each char is XORed with the block key and then with one of seven constants
                    // picked by its position modulo 7, so index 7 reuses the constant of index 0.
                    ch = (char) (ch ^ xorKey);
                    int n = index % 7;
                    if (n == 0) {
                        ch = (char) (ch ^ 48);
                    } else if (n == 1) {
                        ch = (char) (ch ^ 87);
                    } else if (n == 2) {
                        ch = (char) (ch ^ 44);
                    } else if (n == 3) {
                        ch = (char) (ch ^ 89);
                    } else if (n == 4) {
                        ch = (char) (ch ^ 43);
                    } else if (n == 5) {
                        ch = (char) (ch ^ 126);
                    } else {
                        ch = (char) (ch ^ 83);
                    }
                    chars[index] = ch;
                    index = index + 1;
                } while (index < chars.length);
                // Interning makes equal decoded strings share one instance, so they can also be
                // compared by identity.
                decoded[count++] = new String(chars).intern();
                pos = pos + segmentLength;
                // While data remains, the char at pos gives the length of the next segment and the
                // loop continues at the same block.
                if (pos < dataLength) {
                    segmentLength = data.charAt(pos);
                    continue;
                }
                if (lastBlock) {
                    break;
                }
                // 第二段数据使用另一个异或键
                data = "";
                dataLength = data.length();
                segmentLength = 7;
                pos = -1;
                xorKey = 71;
                lastBlock = true;
            }
            // These assignments must come before the decodeString calls below, which read both
            // arrays; the two caches are created here, before anything can reach them.
            stringTable = decoded;
            stringCache = new String[10];
            propertyCache = new ConcurrentHashMap<>();
            handleCache = new ConcurrentHashMap<>();
            // The six names are decoded from the table and copied into a HashSet, so any
            // duplicates collapse into one entry.
            java.util.Set<String> names = new java.util.HashSet<>(java.util.Arrays.asList(new String[]{decodeString(-1925287230 + -(char) -25918, -1925287230 + -(char) -17987, (int) seed), decodeString(-1925287230 + -(char) -25919, 1925287230 + (char) -4489, (int) seed), decodeString(-1925287230 + -(char) -25920, 1925287230 + (char) -24546, (int) seed), decodeString(-1925287230 + -(char) -25921, -1925287230 + -(char) -4167, (int) seed), decodeString(-1925287230 + -(char) -25930, -1925287230 + -(char) -13067, (int) seed), decodeString(-1925287230 + -(char) -25931, 1925287230 + (char) -22916, (int) seed)}));
            // The set is stored through a static field resolved by id with the full seed, and set
            // with a null target because the field is static.
            ArgPacker.resolveField(-2811389185760138810L, seed).set(null, names);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Decodes the table entry at one slot on first use and caches it; later calls for that slot
     * return the cached string, so the seeds given on the first call decide the text that is
     * cached.
     */
    private static String decodeString(int id, int seedA, int seedB) {
        // The slot is id XORed with seedB and a constant, masked to 16 bits; because the arrays
        // hold 10 entries, any slot of 10 or more throws ArrayIndexOutOfBoundsException.
        int slot = (id ^ seedB ^ 0x338) & 0xFFFF;
        if (stringCache[slot] == null) {
            final char[] arr = stringTable[slot].toCharArray();
            int base;
            // The low byte of the first encoded char chooses a base offset from a fixed 256-entry
            // table, with 255 going to the default; both running keys start from this base.
            switch (arr[0] & 0xFF) {
                case 0: base = 36; break;
                case 1: base = 25; break;
                case 2: base = 98; break;
                case 3: base = 181; break;
                case 4: base = 229; break;
                case 5: base = 14; break;
                case 6: base = 16; break;
                case 7: base = 217; break;
                case 8: base = 136; break;
                case 9: base = 65; break;
                case 10: base = 143; break;
                case 11: base = 101; break;
                case 12: base = 122; break;
                case 13: base = 56; break;
                case 14: base = 88; break;
                case 15: base = 179; break;
                case 16: base = 154; break;
                case 17: base = 176; break;
                case 18: base = 224; break;
                case 19: base = 32; break;
                case 20: base = 69; break;
                case 21: base = 68; break;
                case 22: base = 120; break;
                case 23: base = 191; break;
                case 24: base = 186; break;
                case 25: base = 99; break;
                case 26: base = 213; break;
                case 27: base = 12; break;
                case 28: base = 6; break;
                case 29: base = 192; break;
                case 30: base = 167; break;
                case 31: base = 70; break;
                case 32: base = 148; break;
                case 33: base = 145; break;
                case 34: base = 75; break;
                case 35: base = 131; break;
                case 36: base = 37; break;
                case 37: base = 146; break;
                case 38: base = 221; break;
                case 39: base = 54; break;
                case 40: base = 79; break;
                case 41: base = 47; break;
                case 42: base = 113; break;
                case 43: base = 252; break;
                case 44: base = 177; break;
                case 45: base = 208; break;
                case 46: base = 67; break;
                case 47: base = 132; break;
                case 48: base = 129; break;
                case 49: base = 51; break;
                case 50: base = 112; break;
                case 51: base = 157; break;
                case 52: base = 130; break;
                case 53: base = 96; break;
                case 54: base = 38; break;
                case 55: base = 195; break;
                case 56: base = 134; break;
                case 57: base = 2; break;
                case 58: base = 23; break;
                case 59: base = 109; break;
                case 60: base = 254; break;
                case 61: base = 126; break;
                case 62: base = 89; break;
                case 63: base = 160; break;
                case 64: base = 102; break;
                case 65: base = 165; break;
                case 66: base = 197; break;
                case 67: base = 137; break;
                case 68: base = 245; break;
                case 69: base = 185; break;
                case 70: base = 202; break;
                case 71: base = 140; break;
                case 72: base = 30; break;
                case 73: base = 231; break;
                case 74: base = 163; break;
                case 75: base = 107; break;
                case 76: base = 11; break;
                case 77: base = 49; break;
                case 78: base = 222; break;
                case 79: base = 46; break;
                case 80: base = 166; break;
                case 81: base = 19; break;
                case 82: base = 103; break;
                case 83: base = 183; break;
                case 84: base = 118; break;
                case 85: base = 211; break;
                case 86: base = 152; break;
                case 87: base = 117; break;
                case 88: base = 162; break;
                case 89: base = 76; break;
                case 90: base = 249; break;
                case 91: base = 59; break;
                case 92: base = 226; break;
                case 93: base = 108; break;
                case 94: base = 91; break;
                case 95: base = 44; break;
                case 96: base = 141; break;
                case 97: base = 3; break;
                case 98: base = 5; break;
                case 99: base = 243; break;
                case 100: base = 125; break;
                case 101: base = 26; break;
                case 102: base = 74; break;
                case 103: base = 218; break;
                case 104: base = 0; break;
                case 105: base = 78; break;
                case 106: base = 39; break;
                case 107: base = 86; break;
                case 108: base = 116; break;
                case 109: base = 77; break;
                case 110: base = 153; break;
                case 111: base = 62; break;
                case 112: base = 82; break;
                case 113: base = 10; break;
                case 114: base = 170; break;
                case 115: base = 133; break;
                case 116: base = 124; break;
                case 117: base = 139; break;
                case 118: base = 13; break;
                case 119: base = 216; break;
                case 120: base = 144; break;
                case 121: base = 84; break;
                case 122: base = 57; break;
                case 123: base = 250; break;
                case 124: base = 238; break;
                case 125: base = 61; break;
                case 126: base = 194; break;
                case 127: base = 201; break;
                case 128: base = 151; break;
                case 129: base = 43; break;
                case 130: base = 55; break;
                case 131: base = 228; break;
                case 132: base = 168; break;
                case 133: base = 209; break;
                case 134: base = 190; break;
                case 135: base = 128; break;
                case 136: base = 164; break;
                case 137: base = 9; break;
                case 138: base = 142; break;
                case 139: base = 17; break;
                case 140: base = 173; break;
                case 141: base = 135; break;
                case 142: base = 60; break;
                case 143: base = 149; break;
                case 144: base = 182; break;
                case 145: base = 244; break;
                case 146: base = 210; break;
                case 147: base = 114; break;
                case 148: base = 172; break;
                case 149: base = 73; break;
                case 150: base = 90; break;
                case 151: base = 212; break;
                case 152: base = 45; break;
                case 153: base = 180; break;
                case 154: base = 66; break;
                case 155: base = 156; break;
                case 156: base = 28; break;
                case 157: base = 242; break;
                case 158: base = 178; break;
                case 159: base = 121; break;
                case 160: base = 196; break;
                case 161: base = 199; break;
                case 162: base = 214; break;
                case 163: base = 207; break;
                case 164: base = 219; break;
                case 165: base = 161; break;
                case 166: base = 248; break;
                case 167: base = 94; break;
                case 168: base = 237; break;
                case 169: base = 246; break;
                case 170: base = 18; break;
                case 171: base = 22; break;
                case 172: base = 85; break;
                case 173: base = 232; break;
                case 174: base = 4; break;
                case 175: base = 138; break;
                case 176: base = 220; break;
                case 177: base = 188; break;
                case 178: base = 171; break;
                case 179: base = 20; break;
                case 180: base = 31; break;
                case 181: base = 119; break;
                case 182: base = 200; break;
                case 183: base = 233; break;
                case 184: base = 158; break;
                case 185: base = 58; break;
                case 186: base = 206; break;
                case 187: base = 115; break;
                case 188: base = 24; break;
                case 189: base = 97; break;
                case 190: base = 100; break;
                case 191: base = 7; break;
                case 192: base = 251; break;
                case 193: base = 155; break;
                case 194: base = 34; break;
                case 195: base = 175; break;
                case 196: base = 35; break;
                case 197: base = 104; break;
                case 198: base = 123; break;
                case 199: base = 72; break;
                case 200: base = 198; break;
                case 201: base = 187; break;
                case 202: base = 193; break;
                case 203: base = 42; break;
                case 204: base = 29; break;
                case 205: base = 40; break;
                case 206: base = 204; break;
                case 207: base = 234; break;
                case 208: base = 53; break;
                case 209: base = 227; break;
                case 210: base = 8; break;
                case 211: base = 225; break;
                case 212: base = 87; break;
                case 213: base = 184; break;
                case 214: base = 215; break;
                case 215: base = 50; break;
                case 216: base = 52; break;
                case 217: base = 71; break;
                case 218: base = 205; break;
                case 219: base = 95; break;
                case 220: base = 1; break;
                case 221: base = 239; break;
                case 222: base = 83; break;
                case 223: base = 241; break;
                case 224: base = 203; break;
                case 225: base = 15; break;
                case 226: base = 27; break;
                case 227: base = 106; break;
                case 228: base = 33; break;
                case 229: base = 247; break;
                case 230: base = 127; break;
                case 231: base = 81; break;
                case 232: base = 80; break;
                case 233: base = 48; break;
                case 234: base = 253; break;
                case 235: base = 105; break;
                case 236: base = 174; break;
                case 237: base = 223; break;
                case 238: base = 235; break;
                case 239: base = 255; break;
                case 240: base = 21; break;
                case 241: base = 150; break;
                case 242: base = 230; break;
                case 243: base = 147; break;
                case 244: base = 236; break;
                case 245: base = 63; break;
                case 246: base = 240; break;
                case 247: base = 41; break;
                case 248: base = 189; break;
                case 249: base = 64; break;
                case 250: base = 169; break;
                case 251: base = 159; break;
                case 252: base = 111; break;
                case 253: base = 93; break;
                case 254: base = 92; break;
                default: base = 110; break;
            }
            int mix = seedA ^ seedB;
            // Each starting key is a byte of the mixed seeds minus the base, wrapped into 0 to
            // 255. For example, a low byte of 10 with base 36 gives 10 − 36 = −26, which becomes
            // 230.
            int s = (mix & 0xFF) - base;
            if (s < 0) {
                s += 256;
            }
            int h = ((mix & 0xFFFF) >>> 8) - base;
            if (h < 0) {
                h += 256;
            }
            // Even positions use key s and odd positions use key h, so neighbouring chars are
            // decoded with independent running keys.
            for (int i = 0; i < arr.length; i++) {
                boolean even = (i % 2) == 0;
                if (even) {
                    arr[i] ^= s;
                    // The 8-bit rotate right by 3 followed by XOR with the char just decoded makes
                    // each key depend on the text before it. For example, s = 1 rotates to 32.
                    s = (s >>> 3 | s << 5) & 0xFF;
                    s ^= (arr[i] & 0xFF);
                } else {
                    arr[i] ^= h;
                    h = (h >>> 3 | h << 5) & 0xFF;
                    h ^= (arr[i] & 0xFF);
                }
            }
            // Concurrent first calls may each decode and store the slot; each write is an interned
            // string, so callers see one instance for equal text.
            stringCache[slot] = new String(arr).intern();
        }
        return stringCache[slot];
    }

    /**
     * Because generics are erased, the cast to T does no runtime check and the exception is thrown
     * as it is, even when it is checked; the RuntimeException return type lets callers write throw
     * sneakyThrow(e) so the compiler treats that line as the end of the method.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
