/*
 * Turns numeric keys into class, field and method handles through shared static tables, and boxes
 * mixed primitive and reference arguments into Object arrays. A key pair is first reduced to a
 * slot by decodeString(long, long), which XOR-decodes encodedStrings[slot] into classNames[slot]
 * unless classNames already holds text for that slot. resolveClass, resolveField and resolveMethod
 * then read that text, look the target up by reflection and overwrite encodedStrings[slot] with
 * the result, so later calls for the same slot skip all parsing. Field and method descriptors name
 * their owner and types by further base-36 keys, which go back through resolveClass. A second
 * decoder, decodeString(int, int), fills classNames from encodedStrings2 with its own cache in
 * decodedStrings, and fillConstantPool uses it to preload one block of slots; the packArgs and
 * pack overloads touch none of these tables.
 */
package com.jetbrains.codeWithMe.model;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Resolves Class, Field and Method objects from descriptors kept in parallel tables, and caches
 * each result in place. It also builds Object arrays from mixed primitive and reference arguments.
 *
 * Holds a table of decoded values in classNames. The fill routine below covers only one
 * range of that table. Entries outside 2263 to 4517 are not written here, so any code that reads
 * them depends on some other step having set them.
 *
 * Holds two groups of static helpers: the pack and packArgs overloads, which box their arguments
 * into a fresh Object[] in parameter order, and decodeString, which fills a lazily built cache of
 * strings. Both names behave the same; overloads differ only in parameter types and order.
 *
 * The data tables are absent: the fields below hold no content.
 */
public class ArgPacker {
    /**
     * Per-slot state shared by all three resolvers: an entry that is still a String means the slot
     * is unresolved, while a Class, Field or Method means a resolver has already stored its lookup
     * result there. decodeString(long, long) reads it to skip decoding once a slot is resolved,
     * and each resolve method tests it with instanceof String before doing any work.
     */
    private static final Object[] encodedStrings = null;

    /**
     * Indexed like encodedStrings. A class entry holds a plain class name; a field or method entry
     * holds a '\b'-separated descriptor. The fill routine below writes decodeString results into it.
     */
    private static final String[] classNames = null;
    private static final String[] stringPool = null;
    /**
     * Encoded source text for decodeString(int, int), indexed by (key ^ 13561) & 65535; an entry
     * is read only while the matching decodedStrings slot is still null.
     */
    private static final String[] encodedStrings2 = null;
    /**
     * Cache for decodeString(int, int) with the same index as encodedStrings2; a non-null entry is
     * returned as is, so each slot is decoded at most once and the seed of any later call for that
     * slot has no effect.
     */
    private static final String[] decodedStrings = null;


  // Decodes the XOR-masked string at the index derived from key and seed, caches it and returns the index.
  private static int decodeString(long key, long seed) {
    // The seed is mixed in at bit 0 and again at bit 48, so it changes both the low bits, which
    // feed the six XOR keys, and the top bits, which select the slot; with seed 0, mixed is simply
    // key. Example: key 5L << 46 with seed 0 gives mixed = 5L << 46.
    long mixed = key ^ ((seed << 48) | seed);
    // The top 18 bits choose the slot, so index ranges from 0 to 262143; for mixed = 5L << 46 the
    // index is 5.
    int index = (int)(mixed >>> 46);
    // A slot whose text is already in classNames, whether put there by an earlier call here or by
    // fillConstantPool, is returned untouched, so the XOR below runs at most once per slot and
    // never over text that is already decoded.
    if (classNames[index] != null) return index;
    // An entry already replaced by a Class, Field or Method, or a null entry, has nothing to
    // decode; the index is still returned so the caller can read whatever object sits there.
    if (!(encodedStrings[index] instanceof String)) return index;
    int offset;
    // Bits 42 to 47, a value from 0 to 63, pick an offset from this fixed table, and 63 falls to
    // the default. For mixed = 5L << 46, (mixed >>> 42) & 63 = 80 & 63 = 16, which selects offset
    // 32.
    switch ((int)((mixed >>> 42) & 63)) {
      case 0: offset = 47; break;
      case 1: offset = 30; break;
      case 2: offset = 22; break;
      case 3: offset = 8; break;
      case 4: offset = 21; break;
      case 5: offset = 24; break;
      case 6: offset = 62; break;
      case 7: offset = 53; break;
      case 8: offset = 27; break;
      case 9: offset = 34; break;
      case 10: offset = 52; break;
      case 11: offset = 13; break;
      case 12: offset = 2; break;
      case 13: offset = 26; break;
      case 14: offset = 35; break;
      case 15: offset = 28; break;
      case 16: offset = 32; break;
      case 17: offset = 23; break;
      case 18: offset = 48; break;
      case 19: offset = 3; break;
      case 20: offset = 33; break;
      case 21: offset = 63; break;
      case 22: offset = 31; break;
      case 23: offset = 6; break;
      case 24: offset = 11; break;
      case 25: offset = 25; break;
      case 26: offset = 49; break;
      case 27: offset = 45; break;
      case 28: offset = 58; break;
      case 29: offset = 38; break;
      case 30: offset = 46; break;
      case 31: offset = 4; break;
      case 32: offset = 7; break;
      case 33: offset = 14; break;
      case 34: offset = 16; break;
      case 35: offset = 1; break;
      case 36: offset = 12; break;
      case 37: offset = 40; break;
      case 38: offset = 50; break;
      case 39: offset = 41; break;
      case 40: offset = 5; break;
      case 41: offset = 17; break;
      case 42: offset = 36; break;
      case 43: offset = 51; break;
      case 44: offset = 54; break;
      case 45: offset = 39; break;
      case 46: offset = 37; break;
      case 47: offset = 61; break;
      case 48: offset = 19; break;
      case 49: offset = 59; break;
      case 50: offset = 55; break;
      case 51: offset = 0; break;
      case 52: offset = 9; break;
      case 53: offset = 60; break;
      case 54: offset = 44; break;
      case 55: offset = 43; break;
      case 56: offset = 57; break;
      case 57: offset = 56; break;
      case 58: offset = 20; break;
      case 59: offset = 29; break;
      case 60: offset = 15; break;
      case 61: offset = 18; break;
      case 62: offset = 42; break;
      default: offset = 10; break;
    }
    // Six 7-bit keys come from bits 35-41, 28-34, 21-27, 14-20, 7-13 and 0-6 of mixed, each
    // reduced by the offset modulo 128 so every key stays in 0..127. For mixed = 5L << 46 every
    // group is 0, and 0 - 32 + 128 gives 96 for all six keys.
    int[] keys = new int[6];
    for (int i = 0; i < 6; ++i) {
      int key2 = (int)((mixed >>> (7 * (5 - i))) & 127) - offset;
      // Adding 128 once is enough: a 7-bit group minus an offset of at most 63 is never below -63.
      if (key2 < 0) key2 += 128;
      keys[i] = key2;
    }
    // The cast holds because the instanceof test above returned early for anything that is not a
    // String.
    char[] chars = ((String)encodedStrings[index]).toCharArray();
    for (int i = 0; i < chars.length; ++i) {
      // Keys repeat every six characters: character 0 uses keys[0], character 5 uses keys[5],
      // character 6 uses keys[0] again and character 7 uses keys[1].
      int key2 = keys[i % keys.length];
      // A zero key ends decoding at that character, so it and every later character keep their
      // stored values; a key is zero exactly when its 7-bit group equals the offset.
      if (key2 == 0) break;
      chars[i] = (char)(chars[i] ^ key2);
    }
    // The decoded text goes to classNames, not to encodedStrings, so encodedStrings[index] stays a
    // String and the resolvers can still tell that the slot is unresolved.
    classNames[index] = new String(chars);
    return index;
  }

    /**
     * Returns the Class for the slot chosen by the key pair, loading it by name with Class.forName
     * on first use and caching the Class object in encodedStrings so later calls only cast it. Any
     * loading failure is rethrown as a RuntimeException whose message is the original exception's
     * toString, with no cause attached, so the original stack trace is not kept.
     */
    private static Class resolveClass(long l, long l1) {
        Class cl = null;
        // Decoding must come first: it fills classNames[argIndex], which the forName call below
        // reads.
        int argIndex = decodeString(l, l1);
        // decodeString never changes encodedStrings, so the entry read here still shows whether
        // the slot was resolved before this call.
        Object arg_0 = encodedStrings[argIndex];
        try {
            if(arg_0 instanceof String) {
                cl = Class.forName(classNames[argIndex]);
                // Replacing the String with the Class marks the slot resolved, so the next call
                // for the same key skips forName and falls through to the cast below.
                encodedStrings[argIndex] = cl;
                return cl;
            }
        }
        catch(Exception e) {
            throw new RuntimeException(e.toString());
        }
        // A slot already resolved returns its cached Class; a null entry returns null, and an
        // entry holding a Field or Method makes this cast throw ClassCastException.
        cl = (Class)arg_0;
        return cl;
    }

    /**
     * Scans only the fields declared directly on cl, in the order getDeclaredFields returns them,
     * and returns the first whose name equals fldName and whose type is fldType by identity.
     * Returns null when nothing matches, including when cl declares no fields at all.
     */
    private static Field findDeclaredField(Class cl, String fldName, Class fldType) {
        Field[] fields = cl.getDeclaredFields();
        int i = 0;
        for(int i1 = fields.length; i < i1; i++) {
            Field field = fields[i];
            if(field.getName().equals(fldName)) {
                // Identity on Class is exact type equality: int.class does not match
                // Integer.class, and a field typed as a subclass or superclass of fldType is
                // skipped.
                if(field.getType() == fldType)
                    return field;
            }
        }
        return null;
    }

    /**
     * Looks for the field on cl itself, then depth-first through each directly implemented or
     * extended interface and their superinterfaces, in getInterfaces order, returning the first
     * match. It never walks superclasses; resolveField does that walk and calls this only for
     * interfaces.
     */
    private static Field findField(Class cl, String fldName, Class fldType) {
        Field field = findDeclaredField(cl, fldName, fldType);
        if(field != null)
            return field;
        Class[] interfaces = cl.getInterfaces();
        if(interfaces != null) {
            int i = 0;
            for(int i1 = interfaces.length; i < i1; i++) {
                // Reassigning cl is harmless because the original value is not needed after the
                // declared-field check above.
                cl = interfaces[i];
                // The recursion ends because interface hierarchies cannot be cyclic; a null from
                // one branch just moves on to the next interface.
                field = findField(cl, fldName, fldType);
                if(field != null)
                    return field;
            }
    
        }
        return null;
    }

    /**
     * Resolves the slot to a java.lang.reflect.Field and caches it in encodedStrings on success.
     * On first use it splits the descriptor, resolves owner and field type as classes, then
     * searches the owner, its interfaces and each superclass in turn. When the search passes
     * java.lang.Object without a match it throws a RuntimeException naming owner, type and field;
     * nothing is cached then, so a later call repeats the whole search.
     */
    public static Field resolveField(long l, long l2) {
        // Decoding first guarantees classNames[argIndex] holds the descriptor text parsed below.
        int argIndex = decodeString(l, l2);
        Object fld = encodedStrings[argIndex];
        if(fld instanceof String) {
            Class cl = null;
            Class cl1 = null;
            Class cl2 = null;
            // owner class key, field name and field type key (base 36), separated by '\b'
            String descriptor = classNames[argIndex];
            int idxFromClsName = 0;
            // The first '\b' ends the owner key. The descriptor needs two separators: a missing
            // one gives -1 from indexOf, and the substring calls then throw
            // StringIndexOutOfBoundsException.
            idxFromClsName = descriptor.indexOf('\b');
            // The key is read in base 36 and resolved with seed 0. Example: an owner key "1z"
            // parses to 1 * 36 + 35 = 71, and resolveClass(71, 0) uses mixed = 71, whose top 18
            // bits give slot 0.
            cl = resolveClass(Long.parseLong(descriptor.substring(0, idxFromClsName), 36), 0L);
            int idxToClsName = idxFromClsName + 1;
            idxFromClsName = descriptor.indexOf('\b', idxToClsName);
            // The field name is the text between the first and second '\b' and is empty if the two
            // separators are adjacent.
            String fldName = descriptor.substring(idxToClsName, idxFromClsName);
            int idxFromFldClsName = idxFromClsName + 1;
            // Everything after the second '\b' is the type key; a further '\b' in that text would
            // make Long.parseLong throw NumberFormatException.
            cl1 = resolveClass(Long.parseLong(descriptor.substring(idxFromFldClsName), 36), 0L);
            // The walk moves cl2 up the superclass chain while cl stays the owner, which the
            // failure message below needs.
            cl2 = cl;
            while(true) {
                // Declared fields of the current class are tried before any of its interfaces, so
                // a field declared on the class wins over an interface constant with the same name
                // and type.
                fld = findDeclaredField(cl2, fldName, cl1);
                if (fld != null) {
                    // Storing the Field marks the slot resolved; the next call returns it from the
                    // cast at the end without parsing.
                    encodedStrings[argIndex] = fld;
                    return (Field)fld;
                }
                // getInterfaces lists only interfaces named directly by this class, not those of
                // its superclasses; those are reached when the loop moves up.
                Class[] interfaces = cl2.getInterfaces();
                if (interfaces != null) {
                    int i = 0;
                    for (int i1 = interfaces.length; i < i1; ++i) {
                        // findField also searches superinterfaces, so a constant inherited through
                        // an interface chain is found at the first class in the walk that
                        // implements the chain.
                        fld = findField(interfaces[i], fldName, cl1);
                        if (fld != null) {
                            encodedStrings[argIndex] = fld;
                            return (Field)fld;
                        }
                    }
                }
                // java.lang.Object is the last class checked; the loop stops only after its own
                // fields and interfaces were tried.
                if (cl2.getName().equals("java.lang.Object")) {
                    break;
                }
                // getSuperclass returns null for interfaces and primitive types (Object is handled
                // above), so an interface owner continues from the class stored under the fixed
                // key 109478958810109L instead of failing on null.
                if ((cl2 = cl2.getSuperclass()) == null) {
                    cl2 = resolveClass(109478958810109L, 0L);
                }
            }
            // Reached only after java.lang.Object was searched. The message joins owner name,
            // field type name and field name with spaces, for example "NoSuchFieldException in
            // p.Owner int size".
            StringBuffer sb = new StringBuffer();
            sb.append("NoSuchFieldException in ").append(cl.getName()).append(' ').append(cl1.getName()).append(' ').append(fldName);
            throw new RuntimeException(sb.toString());
        }
        // A slot already resolved returns its cached Field here; null stays null, and a cached
        // Class or Method makes the cast throw ClassCastException.
        return (Field)fld;
    }

    /**
     * Scans methods declared directly on cl and returns the first whose name, return type,
     * parameter count and every parameter type all match, types compared by identity; only the
     * first nArgs entries of args are read. Returns null when none matches.
     */
    private static Method findDeclaredMethod(Class cl, String methodName, Class retType, int nArgs, Class args[]) {
        Method[] methods = cl.getDeclaredMethods();
        int i = 0;
        for(int i1 = methods.length; i < i1; i++) {
            Method method = methods[i];
            if(!method.getName().equals(methodName))
                continue;
            // A class file may declare several methods with one name and parameter list that
            // differ only in return type, such as a bridge beside the method it forwards to; this
            // check is what picks between them.
            if(method.getReturnType() != retType)
                continue;
            Class[] argTypes = method.getParameterTypes();
            // The count test guards the element loop below: resolveMethod always passes an args
            // array exactly nArgs long, so args[j] stays in bounds.
            if(argTypes.length != nArgs)
                continue;
            boolean flag = false;
            // The empty loop stops at the first parameter whose type differs, leaving flag true;
            // if all nArgs types match, or nArgs is 0, flag stays false. Example: declared types
            // (int, String) against args (int, Object) set flag true at j = 1, so this method is
            // skipped.
            for(int j = 0; j < nArgs && !(flag = argTypes[j] != args[j]); j++);
            if(!flag)
                return method;
        }
        return null;
    }

    /**
     * Tries methods declared on cl, then recurses depth-first into each direct interface and its
     * superinterfaces, returning the first match. Superclasses are not visited here; resolveMethod
     * walks them itself.
     */
    private static Method findMethod(Class cl, String methodName, Class retType, int nArgs, Class args[]) {
        Method method = findDeclaredMethod(cl, methodName, retType, nArgs, args);
        if(method != null)
            return method;
        Class[] interfaces = cl.getInterfaces();
        if(interfaces != null) {
            int i = 0;
            for(int i1 = interfaces.length; i < i1; i++) {
                Class icls = interfaces[i];
                method = findMethod(icls, methodName, retType, nArgs, args);
                if(method != null)
                    return method;
            }

        }
        return null;
    }

    /**
     * Resolves the slot to a java.lang.reflect.Method and caches it in encodedStrings. On first
     * use it parses the descriptor into owner, name, parameter types and return type, then
     * searches in two passes: declared methods up the whole superclass chain first, and only then
     * the interfaces of each class in that chain. A method declared on any superclass therefore
     * wins over one reached through an interface. With no match it throws a RuntimeException with
     * a signature-like message and caches nothing.
     */
    public static Method resolveMethod(long l, long l1) {
        int argIndex = decodeString(l, l1);
        Object arg_0 = encodedStrings[argIndex];
        // Only an unresolved slot is parsed; a resolved one goes straight to the cast at the end.
        if(arg_0 instanceof String) {
            Class cl = null;
            Class[] params = null;
            Class retType = null;
            
            // owner class key, method name, then parameter type keys and return type key (base 36), each followed by '\b'
            String descriptor = classNames[argIndex];
            int idxFromClsStr = 0;
            // Up to the second '\b' the layout matches resolveField: owner key, then method name.
            idxFromClsStr = descriptor.indexOf('\b');
            cl = resolveClass(Long.parseLong(descriptor.substring(0, idxFromClsStr), 36), 0L);
            int idxToClsStr = idxFromClsStr + 1;
            idxFromClsStr = descriptor.indexOf('\b', idxToClsStr);
            String methodName = descriptor.substring(idxToClsStr, idxFromClsStr);
            
            // Counts the '\b' characters after the one that ends the name, so nArgs is the number
            // of type tokens, parameters plus return type. Example: "k\brun\bp\bq\br\b" has three
            // '\b' after "run", giving nArgs = 3, parameters p and q, and return type r.
            int nArgs = -1;
            int idxFromNArgs = idxFromClsStr;
            do {
                nArgs++;
                idxFromNArgs++;
            } while((idxFromNArgs = descriptor.indexOf('\b', idxFromNArgs)) > -1);
            
            // The last type token is the return type, so the parameter array holds nArgs - 1
            // entries; "k\brun\br\b" gives nArgs = 1 and an empty parameter array. A descriptor
            // with nothing after the name gives nArgs = 0, and new Class[-1] throws
            // NegativeArraySizeException.
            params = new Class[nArgs - 1];
            int j = 0;
            // Every token must end with '\b': a final token without one makes indexOf return -1
            // and substring throw. Each token is resolved as a class with seed 0, in order.
            for(int i = idxFromClsStr + 1; j < nArgs; ) {
                int cls1 = descriptor.indexOf('\b', i);
                // retType is overwritten on every pass and ends up holding the class of the last
                // token, which is the return type.
                retType = resolveClass(Long.parseLong(descriptor.substring(i, cls1), 36), 0L);
                // The first nArgs - 1 tokens fill params in order; the last one is kept only in
                // retType.
                if(j < nArgs - 1)
                    params[j] = retType;
                j++;
                i = cls1 + 1;
            }
            // First pass: declared methods of the owner and of each superclass, without any
            // interfaces.
            Class cls2 = cl;
            do {
                // nArgs - 1 is the parameter count handed to the matcher, matching the length of
                // params.
                arg_0 = findDeclaredMethod(cls2, methodName, retType, nArgs - 1, params);
                if(arg_0 != null) {
                    // Caching the Method marks the slot resolved; the next call returns it without
                    // parsing.
                    encodedStrings[argIndex] = arg_0;
                    return (Method)arg_0;
                }
                // The name test ends the pass after java.lang.Object's own declared methods were
                // checked.
                if(cls2.getName().equals("java.lang.Object"))
                    break;
                if((cls2 = cls2.getSuperclass()) != null)
                    continue;
                // getSuperclass is null for interfaces and primitive types, and the walk then
                // moves to the class under the fixed key.
                cls2 = resolveClass(109478958810109L, 0L);
                // When the chain ends without reaching Object, the walk continues with the class
                // stored under a fixed key.
                continue;
            } while(true);
            // Second pass restarts at the owner and checks interfaces only, so it runs just when
            // no class in the chain declares the method.
            cls2 = cl;
            do {
                Class[] interfaces;
                if((interfaces = cls2.getInterfaces()) != null) {
                    int k = 0;
                    for(int count = interfaces.length; k < count; k++) {
                        // findMethod includes superinterfaces, so a default or abstract method
                        // inherited through an interface chain is found here at the first class in
                        // the walk that implements it.
                        arg_0 = findMethod(interfaces[k], methodName, retType, nArgs - 1, params);
                        if(arg_0 != null) {
                            encodedStrings[argIndex] = arg_0;
                            return (Method)arg_0;
                        }
                    }

                }
                // As in the first pass, the walk stops after java.lang.Object's interfaces were
                // checked.
                if(cls2.getName().equals("java.lang.Object"))
                    break;
                if((cls2 = cls2.getSuperclass()) != null)
                    continue;
                // An interface or primitive owner continues from the class under the fixed key
                // instead of stopping on a null superclass.
                cls2 = resolveClass(109478958810109L, 0L);
            } while(true);
            StringBuffer sb = new StringBuffer();
            // The message lists owner, return type and method name, then parameter type names in
            // parentheses, for example "NoSuchMethodException in p.Owner void run(int,
            // java.lang.String)".
            sb.append("NoSuchMethodException in ").append(cl.getName()).append(' ').append(retType.getName()).append(' ').append(methodName).append('(');
            j = 0;
            // Names are joined with ", " only between entries, so a method with no parameters
            // prints "()".
            for(int m = nArgs - 1; j < m;) {
                sb.append(params[j].getName());
                if(++j < m)
                    sb.append(", ");
            }

            sb.append(')');
            throw new RuntimeException(sb.toString());
        }
        // A resolved slot returns its cached Method; a cached Class or Field makes this cast throw
        // ClassCastException.
        return (Method)arg_0;
    }


    /**
     * Wraps one reference in a one-element array without copying the object. A call whose single
     * argument has a static type of Object[] resolves to the varargs overload instead, because
     * Object[] is more specific than Object, and returns that array itself.
     */
    public static Object[] packArgs(Object arg0) {
        return new Object[] {
            arg0
        };
    }

    /**
     * Element 1 is a Character and element 2 a Long: packArgs(o, 'x', 7L) gives {o, 'x', Long 7}.
     * An int argument in the middle does not reach this overload, since int does not narrow to
     * char in a method call.
     */
    public static Object[] packArgs(Object arg0, char arg1, long arg2) {
        return new Object[] {
            arg0, Character.valueOf(arg1), Long.valueOf(arg2)
        };
    }

    /**
     * A long first argument becomes a Long at index 0: packArgs(3L, s) yields {Long 3, s}, while
     * packArgs(3, s) picks the (int, Object) overload and stores an Integer.
     */
    public static Object[] packArgs(long arg0, Object arg1) {
        return new Object[] {
            Long.valueOf(arg0), arg1
        };
    }

    /**
     * Long.valueOf reuses cached instances for -128 to 127, so packArgs(5L)[0] is the same object
     * on every call, while 1000L may give a new Long each time; compare elements with equals, not
     * ==.
     */
    public static Object[] packArgs(long arg0) {
        return new Object[] {
            Long.valueOf(arg0)
        };
    }

    /**
     * Returns a new zero-length array on each call, so two results are never the same object; a
     * call with no arguments picks this overload over the varargs one because fixed arity is tried
     * first.
     */
    public static Object[] packArgs() {
        return new Object[0];
    }

    /**
     * Both references are stored as given and in order, nulls included; nothing is boxed.
     */
    public static Object[] packArgs(Object arg0, Object arg1) {
        return new Object[] {
            arg0, arg1
        };
    }

    /**
     * An int becomes an Integer. A char or short argument also lands here, since widening to int
     * is preferred over widening to long: packArgs('a') stores Integer 97, not a Character.
     */
    public static Object[] packArgs(int arg0) {
        return new Object[] {
            Integer.valueOf(arg0)
        };
    }

    /**
     * Boolean.valueOf returns the shared Boolean.TRUE or Boolean.FALSE, so the single element can
     * be compared by identity with those constants.
     */
    public static Object[] packArgs(boolean arg0) {
        return new Object[] {
            Boolean.valueOf(arg0)
        };
    }

    /**
     * Index 0 is a Character, index 1 the reference and index 2 a Long: packArgs('k', null, 0L)
     * gives {'k', null, Long 0}.
     */
    public static Object[] packArgs(char arg0, Object arg1, long arg2) {
        return new Object[] {
            Character.valueOf(arg0), arg1, Long.valueOf(arg2)
        };
    }

    /**
     * Five references fill indices 0 to 4 and the long is boxed last at index 5, giving a
     * six-element array; packArgs(a, b, c, d, e, 9L) gives {a, b, c, d, e, Long 9}.
     */
    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, long arg5) {
        return new Object[] {
            arg0, arg1, arg2, arg3, arg4, Long.valueOf(arg5)
        };
    }

    /**
     * The long sits between references at index 2: packArgs(a, b, 9L, c) returns {a, b, Long 9,
     * c}.
     */
    public static Object[] packArgs(Object arg0, Object arg1, long arg2, Object arg3) {
        return new Object[] {
            arg0, arg1, Long.valueOf(arg2), arg3
        };
    }

    /**
     * Long first, then two references: packArgs(1L, x, y) yields {Long 1, x, y}. An int first
     * argument selects the (int, Object, Object) overload instead and yields an Integer.
     */
    public static Object[] packArgs(long arg0, Object arg1, Object arg2) {
        return new Object[] {
            Long.valueOf(arg0), arg1, arg2
        };
    }

    /**
     * Two Longs in call order; packArgs(1, 2) with int literals resolves to the (int, int)
     * overload and yields Integers, so the static type of the arguments decides the box type.
     */
    public static Object[] packArgs(long arg0, long arg1) {
        return new Object[] {
            Long.valueOf(arg0), Long.valueOf(arg1)
        };
    }

    /**
     * Two references then a Long at index 2: packArgs(a, b, 4L) gives {a, b, Long 4}.
     */
    public static Object[] packArgs(Object arg0, Object arg1, long arg2) {
        return new Object[] {
            arg0, arg1, Long.valueOf(arg2)
        };
    }

    /**
     * packArgs(o, 5L) gives {o, Long 5}; packArgs(o, 5) picks (Object, int) instead and gives an
     * Integer, and a char second argument also widens to int and goes to (Object, int).
     */
    public static Object[] packArgs(Object arg0, long arg1) {
        return new Object[] {
            arg0, Long.valueOf(arg1)
        };
    }

    /**
     * The Long sits in the middle at index 1 between the two references: packArgs(a, 6L, b) gives
     * {a, Long 6, b}.
     */
    public static Object[] packArgs(Object arg0, long arg1, Object arg2) {
        return new Object[] {
            arg0, Long.valueOf(arg1), arg2
        };
    }

    /**
     * Index 0 holds a Character and index 1 a Long. Character.valueOf caches values 0 to 127, so
     * packArgs('a', 0L)[0] is the same instance on every call.
     */
    public static Object[] packArgs(char arg0, long arg1) {
        return new Object[] {
            Character.valueOf(arg0), Long.valueOf(arg1)
        };
    }

    /**
     * Reference, Long, then two references: four elements with only index 1 boxed; packArgs(a, 2L,
     * b, c) gives {a, Long 2, b, c}.
     */
    public static Object[] packArgs(Object arg0, long arg1, Object arg2, Object arg3) {
        return new Object[] {
            arg0, Long.valueOf(arg1), arg2, arg3
        };
    }

    /**
     * Character, Long, reference in that order: packArgs('z', -1L, o) gives {'z', Long -1, o}.
     */
    public static Object[] packArgs(char arg0, long arg1, Object arg2) {
        return new Object[] {
            Character.valueOf(arg0), Long.valueOf(arg1), arg2
        };
    }

    /**
     * Boolean then Long; the Boolean is always one of the two shared constants, and the Long is
     * shared only for values -128 to 127.
     */
    public static Object[] packArgs(boolean arg0, long arg1) {
        return new Object[] {
            Boolean.valueOf(arg0), Long.valueOf(arg1)
        };
    }

    /**
     * A reference followed by a Boolean: packArgs(o, false) returns {o, Boolean.FALSE}.
     */
    public static Object[] packArgs(Object arg0, boolean arg1) {
        return new Object[] {
            arg0, Boolean.valueOf(arg1)
        };
    }

    /**
     * Integer in the middle at index 1: packArgs(a, 3, b) gives {a, Integer 3, b}. A char middle
     * argument also lands here by widening to int and is stored as an Integer.
     */
    public static Object[] packArgs(Object arg0, int arg1, Object arg2) {
        return new Object[] {
            arg0, Integer.valueOf(arg1), arg2
        };
    }

    /**
     * Two references, then a Character at index 2 and a Long at index 3: packArgs(a, b, 'c', 1L)
     * gives {a, b, 'c', Long 1}.
     */
    public static Object[] packArgs(Object arg0, Object arg1, char arg2, long arg3) {
        return new Object[] {
            arg0, arg1, Character.valueOf(arg2), Long.valueOf(arg3)
        };
    }

    /**
     * Four references followed by a Long at index 4: five elements, packArgs(a, b, c, d, 0L)
     * giving {a, b, c, d, Long 0}.
     */
    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, Object arg3, long arg4) {
        return new Object[] {
            arg0, arg1, arg2, arg3, Long.valueOf(arg4)
        };
    }

    /**
     * Three references then a Long: packArgs(a, b, c, 0L) gives {a, b, c, Long 0}.
     */
    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, long arg3) {
        return new Object[] {
            arg0, arg1, arg2, Long.valueOf(arg3)
        };
    }

    /**
     * Character, Long, then two references; the primitives come first in the array exactly as in
     * the parameter list, so packArgs('m', 3L, a, b) gives {'m', Long 3, a, b}.
     */
    public static Object[] packArgs(char arg0, long arg1, Object arg2, Object arg3) {
        return new Object[] {
            Character.valueOf(arg0), Long.valueOf(arg1), arg2, arg3
        };
    }

    /**
     * Two Longs at indices 0 and 1, then the reference at index 2: packArgs(1L, 2L, o) gives {Long
     * 1, Long 2, o}.
     */
    public static Object[] packArgs(long arg0, long arg1, Object arg2) {
        return new Object[] {
            Long.valueOf(arg0), Long.valueOf(arg1), arg2
        };
    }

    /**
     * Character, Long and Boolean, all boxed: packArgs('q', 2L, true) gives {'q', Long 2,
     * Boolean.TRUE}.
     */
    public static Object[] packArgs(char arg0, long arg1, boolean arg2) {
        return new Object[] {
            Character.valueOf(arg0), Long.valueOf(arg1), Boolean.valueOf(arg2)
        };
    }

    /**
     * A Long at index 2 with two references before it and two after: packArgs(a, b, 5L, c, d)
     * gives {a, b, Long 5, c, d}.
     */
    public static Object[] packArgs(Object arg0, Object arg1, long arg2, Object arg3, Object arg4) {
        return new Object[] {
            arg0, arg1, Long.valueOf(arg2), arg3, arg4
        };
    }

    /**
     * Mixes three primitive kinds: Character at 0, the reference at 1, Booleans at 2 and 4 and a
     * Long at 3; packArgs('x', o, true, 1L, false) gives {'x', o, TRUE, Long 1, FALSE}.
     */
    public static Object[] packArgs(char arg0, Object arg1, boolean arg2, long arg3, boolean arg4) {
        return new Object[] {
            Character.valueOf(arg0), arg1, Boolean.valueOf(arg2), Long.valueOf(arg3), Boolean.valueOf(arg4)
        };
    }

    /**
     * Four references, then a Character at index 4 and a Long at index 5: six elements in
     * parameter order.
     */
    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, Object arg3, char arg4, long arg5) {
        return new Object[] {
            arg0, arg1, arg2, arg3, Character.valueOf(arg4), Long.valueOf(arg5)
        };
    }

    /**
     * Reference, Long, Boolean: packArgs(o, 8L, true) gives {o, Long 8, Boolean.TRUE}.
     */
    public static Object[] packArgs(Object arg0, long arg1, boolean arg2) {
        return new Object[] {
            arg0, Long.valueOf(arg1), Boolean.valueOf(arg2)
        };
    }

    /**
     * Long then Boolean: packArgs(0L, false) gives {Long 0, Boolean.FALSE}.
     */
    public static Object[] packArgs(long arg0, boolean arg1) {
        return new Object[] {
            Long.valueOf(arg0), Boolean.valueOf(arg1)
        };
    }

    /**
     * Reference at 0, Long at 1, Booleans at 2 and 3; when both flags are equal, indices 2 and 3
     * hold the same shared Boolean object.
     */
    public static Object[] packArgs(Object arg0, long arg1, boolean arg2, boolean arg3) {
        return new Object[] {
            arg0, Long.valueOf(arg1), Boolean.valueOf(arg2), Boolean.valueOf(arg3)
        };
    }

    /**
     * Boolean, Character, Long in parameter order; every element is a box, so none is null.
     */
    public static Object[] packArgs(boolean arg0, char arg1, long arg2) {
        return new Object[] {
            Boolean.valueOf(arg0), Character.valueOf(arg1), Long.valueOf(arg2)
        };
    }

    /**
     * Two Integers. Integer.valueOf shares instances for -128 to 127, so packArgs(1, 1) holds the
     * same object twice, while larger values may be distinct objects that are still equal.
     */
    public static Object[] packArgs(int arg0, int arg1) {
        return new Object[] {
            Integer.valueOf(arg0), Integer.valueOf(arg1)
        };
    }

    /**
     * Character at 0, two references at 1 and 2, Long at 3: packArgs('c', a, b, 4L) gives {'c', a,
     * b, Long 4}.
     */
    public static Object[] packArgs(char arg0, Object arg1, Object arg2, long arg3) {
        return new Object[] {
            Character.valueOf(arg0), arg1, arg2, Long.valueOf(arg3)
        };
    }

    /**
     * Seven elements: three references, a Character at 3, a Long at 4, then two more references at
     * 5 and 6.
     */
    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, char arg3, long arg4, Object arg5, Object arg6) {
        return new Object[] {
            arg0, arg1, arg2, Character.valueOf(arg3), Long.valueOf(arg4), arg5, arg6
        };
    }

    /**
     * Boolean, reference, Long: packArgs(true, o, 4L) gives {Boolean.TRUE, o, Long 4}.
     */
    public static Object[] packArgs(boolean arg0, Object arg1, long arg2) {
        return new Object[] {
            Boolean.valueOf(arg0), arg1, Long.valueOf(arg2)
        };
    }

    /**
     * Long, reference, Boolean in that order: packArgs(2L, o, false) gives {Long 2, o,
     * Boolean.FALSE}.
     */
    public static Object[] packArgs(long arg0, Object arg1, boolean arg2) {
        return new Object[] {
            Long.valueOf(arg0), arg1, Boolean.valueOf(arg2)
        };
    }

    /**
     * Reference at 0, Booleans at 1 and 3, Long at 2: packArgs(o, true, 3L, false) gives {o, TRUE,
     * Long 3, FALSE}.
     */
    public static Object[] packArgs(Object arg0, boolean arg1, long arg2, boolean arg3) {
        return new Object[] {
            arg0, Boolean.valueOf(arg1), Long.valueOf(arg2), Boolean.valueOf(arg3)
        };
    }

    /**
     * Reference, Boolean, Long: packArgs(o, false, 1L) gives {o, Boolean.FALSE, Long 1}.
     */
    public static Object[] packArgs(Object arg0, boolean arg1, long arg2) {
        return new Object[] {
            arg0, Boolean.valueOf(arg1), Long.valueOf(arg2)
        };
    }

    /**
     * Reference, Character, reference, Long: only indices 1 and 3 are boxed, so packArgs(a, 'c',
     * b, 7L) gives {a, 'c', b, Long 7}.
     */
    public static Object[] packArgs(Object arg0, char arg1, Object arg2, long arg3) {
        return new Object[] {
            arg0, Character.valueOf(arg1), arg2, Long.valueOf(arg3)
        };
    }

    /**
     * Reference, Character, Long, reference: packArgs(a, 'c', 1L, b) gives {a, 'c', Long 1, b}.
     */
    public static Object[] packArgs(Object arg0, char arg1, long arg2, Object arg3) {
        return new Object[] {
            arg0, Character.valueOf(arg1), Long.valueOf(arg2), arg3
        };
    }

    /**
     * Character and Long at indices 0 and 1, then three references: packArgs('d', 5L, a, b, c)
     * gives {'d', Long 5, a, b, c}.
     */
    public static Object[] packArgs(char arg0, long arg1, Object arg2, Object arg3, Object arg4) {
        return new Object[] {
            Character.valueOf(arg0), Long.valueOf(arg1), arg2, arg3, arg4
        };
    }

    /**
     * Five elements: reference, Integer, reference, Long, Long; packArgs(a, 2, b, 3L, 4L) gives
     * {a, Integer 2, b, Long 3, Long 4}.
     */
    public static Object[] packArgs(Object arg0, int arg1, Object arg2, long arg3, long arg4) {
        return new Object[] {
            arg0, Integer.valueOf(arg1), arg2, Long.valueOf(arg3), Long.valueOf(arg4)
        };
    }

    /**
     * A Long followed by three references. Only the parameter type decides the box, so a long
     * value that would fit in an int is still stored as a Long here.
     */
    public static Object[] packArgs(long arg0, Object arg1, Object arg2, Object arg3) {
        return new Object[] {
            Long.valueOf(arg0), arg1, arg2, arg3
        };
    }

    /**
     * Nine elements: six references, then Longs at 6 and 7 and a Boolean at 8.
     */
    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, long arg6, long arg7, boolean arg8) {
        return new Object[] {
            arg0, arg1, arg2, arg3, arg4, arg5, Long.valueOf(arg6), Long.valueOf(arg7), Boolean.valueOf(arg8)
        };
    }

    /**
     * Seven elements: references at 0, 1, 3 and 5, an Integer at 2 and Longs at 4 and 6.
     */
    public static Object[] packArgs(Object arg0, Object arg1, int arg2, Object arg3, long arg4, Object arg5, long arg6) {
        return new Object[] {
            arg0, arg1, Integer.valueOf(arg2), arg3, Long.valueOf(arg4), arg5, Long.valueOf(arg6)
        };
    }

    /**
     * Eight elements: Longs at 1 and 5, an Integer at 3, and references at 0, 2, 4, 6 and 7.
     */
    public static Object[] packArgs(Object arg0, long arg1, Object arg2, int arg3, Object arg4, long arg5, Object arg6, Object arg7) {
        return new Object[] {
            arg0, Long.valueOf(arg1), arg2, Integer.valueOf(arg3), arg4, Long.valueOf(arg5), arg6, arg7
        };
    }

    /**
     * Reference, Long, two references, then an Integer last at index 4: packArgs(a, 1L, b, c, 2)
     * gives {a, Long 1, b, c, Integer 2}.
     */
    public static Object[] packArgs(Object arg0, long arg1, Object arg2, Object arg3, int arg4) {
        return new Object[] {
            arg0, Long.valueOf(arg1), arg2, arg3, Integer.valueOf(arg4)
        };
    }

    /**
     * Long, two references, Boolean at 3, reference at 4: packArgs(1L, a, b, true, c) gives {Long
     * 1, a, b, TRUE, c}.
     */
    public static Object[] packArgs(long arg0, Object arg1, Object arg2, boolean arg3, Object arg4) {
        return new Object[] {
            Long.valueOf(arg0), arg1, arg2, Boolean.valueOf(arg3), arg4
        };
    }

    /**
     * Five references, a Long at 5, then a final reference at 6.
     */
    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, long arg5, Object arg6) {
        return new Object[] {
            arg0, arg1, arg2, arg3, arg4, Long.valueOf(arg5), arg6
        };
    }

    /**
     * Two references, then an Integer at 2 and a Long at 3. In packArgs(a, b, 7, 7L) those two are
     * not equal under equals, because Integer.equals accepts only an Integer.
     */
    public static Object[] packArgs(Object arg0, Object arg1, int arg2, long arg3) {
        return new Object[] {
            arg0, arg1, Integer.valueOf(arg2), Long.valueOf(arg3)
        };
    }

    /**
     * Long at 0, four references, Integer at 5: six elements, packArgs(1L, a, b, c, d, 2) giving
     * {Long 1, a, b, c, d, Integer 2}.
     */
    public static Object[] packArgs(long arg0, Object arg1, Object arg2, Object arg3, Object arg4, int arg5) {
        return new Object[] {
            Long.valueOf(arg0), arg1, arg2, arg3, arg4, Integer.valueOf(arg5)
        };
    }

    /**
     * Reference, Integer, Long: packArgs(o, 1, 2L) gives {o, Integer 1, Long 2}.
     */
    public static Object[] packArgs(Object arg0, int arg1, long arg2) {
        return new Object[] {
            arg0, Integer.valueOf(arg1), Long.valueOf(arg2)
        };
    }

    /**
     * Reference, Long, then three references: packArgs(a, 3L, b, c, d) gives {a, Long 3, b, c, d}.
     */
    public static Object[] packArgs(Object arg0, long arg1, Object arg2, Object arg3, Object arg4) {
        return new Object[] {
            arg0, Long.valueOf(arg1), arg2, arg3, arg4
        };
    }

    /**
     * Seven elements: Longs at 1 and 5, Integers at 3 and 6, references at 0, 2 and 4.
     */
    public static Object[] packArgs(Object arg0, long arg1, Object arg2, int arg3, Object arg4, long arg5, int arg6) {
        return new Object[] {
            arg0, Long.valueOf(arg1), arg2, Integer.valueOf(arg3), arg4, Long.valueOf(arg5), Integer.valueOf(arg6)
        };
    }

    /**
     * Eight elements: Character at 0, Integer at 3, Longs at 5 and 7, and references at 1, 2, 4
     * and 6.
     */
    public static Object[] packArgs(char arg0, Object arg1, Object arg2, int arg3, Object arg4, long arg5, Object arg6, long arg7) {
        return new Object[] {
            Character.valueOf(arg0), arg1, arg2, Integer.valueOf(arg3), arg4, Long.valueOf(arg5), arg6, Long.valueOf(arg7)
        };
    }

    /**
     * Four references, a Long at 4, a reference at 5: packArgs(a, b, c, d, 1L, e) gives {a, b, c,
     * d, Long 1, e}.
     */
    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, Object arg3, long arg4, Object arg5) {
        return new Object[] {
            arg0, arg1, arg2, arg3, Long.valueOf(arg4), arg5
        };
    }

    /**
     * Eight elements: two references, a Character at 2, a Long at 3, then four references.
     */
    public static Object[] packArgs(Object arg0, Object arg1, char arg2, long arg3, Object arg4, Object arg5, Object arg6, Object arg7) {
        return new Object[] {
            arg0, arg1, Character.valueOf(arg2), Long.valueOf(arg3), arg4, arg5, arg6, arg7
        };
    }

    /**
     * Character, two references, Long at 3, reference at 4: packArgs('c', a, b, 2L, d) gives {'c',
     * a, b, Long 2, d}.
     */
    public static Object[] packArgs(char arg0, Object arg1, Object arg2, long arg3, Object arg4) {
        return new Object[] {
            Character.valueOf(arg0), arg1, arg2, Long.valueOf(arg3), arg4
        };
    }

    /**
     * Three Booleans then an Integer; the Booleans are the shared TRUE and FALSE constants, so
     * equal flags give identical elements.
     */
    public static Object[] packArgs(boolean arg0, boolean arg1, boolean arg2, int arg3) {
        return new Object[] {
            Boolean.valueOf(arg0), Boolean.valueOf(arg1), Boolean.valueOf(arg2), Integer.valueOf(arg3)
        };
    }

    /**
     * Four references stored in order with no boxing: packArgs(a, b, c, d) gives {a, b, c, d}.
     */
    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, Object arg3) {
        return new Object[] {
            arg0, arg1, arg2, arg3
        };
    }

    /**
     * Character, reference, Long, reference: packArgs('c', a, 9L, b) gives {'c', a, Long 9, b}.
     */
    public static Object[] packArgs(char arg0, Object arg1, long arg2, Object arg3) {
        return new Object[] {
            Character.valueOf(arg0), arg1, Long.valueOf(arg2), arg3
        };
    }

    /**
     * Character at 0, three references, Long at 4: packArgs('c', a, b, c2, 1L) gives {'c', a, b,
     * c2, Long 1}.
     */
    public static Object[] packArgs(char arg0, Object arg1, Object arg2, Object arg3, long arg4) {
        return new Object[] {
            Character.valueOf(arg0), arg1, arg2, arg3, Long.valueOf(arg4)
        };
    }

    /**
     * Six elements: Longs at 0 and 3, references at 1, 2, 4 and 5.
     */
    public static Object[] packArgs(long arg0, Object arg1, Object arg2, long arg3, Object arg4, Object arg5) {
        return new Object[] {
            Long.valueOf(arg0), arg1, arg2, Long.valueOf(arg3), arg4, arg5
        };
    }

    /**
     * Eight elements: Longs at 0, 3 and 4, references at the other five indices.
     */
    public static Object[] packArgs(long arg0, Object arg1, Object arg2, long arg3, long arg4, Object arg5, Object arg6, Object arg7) {
        return new Object[] {
            Long.valueOf(arg0), arg1, arg2, Long.valueOf(arg3), Long.valueOf(arg4), arg5, arg6, arg7
        };
    }

    /**
     * Nine elements: Longs at 1 and 5, an Integer at 4, references at 0, 2, 3, 6, 7 and 8.
     */
    public static Object[] packArgs(Object arg0, long arg1, Object arg2, Object arg3, int arg4, long arg5, Object arg6, Object arg7, Object arg8) {
        return new Object[] {
            arg0, Long.valueOf(arg1), arg2, arg3, Integer.valueOf(arg4), Long.valueOf(arg5), arg6, arg7, arg8
        };
    }

    /**
     * Reference then Integer. A char or short second argument also lands here by widening to int,
     * while a byte argument goes to the (Object, byte) overload instead.
     */
    public static Object[] packArgs(Object arg0, int arg1) {
        return new Object[] {
            arg0, Integer.valueOf(arg1)
        };
    }

    /**
     * Reference, two Longs, reference: packArgs(a, 1L, 2L, b) gives {a, Long 1, Long 2, b}.
     */
    public static Object[] packArgs(Object arg0, long arg1, long arg2, Object arg3) {
        return new Object[] {
            arg0, Long.valueOf(arg1), Long.valueOf(arg2), arg3
        };
    }

    /**
     * Character, reference, Boolean, Long: packArgs('c', o, true, 5L) gives {'c', o, TRUE, Long
     * 5}.
     */
    public static Object[] packArgs(char arg0, Object arg1, boolean arg2, long arg3) {
        return new Object[] {
            Character.valueOf(arg0), arg1, Boolean.valueOf(arg2), Long.valueOf(arg3)
        };
    }

    /**
     * Reference followed by two Longs: packArgs(o, 1L, 2L) gives {o, Long 1, Long 2}.
     */
    public static Object[] packArgs(Object arg0, long arg1, long arg2) {
        return new Object[] {
            arg0, Long.valueOf(arg1), Long.valueOf(arg2)
        };
    }

    /**
     * Reference, Character, two references, Long last: packArgs(a, 'c', b, d, 6L) gives {a, 'c',
     * b, d, Long 6}.
     */
    public static Object[] packArgs(Object arg0, char arg1, Object arg2, Object arg3, long arg4) {
        return new Object[] {
            arg0, Character.valueOf(arg1), arg2, arg3, Long.valueOf(arg4)
        };
    }

    /**
     * Reference, Long, then four references: six elements with only index 1 boxed.
     */
    public static Object[] packArgs(Object arg0, long arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        return new Object[] {
            arg0, Long.valueOf(arg1), arg2, arg3, arg4, arg5
        };
    }

    /**
     * Eight elements: Boolean at 2, Character at 3, Long at 7, references at indices 0, 1, 4, 5
     * and 6.
     */
    public static Object[] packArgs(Object arg0, Object arg1, boolean arg2, char arg3, Object arg4, Object arg5, Object arg6, long arg7) {
        return new Object[] {
            arg0, arg1, Boolean.valueOf(arg2), Character.valueOf(arg3), arg4, arg5, arg6, Long.valueOf(arg7)
        };
    }

    /**
     * Two references, Character, Long, reference: packArgs(a, b, 'c', 3L, d) gives {a, b, 'c',
     * Long 3, d}.
     */
    public static Object[] packArgs(Object arg0, Object arg1, char arg2, long arg3, Object arg4) {
        return new Object[] {
            arg0, arg1, Character.valueOf(arg2), Long.valueOf(arg3), arg4
        };
    }

    /**
     * Character, Boolean, Long, then the reference last: packArgs('c', false, 0L, o) gives {'c',
     * FALSE, Long 0, o}.
     */
    public static Object[] packArgs(char arg0, boolean arg1, long arg2, Object arg3) {
        return new Object[] {
            Character.valueOf(arg0), Boolean.valueOf(arg1), Long.valueOf(arg2), arg3
        };
    }

    /**
     * Reference, Boolean, two references, Long last: packArgs(a, true, b, c, 1L) gives {a, TRUE,
     * b, c, Long 1}.
     */
    public static Object[] packArgs(Object arg0, boolean arg1, Object arg2, Object arg3, long arg4) {
        return new Object[] {
            arg0, Boolean.valueOf(arg1), arg2, arg3, Long.valueOf(arg4)
        };
    }

    /**
     * Character, Boolean, Long with no references, so no element can be null.
     */
    public static Object[] packArgs(char arg0, boolean arg1, long arg2) {
        return new Object[] {
            Character.valueOf(arg0), Boolean.valueOf(arg1), Long.valueOf(arg2)
        };
    }

    /**
     * Integer then Long: packArgs(1, 1L) gives {Integer 1, Long 1}, which are not equal to each
     * other under equals.
     */
    public static Object[] packArgs(int arg0, long arg1) {
        return new Object[] {
            Integer.valueOf(arg0), Long.valueOf(arg1)
        };
    }

    /**
     * Six elements: two references, an Integer at 2, Booleans at 3 and 4, a Long at 5.
     */
    public static Object[] packArgs(Object arg0, Object arg1, int arg2, boolean arg3, boolean arg4, long arg5) {
        return new Object[] {
            arg0, arg1, Integer.valueOf(arg2), Boolean.valueOf(arg3), Boolean.valueOf(arg4), Long.valueOf(arg5)
        };
    }

    /**
     * Integer at 0, reference at 1. A char first argument with a reference second also resolves
     * here by widening and becomes an Integer.
     */
    public static Object[] packArgs(int arg0, Object arg1) {
        return new Object[] {
            Integer.valueOf(arg0), arg1
        };
    }

    /**
     * Two references, Character, Long, Boolean: packArgs(a, b, 'c', 2L, true) gives {a, b, 'c',
     * Long 2, TRUE}.
     */
    public static Object[] packArgs(Object arg0, Object arg1, char arg2, long arg3, boolean arg4) {
        return new Object[] {
            arg0, arg1, Character.valueOf(arg2), Long.valueOf(arg3), Boolean.valueOf(arg4)
        };
    }

    /**
     * Two Booleans: packArgs(true, true) holds Boolean.TRUE twice, the same object at both
     * indices.
     */
    public static Object[] packArgs(boolean arg0, boolean arg1) {
        return new Object[] {
            Boolean.valueOf(arg0), Boolean.valueOf(arg1)
        };
    }

    /**
     * Reference, Character, three references, Long at 5.
     */
    public static Object[] packArgs(Object arg0, char arg1, Object arg2, Object arg3, Object arg4, long arg5) {
        return new Object[] {
            arg0, Character.valueOf(arg1), arg2, arg3, arg4, Long.valueOf(arg5)
        };
    }

    /**
     * Three references, then Long at 3, Boolean at 4 and Long at 5.
     */
    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, long arg3, boolean arg4, long arg5) {
        return new Object[] {
            arg0, arg1, arg2, Long.valueOf(arg3), Boolean.valueOf(arg4), Long.valueOf(arg5)
        };
    }

    /**
     * Long, then two Booleans: packArgs(1L, true, false) gives {Long 1, TRUE, FALSE}.
     */
    public static Object[] packArgs(long arg0, boolean arg1, boolean arg2) {
        return new Object[] {
            Long.valueOf(arg0), Boolean.valueOf(arg1), Boolean.valueOf(arg2)
        };
    }

    /**
     * Boolean, Long, Boolean: packArgs(false, 7L, true) gives {FALSE, Long 7, TRUE}.
     */
    public static Object[] packArgs(boolean arg0, long arg1, boolean arg2) {
        return new Object[] {
            Boolean.valueOf(arg0), Long.valueOf(arg1), Boolean.valueOf(arg2)
        };
    }

    /**
     * Character, reference, Boolean, reference, Long: five elements in parameter order.
     */
    public static Object[] packArgs(char arg0, Object arg1, boolean arg2, Object arg3, long arg4) {
        return new Object[] {
            Character.valueOf(arg0), arg1, Boolean.valueOf(arg2), arg3, Long.valueOf(arg4)
        };
    }

    /**
     * Integer, Character, Long: packArgs(2, 'b', 3L) gives {Integer 2, 'b', Long 3}.
     */
    public static Object[] packArgs(int arg0, char arg1, long arg2) {
        return new Object[] {
            Integer.valueOf(arg0), Character.valueOf(arg1), Long.valueOf(arg2)
        };
    }

    /**
     * Long, three references, Boolean at 4: packArgs(1L, a, b, c, true) gives {Long 1, a, b, c,
     * TRUE}.
     */
    public static Object[] packArgs(long arg0, Object arg1, Object arg2, Object arg3, boolean arg4) {
        return new Object[] {
            Long.valueOf(arg0), arg1, arg2, arg3, Boolean.valueOf(arg4)
        };
    }

    /**
     * Three references in order. The array is new on each call, so writing into it never changes
     * the caller's variables or another result.
     */
    public static Object[] packArgs(Object arg0, Object arg1, Object arg2) {
        return new Object[] {
            arg0, arg1, arg2
        };
    }

    /**
     * Two references, Character at 2, Long at 3, then two references: six elements.
     */
    public static Object[] packArgs(Object arg0, Object arg1, char arg2, long arg3, Object arg4, Object arg5) {
        return new Object[] {
            arg0, arg1, Character.valueOf(arg2), Long.valueOf(arg3), arg4, arg5
        };
    }

    /**
     * Three references, Long at 3, reference at 4: packArgs(a, b, c, 2L, d) gives {a, b, c, Long
     * 2, d}.
     */
    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, long arg3, Object arg4) {
        return new Object[] {
            arg0, arg1, arg2, Long.valueOf(arg3), arg4
        };
    }

    /**
     * Nine elements: Long at 3, Booleans at 4, 6 and 8, references at 0, 1, 2, 5 and 7.
     */
    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, long arg3, boolean arg4, Object arg5, boolean arg6, Object arg7, boolean arg8) {
        return new Object[] {
            arg0, arg1, arg2, Long.valueOf(arg3), Boolean.valueOf(arg4), arg5, Boolean.valueOf(arg6), arg7, Boolean.valueOf(arg8)
        };
    }

    /**
     * Long followed by four references: packArgs(1L, a, b, c, d) gives {Long 1, a, b, c, d}.
     */
    public static Object[] packArgs(long arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        return new Object[] {
            Long.valueOf(arg0), arg1, arg2, arg3, arg4
        };
    }

    /**
     * Three Longs; three int arguments pick the (int, int, int) overload instead and give
     * Integers.
     */
    public static Object[] packArgs(long arg0, long arg1, long arg2) {
        return new Object[] {
            Long.valueOf(arg0), Long.valueOf(arg1), Long.valueOf(arg2)
        };
    }

    /**
     * Eight elements: Character at 0, Long at 2, references at the other six indices.
     */
    public static Object[] packArgs(char arg0, Object arg1, long arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) {
        return new Object[] {
            Character.valueOf(arg0), arg1, Long.valueOf(arg2), arg3, arg4, arg5, arg6, arg7
        };
    }

    /**
     * Eight elements: Longs at 1 and 7, an Integer at 5, references at 0, 2, 3, 4 and 6.
     */
    public static Object[] packArgs(Object arg0, long arg1, Object arg2, Object arg3, Object arg4, int arg5, Object arg6, long arg7) {
        return new Object[] {
            arg0, Long.valueOf(arg1), arg2, arg3, arg4, Integer.valueOf(arg5), arg6, Long.valueOf(arg7)
        };
    }

    /**
     * Long, reference, two Booleans: packArgs(1L, o, true, true) holds Boolean.TRUE at both 2 and
     * 3.
     */
    public static Object[] packArgs(long arg0, Object arg1, boolean arg2, boolean arg3) {
        return new Object[] {
            Long.valueOf(arg0), arg1, Boolean.valueOf(arg2), Boolean.valueOf(arg3)
        };
    }

    /**
     * Two references then a Boolean: packArgs(a, b, false) gives {a, b, Boolean.FALSE}.
     */
    public static Object[] packArgs(Object arg0, Object arg1, boolean arg2) {
        return new Object[] {
            arg0, arg1, Boolean.valueOf(arg2)
        };
    }

    /**
     * Two references, Boolean, reference, Long: packArgs(a, b, true, c, 4L) gives {a, b, TRUE, c,
     * Long 4}.
     */
    public static Object[] packArgs(Object arg0, Object arg1, boolean arg2, Object arg3, long arg4) {
        return new Object[] {
            arg0, arg1, Boolean.valueOf(arg2), arg3, Long.valueOf(arg4)
        };
    }

    /**
     * Reference, Long, reference, Boolean, reference: packArgs(a, 1L, b, false, c) gives {a, Long
     * 1, b, FALSE, c}.
     */
    public static Object[] packArgs(Object arg0, long arg1, Object arg2, boolean arg3, Object arg4) {
        return new Object[] {
            arg0, Long.valueOf(arg1), arg2, Boolean.valueOf(arg3), arg4
        };
    }

    /**
     * Three references, Boolean, Long: packArgs(a, b, c, true, 0L) gives {a, b, c, TRUE, Long 0}.
     */
    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, boolean arg3, long arg4) {
        return new Object[] {
            arg0, arg1, arg2, Boolean.valueOf(arg3), Long.valueOf(arg4)
        };
    }

    /**
     * Two references, Boolean, Long, two references: six elements.
     */
    public static Object[] packArgs(Object arg0, Object arg1, boolean arg2, long arg3, Object arg4, Object arg5) {
        return new Object[] {
            arg0, arg1, Boolean.valueOf(arg2), Long.valueOf(arg3), arg4, arg5
        };
    }

    /**
     * Seven elements: Character at 0, Booleans at 2 and 5, Long at 4, references at 1, 3 and 6.
     */
    public static Object[] packArgs(char arg0, Object arg1, boolean arg2, Object arg3, long arg4, boolean arg5, Object arg6) {
        return new Object[] {
            Character.valueOf(arg0), arg1, Boolean.valueOf(arg2), arg3, Long.valueOf(arg4), Boolean.valueOf(arg5), arg6
        };
    }

    /**
     * Reference, Boolean, reference, Long: packArgs(a, true, b, 3L) gives {a, TRUE, b, Long 3}.
     */
    public static Object[] packArgs(Object arg0, boolean arg1, Object arg2, long arg3) {
        return new Object[] {
            arg0, Boolean.valueOf(arg1), arg2, Long.valueOf(arg3)
        };
    }

    /**
     * Seven elements: Booleans at 1 and 4, a Long at 5, references at 0, 2, 3 and 6.
     */
    public static Object[] packArgs(Object arg0, boolean arg1, Object arg2, Object arg3, boolean arg4, long arg5, Object arg6) {
        return new Object[] {
            arg0, Boolean.valueOf(arg1), arg2, arg3, Boolean.valueOf(arg4), Long.valueOf(arg5), arg6
        };
    }

    /**
     * Boolean, Long, Boolean, reference: packArgs(true, 1L, false, o) gives {TRUE, Long 1, FALSE,
     * o}.
     */
    public static Object[] packArgs(boolean arg0, long arg1, boolean arg2, Object arg3) {
        return new Object[] {
            Boolean.valueOf(arg0), Long.valueOf(arg1), Boolean.valueOf(arg2), arg3
        };
    }

    /**
     * Long followed by three Booleans, all shared constants.
     */
    public static Object[] packArgs(long arg0, boolean arg1, boolean arg2, boolean arg3) {
        return new Object[] {
            Long.valueOf(arg0), Boolean.valueOf(arg1), Boolean.valueOf(arg2), Boolean.valueOf(arg3)
        };
    }

    /**
     * Boolean, Long, reference: packArgs(false, 2L, o) gives {FALSE, Long 2, o}.
     */
    public static Object[] packArgs(boolean arg0, long arg1, Object arg2) {
        return new Object[] {
            Boolean.valueOf(arg0), Long.valueOf(arg1), arg2
        };
    }

    /**
     * Character, Boolean, reference, Long, two references: six elements.
     */
    public static Object[] packArgs(char arg0, boolean arg1, Object arg2, long arg3, Object arg4, Object arg5) {
        return new Object[] {
            Character.valueOf(arg0), Boolean.valueOf(arg1), arg2, Long.valueOf(arg3), arg4, arg5
        };
    }

    /**
     * Four references, Boolean, Long: packArgs(a, b, c, d, true, 1L) gives {a, b, c, d, TRUE, Long
     * 1}.
     */
    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, Object arg3, boolean arg4, long arg5) {
        return new Object[] {
            arg0, arg1, arg2, arg3, Boolean.valueOf(arg4), Long.valueOf(arg5)
        };
    }

    /**
     * Reference, Character, Boolean, Long: packArgs(o, 'c', true, 2L) gives {o, 'c', TRUE, Long
     * 2}.
     */
    public static Object[] packArgs(Object arg0, char arg1, boolean arg2, long arg3) {
        return new Object[] {
            arg0, Character.valueOf(arg1), Boolean.valueOf(arg2), Long.valueOf(arg3)
        };
    }

    /**
     * Eight elements: Character at 0, Integer at 4, Longs at 5 and 7, references at 1, 2, 3 and 6.
     */
    public static Object[] packArgs(char arg0, Object arg1, Object arg2, Object arg3, int arg4, long arg5, Object arg6, long arg7) {
        return new Object[] {
            Character.valueOf(arg0), arg1, arg2, arg3, Integer.valueOf(arg4), Long.valueOf(arg5), arg6, Long.valueOf(arg7)
        };
    }

    /**
     * Reference, Boolean, reference: packArgs(a, true, b) gives {a, TRUE, b}.
     */
    public static Object[] packArgs(Object arg0, boolean arg1, Object arg2) {
        return new Object[] {
            arg0, Boolean.valueOf(arg1), arg2
        };
    }

    /**
     * Long, Character, Long, reference: packArgs(1L, 'c', 2L, o) gives {Long 1, 'c', Long 2, o}.
     */
    public static Object[] packArgs(long arg0, char arg1, long arg2, Object arg3) {
        return new Object[] {
            Long.valueOf(arg0), Character.valueOf(arg1), Long.valueOf(arg2), arg3
        };
    }

    /**
     * Eleven elements, the widest fixed overload here: a Long at 2, a Boolean at 5 and references
     * at every other index.
     */
    public static Object[] packArgs(Object arg0, Object arg1, long arg2, Object arg3, Object arg4, boolean arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10) {
        return new Object[] {
            arg0, arg1, Long.valueOf(arg2), arg3, arg4, Boolean.valueOf(arg5), arg6, arg7, arg8, arg9, arg10
        };
    }

    /**
     * Character, reference, Long, two references: packArgs('c', a, 3L, b, d) gives {'c', a, Long
     * 3, b, d}.
     */
    public static Object[] packArgs(char arg0, Object arg1, long arg2, Object arg3, Object arg4) {
        return new Object[] {
            Character.valueOf(arg0), arg1, Long.valueOf(arg2), arg3, arg4
        };
    }

    /**
     * Two references, Boolean, Long: packArgs(a, b, false, 5L) gives {a, b, FALSE, Long 5}.
     */
    public static Object[] packArgs(Object arg0, Object arg1, boolean arg2, long arg3) {
        return new Object[] {
            arg0, arg1, Boolean.valueOf(arg2), Long.valueOf(arg3)
        };
    }

    /**
     * Reference, Long, reference, Boolean: packArgs(a, 1L, b, true) gives {a, Long 1, b, TRUE}.
     */
    public static Object[] packArgs(Object arg0, long arg1, Object arg2, boolean arg3) {
        return new Object[] {
            arg0, Long.valueOf(arg1), arg2, Boolean.valueOf(arg3)
        };
    }

    /**
     * Character, Long, then four references: six elements with only the first two boxed.
     */
    public static Object[] packArgs(char arg0, long arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        return new Object[] {
            Character.valueOf(arg0), Long.valueOf(arg1), arg2, arg3, arg4, arg5
        };
    }

    /**
     * Long, reference, Integer: packArgs(1L, o, 2) gives {Long 1, o, Integer 2}.
     */
    public static Object[] packArgs(long arg0, Object arg1, int arg2) {
        return new Object[] {
            Long.valueOf(arg0), arg1, Integer.valueOf(arg2)
        };
    }

    /**
     * Reference and two Integers: packArgs(o, 1, 2) gives {o, Integer 1, Integer 2}.
     */
    public static Object[] packArgs(Object arg0, int arg1, int arg2) {
        return new Object[] {
            arg0, Integer.valueOf(arg1), Integer.valueOf(arg2)
        };
    }

    /**
     * Three references then a Boolean: packArgs(a, b, c, true) gives {a, b, c, TRUE}.
     */
    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, boolean arg3) {
        return new Object[] {
            arg0, arg1, arg2, Boolean.valueOf(arg3)
        };
    }

    /**
     * Six references stored unboxed in order; a call with six reference arguments picks this over
     * the varargs form.
     */
    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        return new Object[] {
            arg0, arg1, arg2, arg3, arg4, arg5
        };
    }
    /**
     * Unlike the explicit valueOf calls above, autoboxing wraps the primitives here; the array
     * holds a Long, a Boolean, then the two references.
     */
    public static Object[] pack(long l, boolean z, Object o1, Object o2) {
        return new Object[]{l, z, o1, o2};
    }

    /**
     * Nine elements via autoboxing: Character at 0, Long at 1, six references, Boolean at 8.
     */
    public static Object[] pack(char c, long l, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6,
            boolean z) {
        return new Object[]{c, l, o1, o2, o3, o4, o5, o6, z};
    }

    /**
     * Reference, Character, reference, Long, two references, with the primitives boxed
     * automatically.
     */
    public static Object[] packArgs(Object o1, char c, Object o2, long l, Object o3, Object o4) {
        return new Object[]{o1, c, o2, l, o3, o4};
    }

    /**
     * Character, reference, Long, then four references: seven elements.
     */
    public static Object[] packArgs(char c, Object o1, long l, Object o2, Object o3, Object o4, Object o5) {
        return new Object[]{c, o1, l, o2, o3, o4, o5};
    }

    /**
     * Two references, Character at 2, reference, Long at 4, reference: six elements.
     */
    public static Object[] packArgs(Object o1, Object o2, char c, Object o3, long l, Object o4) {
        return new Object[]{o1, o2, c, o3, l, o4};
    }

    /**
     * Reference, Long, three references, Boolean at 5.
     */
    public static Object[] pack(Object o1, long l, Object o2, Object o3, Object o4, boolean z) {
        return new Object[]{o1, l, o2, o3, o4, z};
    }

    /**
     * Seven elements: two references, Integers at 2 and 3, a Boolean at 4, a Long at 5 and a
     * reference at 6.
     */
    public static Object[] pack(Object o1, Object o2, int i, int i1, boolean z, long l, Object o3) {
        return new Object[]{o1, o2, i, i1, z, l, o3};
    }

    /**
     * Reference, Long, Integer: pack(o, 1L, 2) gives {o, Long 1, Integer 2}.
     */
    public static Object[] pack(Object o1, long l, int i) {
        return new Object[]{o1, l, i};
    }

    /**
     * Four references, Integer at 4, Boolean at 5, reference at 6.
     */
    public static Object[] pack(Object o1, Object o2, Object o3, Object o4, int i, boolean z, Object o5) {
        return new Object[]{o1, o2, o3, o4, i, z, o5};
    }

    /**
     * Character, Long, reference, Character; the two char arguments get separate Character boxes,
     * shared only for values 0 to 127.
     */
    public static Object[] pack(char c, long l, Object o1, char c1) {
        return new Object[]{c, l, o1, c1};
    }

    /**
     * Five references, Character at 5, Long at 6.
     */
    public static Object[] pack(Object o1, Object o2, Object o3, Object o4, Object o5, char c, long l) {
        return new Object[]{o1, o2, o3, o4, o5, c, l};
    }

    /**
     * Reference, Long, two Integers; pack(o, 1L, 2, 3) gives the same layout as packArgs(o, 1L, 2,
     * 3) under the other name.
     */
    public static Object[] pack(Object o1, long l, int i, int i1) {
        return new Object[]{o1, l, i, i1};
    }

    /**
     * Long, Boolean, reference; the same layout as packArgs(long, boolean, Object).
     */
    public static Object[] pack(long l, boolean z, Object o1) {
        return new Object[]{l, z, o1};
    }

    /**
     * Character, Long, reference, Integer; matches packArgs(char, long, Object, int) element for
     * element.
     */
    public static Object[] pack(char c, long l, Object o1, int i) {
        return new Object[]{c, l, o1, i};
    }

    /**
     * Reference, Character, Long, two Integers; the same layout as packArgs(Object, char, long,
     * int, int).
     */
    public static Object[] pack(Object o1, char c, long l, int i, int i1) {
        return new Object[]{o1, c, l, i, i1};
    }

    /**
     * Long then Character: pack(1L, 'c') gives {Long 1, 'c'}.
     */
    public static Object[] pack(long l, char c) {
        return new Object[]{l, c};
    }

    /**
     * Two references then four Integers: six elements.
     */
    public static Object[] packArgs(Object o1, Object o2, int i, int i1, int i2, int i3) {
        return new Object[]{o1, o2, i, i1, i2, i3};
    }

    /**
     * Reference, Integer, reference, two Integers: packArgs(a, 1, b, 2, 3) gives {a, 1, b, 2, 3}
     * with the numbers as Integers.
     */
    public static Object[] packArgs(Object o1, int i, Object o2, int i1, int i2) {
        return new Object[]{o1, i, o2, i1, i2};
    }

    /**
     * Reference, Character, Integer, Long: packArgs(o, 'c', 1, 2L) gives {o, 'c', Integer 1, Long
     * 2}.
     */
    public static Object[] packArgs(Object o1, char c, int i, long l) {
        return new Object[]{o1, c, i, l};
    }

    /**
     * Reference then a Byte. Only a byte-typed argument picks this, since an int does not narrow
     * to byte in a method call; every byte value has one cached box, so equal values give the same
     * object.
     */
    public static Object[] packArgs(Object o1, byte b) {
        return new Object[]{o1, b};
    }

    /**
     * Reference, two Integers, Byte: four elements.
     */
    public static Object[] packArgs(Object o1, int i, int i1, byte b) {
        return new Object[]{o1, i, i1, b};
    }

    /**
     * Reference, two Integers, Long: packArgs(o, 1, 2, 3L) gives {o, Integer 1, Integer 2, Long
     * 3}.
     */
    public static Object[] packArgs(Object o1, int i, int i1, long l) {
        return new Object[]{o1, i, i1, l};
    }

    /**
     * Reference, Integer, Character, Integer, Long: five elements.
     */
    public static Object[] packArgs(Object o1, int i, char c, int i1, long l) {
        return new Object[]{o1, i, c, i1, l};
    }

    /**
     * Integer, Long, reference: packArgs(1, 2L, o) gives {Integer 1, Long 2, o}.
     */
    public static Object[] packArgs(int i, long l, Object o1) {
        return new Object[]{i, l, o1};
    }

    /**
     * Character, Long, Integer, reference: four elements.
     */
    public static Object[] packArgs(char c, long l, int i, Object o1) {
        return new Object[]{c, l, i, o1};
    }

    /**
     * Integer, reference, Long: packArgs(1, o, 2L) gives {Integer 1, o, Long 2}.
     */
    public static Object[] packArgs(int i, Object o1, long l) {
        return new Object[]{i, o1, l};
    }

    /**
     * Integer, Character, reference, Long: four elements.
     */
    public static Object[] packArgs(int i, char c, Object o1, long l) {
        return new Object[]{i, c, o1, l};
    }

    /**
     * Character, reference, Long, Integer: packArgs('c', o, 1L, 2) gives {'c', o, Long 1, Integer
     * 2}.
     */
    public static Object[] packArgs(char c, Object o1, long l, int i) {
        return new Object[]{c, o1, l, i};
    }

    /**
     * Character, Long, reference, Boolean: four elements.
     */
    public static Object[] packArgs(char c, long l, Object o1, boolean z) {
        return new Object[]{c, l, o1, z};
    }

    /**
     * Integer then two references; an int first argument picks this over (long, Object, Object),
     * so packArgs(1, a, b) stores Integer 1.
     */
    public static Object[] packArgs(int i, Object o1, Object o2) {
        return new Object[]{i, o1, o2};
    }

    /**
     * Character, Long, Integer: packArgs('c', 1L, 2) gives {'c', Long 1, Integer 2}.
     */
    public static Object[] packArgs(char c, long l, int i) {
        return new Object[]{c, l, i};
    }

    /**
     * Reference, Integer, Long, Integer: four elements.
     */
    public static Object[] packArgs(Object o1, int i, long l, int i1) {
        return new Object[]{o1, i, l, i1};
    }

    /**
     * Long then Integer: packArgs(1L, 1) gives {Long 1, Integer 1}.
     */
    public static Object[] packArgs(long l, int i) {
        return new Object[]{l, i};
    }

    /**
     * Character, two Booleans, Long: four elements.
     */
    public static Object[] packArgs(char c, boolean z, boolean z1, long l) {
        return new Object[]{c, z, z1, l};
    }

    /**
     * Integer, Long, two references: packArgs(1, 2L, a, b) gives {Integer 1, Long 2, a, b}.
     */
    public static Object[] packArgs(int i, long l, Object o1, Object o2) {
        return new Object[]{i, l, o1, o2};
    }

    /**
     * Long, three Integers, reference: five elements.
     */
    public static Object[] packArgs(long l, int i, int i1, int i2, Object o1) {
        return new Object[]{l, i, i1, i2, o1};
    }

    /**
     * Seven elements: Integers at 0 and 4, a Long at 6, references at 1, 2, 3 and 5.
     */
    public static Object[] packArgs(int i, Object o1, Object o2, Object o3, int i1, Object o4, long l) {
        return new Object[]{i, o1, o2, o3, i1, o4, l};
    }

    /**
     * Integer, reference, Long, two references: five elements.
     */
    public static Object[] packArgs(int i, Object o1, long l, Object o2, Object o3) {
        return new Object[]{i, o1, l, o2, o3};
    }

    /**
     * Two Integers, reference, Long: packArgs(1, 2, o, 3L) gives {Integer 1, Integer 2, o, Long
     * 3}.
     */
    public static Object[] packArgs(int i, int i1, Object o1, long l) {
        return new Object[]{i, i1, o1, l};
    }

    /**
     * Two Integers, Long, two references: five elements.
     */
    public static Object[] packArgs(int i, int i1, long l, Object o1, Object o2) {
        return new Object[]{i, i1, l, o1, o2};
    }

    /**
     * Integer, Character, Long, two references: five elements.
     */
    public static Object[] packArgs(int i, char c, long l, Object o1, Object o2) {
        return new Object[]{i, c, l, o1, o2};
    }

    /**
     * Integer, Character, reference, Long, Integer: five elements.
     */
    public static Object[] packArgs(int i, char c, Object o1, long l, int i1) {
        return new Object[]{i, c, o1, l, i1};
    }

    /**
     * Long, Integer, reference: packArgs(1L, 2, o) gives {Long 1, Integer 2, o}.
     */
    public static Object[] packArgs(long l, int i, Object o1) {
        return new Object[]{l, i, o1};
    }

    /**
     * Character, Long, Integer, reference, Integer: five elements.
     */
    public static Object[] packArgs(char c, long l, int i, Object o1, int i1) {
        return new Object[]{c, l, i, o1, i1};
    }

    /**
     * Integer, Long, two Integers, reference: five elements.
     */
    public static Object[] packArgs(int i, long l, int i1, int i2, Object o1) {
        return new Object[]{i, l, i1, i2, o1};
    }

    /**
     * Integer, two references, Long: packArgs(1, a, b, 2L) gives {Integer 1, a, b, Long 2}.
     */
    public static Object[] packArgs(int i, Object o1, Object o2, long l) {
        return new Object[]{i, o1, o2, l};
    }

    /**
     * Two Integers, Long, Integer: four elements.
     */
    public static Object[] packArgs(int i, int i1, long l, int i2) {
        return new Object[]{i, i1, l, i2};
    }

    /**
     * Three Integers then a reference: packArgs(1, 2, 3, o) gives {1, 2, 3, o} with the numbers as
     * Integers.
     */
    public static Object[] packArgs(int i, int i1, int i2, Object o1) {
        return new Object[]{i, i1, i2, o1};
    }

    /**
     * Character, Boolean, Long, Integer: four elements.
     */
    public static Object[] packArgs(char c, boolean z, long l, int i) {
        return new Object[]{c, z, l, i};
    }

    /**
     * Boolean, Integer, Long, reference: four elements.
     */
    public static Object[] packArgs(boolean z, int i, long l, Object o1) {
        return new Object[]{z, i, l, o1};
    }

    /**
     * Character, reference, Integer, Long: packArgs('c', o, 1, 2L) gives {'c', o, Integer 1, Long
     * 2}.
     */
    public static Object[] packArgs(char c, Object o1, int i, long l) {
        return new Object[]{c, o1, i, l};
    }

    /**
     * Long then two Integers: packArgs(1L, 2, 3) gives {Long 1, Integer 2, Integer 3}.
     */
    public static Object[] packArgs(long l, int i, int i1) {
        return new Object[]{l, i, i1};
    }

    /**
     * Integer, reference, Integer: packArgs(1, o, 2) gives {Integer 1, o, Integer 2}.
     */
    public static Object[] packArgs(int i, Object o1, int i1) {
        return new Object[]{i, o1, i1};
    }

    /**
     * Two references, Long, Integer: four elements.
     */
    public static Object[] packArgs(Object o1, Object o2, long l, int i) {
        return new Object[]{o1, o2, l, i};
    }

    /**
     * Reference, Boolean, Character, Long: four elements.
     */
    public static Object[] packArgs(Object o1, boolean z, char c, long l) {
        return new Object[]{o1, z, c, l};
    }

    /**
     * Reference, Character, Byte, Long: the third argument must be typed byte to reach this
     * overload.
     */
    public static Object[] packArgs(Object o1, char c, byte b, long l) {
        return new Object[]{o1, c, b, l};
    }

    /**
     * Seven elements: Boolean, Long, Integer, reference, two Integers and a Byte last.
     */
    public static Object[] packArgs(boolean z, long l, int i, Object o1, int i1, int i2, byte b) {
        return new Object[]{z, l, i, o1, i1, i2, b};
    }

    /**
     * Boolean, Long, Integer: packArgs(true, 1L, 2) gives {TRUE, Long 1, Integer 2}.
     */
    public static Object[] packArgs(boolean z, long l, int i) {
        return new Object[]{z, l, i};
    }

    /**
     * Reference, Character, Long, Integer: four elements.
     */
    public static Object[] packArgs(Object o1, char c, long l, int i) {
        return new Object[]{o1, c, l, i};
    }

    /**
     * Byte then Long: a byte first argument picks this over (int, long).
     */
    public static Object[] packArgs(byte b, long l) {
        return new Object[]{b, l};
    }

    /**
     * Three Integers; three int literals land here rather than on (long, long, long).
     */
    public static Object[] packArgs(int i, int i1, int i2) {
        return new Object[]{i, i1, i2};
    }

    /**
     * Reference, Character, Long, Integer, reference: five elements.
     */
    public static Object[] packArgs(Object o1, char c, long l, int i, Object o2) {
        return new Object[]{o1, c, l, i, o2};
    }

    /**
     * Long, reference, Integer, Long: packArgs(1L, o, 2, 3L) gives {Long 1, o, Integer 2, Long 3}.
     */
    public static Object[] packArgs(long l, Object o1, int i, long l1) {
        return new Object[]{l, o1, i, l1};
    }

    /**
     * Long, reference, two Integers: four elements.
     */
    public static Object[] packArgs(long l, Object o1, int i, int i1) {
        return new Object[]{l, o1, i, i1};
    }

    /**
     * Reference, two Integers, reference, Long: five elements.
     */
    public static Object[] packArgs(Object o1, int i, int i1, Object o2, long l) {
        return new Object[]{o1, i, i1, o2, l};
    }

    /**
     * Character, reference, Integer, Long, Integer: five elements.
     */
    public static Object[] packArgs(char c, Object o1, int i, long l, int i1) {
        return new Object[]{c, o1, i, l, i1};
    }

    /**
     * Six elements: reference, two Integers, reference, Integer, Long.
     */
    public static Object[] packArgs(Object o1, int i, int i1, Object o2, int i2, long l) {
        return new Object[]{o1, i, i1, o2, i2, l};
    }

    /**
     * Reference, Long, Character: packArgs(o, 1L, 'c') gives {o, Long 1, 'c'}.
     */
    public static Object[] packArgs(Object o1, long l, char c) {
        return new Object[]{o1, l, c};
    }

    /**
     * Integer followed by three references: packArgs(1, a, b, c) gives {Integer 1, a, b, c}.
     */
    public static Object[] packArgs(int i, Object o1, Object o2, Object o3) {
        return new Object[]{i, o1, o2, o3};
    }

    // Decodes and caches the string at the slot selected by key, using seed for the XOR stream.
    private static String decodeString(int key, int seed) {
        // The key is XORed with 13561 and cut to 16 bits to give the slot. For example 15406 ^
        // 13561 = 2263 and 9564 ^ 13561 = 4517, the first and last slots fillConstantPool writes,
        // so in those calls the slot read here matches the classNames slot being filled.
        int index = (key ^ 13561) & 65535;
        // Only an empty cache slot is decoded; once set, the stored string is returned whatever
        // seed a later call passes.
        if (decodedStrings[index] == null) {
            // encodedStrings2[index] must be non-empty, since chars[0] is read next; an empty
            // string throws ArrayIndexOutOfBoundsException before anything is cached.
            char[] chars = encodedStrings2[index].toCharArray();
            // The low byte of the first stored character, read before that character is decoded,
            // selects the table value below; the character itself is then decoded like the rest.
            int k1 = chars[0] & 255;
            int k0;
            // Maps each value from 0 to 254 to a fixed byte, and 255 falls to the default.
            switch (k1) {
                case 0:
                    k0 = 237;
                    break;
                case 1:
                    k0 = 165;
                    break;
                case 2:
                    k0 = 36;
                    break;
                case 3:
                    k0 = 189;
                    break;
                case 4:
                    k0 = 9;
                    break;
                case 5:
                    k0 = 64;
                    break;
                case 6:
                    k0 = 198;
                    break;
                case 7:
                    k0 = 11;
                    break;
                case 8:
                    k0 = 208;
                    break;
                case 9:
                    k0 = 140;
                    break;
                case 10:
                    k0 = 0;
                    break;
                case 11:
                    k0 = 1;
                    break;
                case 12:
                    k0 = 6;
                    break;
                case 13:
                    k0 = 37;
                    break;
                case 14:
                    k0 = 175;
                    break;
                case 15:
                    k0 = 100;
                    break;
                case 16:
                    k0 = 220;
                    break;
                case 17:
                    k0 = 230;
                    break;
                case 18:
                    k0 = 186;
                    break;
                case 19:
                    k0 = 215;
                    break;
                case 20:
                    k0 = 135;
                    break;
                case 21:
                    k0 = 234;
                    break;
                case 22:
                    k0 = 217;
                    break;
                case 23:
                    k0 = 57;
                    break;
                case 24:
                    k0 = 40;
                    break;
                case 25:
                    k0 = 143;
                    break;
                case 26:
                    k0 = 63;
                    break;
                case 27:
                    k0 = 94;
                    break;
                case 28:
                    k0 = 144;
                    break;
                case 29:
                    k0 = 183;
                    break;
                case 30:
                    k0 = 29;
                    break;
                case 31:
                    k0 = 219;
                    break;
                case 32:
                    k0 = 251;
                    break;
                case 33:
                    k0 = 78;
                    break;
                case 34:
                    k0 = 187;
                    break;
                case 35:
                    k0 = 59;
                    break;
                case 36:
                    k0 = 224;
                    break;
                case 37:
                    k0 = 119;
                    break;
                case 38:
                    k0 = 248;
                    break;
                case 39:
                    k0 = 133;
                    break;
                case 40:
                    k0 = 98;
                    break;
                case 41:
                    k0 = 30;
                    break;
                case 42:
                    k0 = 162;
                    break;
                case 43:
                    k0 = 120;
                    break;
                case 44:
                    k0 = 235;
                    break;
                case 45:
                    k0 = 31;
                    break;
                case 46:
                    k0 = 156;
                    break;
                case 47:
                    k0 = 252;
                    break;
                case 48:
                    k0 = 223;
                    break;
                case 49:
                    k0 = 16;
                    break;
                case 50:
                    k0 = 203;
                    break;
                case 51:
                    k0 = 84;
                    break;
                case 52:
                    k0 = 33;
                    break;
                case 53:
                    k0 = 245;
                    break;
                case 54:
                    k0 = 107;
                    break;
                case 55:
                    k0 = 192;
                    break;
                case 56:
                    k0 = 141;
                    break;
                case 57:
                    k0 = 195;
                    break;
                case 58:
                    k0 = 104;
                    break;
                case 59:
                    k0 = 244;
                    break;
                case 60:
                    k0 = 185;
                    break;
                case 61:
                    k0 = 148;
                    break;
                case 62:
                    k0 = 196;
                    break;
                case 63:
                    k0 = 125;
                    break;
                case 64:
                    k0 = 79;
                    break;
                case 65:
                    k0 = 124;
                    break;
                case 66:
                    k0 = 47;
                    break;
                case 67:
                    k0 = 5;
                    break;
                case 68:
                    k0 = 50;
                    break;
                case 69:
                    k0 = 101;
                    break;
                case 70:
                    k0 = 90;
                    break;
                case 71:
                    k0 = 86;
                    break;
                case 72:
                    k0 = 163;
                    break;
                case 73:
                    k0 = 10;
                    break;
                case 74:
                    k0 = 44;
                    break;
                case 75:
                    k0 = 58;
                    break;
                case 76:
                    k0 = 19;
                    break;
                case 77:
                    k0 = 197;
                    break;
                case 78:
                    k0 = 184;
                    break;
                case 79:
                    k0 = 95;
                    break;
                case 80:
                    k0 = 227;
                    break;
                case 81:
                    k0 = 169;
                    break;
                case 82:
                    k0 = 43;
                    break;
                case 83:
                    k0 = 166;
                    break;
                case 84:
                    k0 = 46;
                    break;
                case 85:
                    k0 = 17;
                    break;
                case 86:
                    k0 = 232;
                    break;
                case 87:
                    k0 = 250;
                    break;
                case 88:
                    k0 = 102;
                    break;
                case 89:
                    k0 = 73;
                    break;
                case 90:
                    k0 = 236;
                    break;
                case 91:
                    k0 = 155;
                    break;
                case 92:
                    k0 = 28;
                    break;
                case 93:
                    k0 = 209;
                    break;
                case 94:
                    k0 = 96;
                    break;
                case 95:
                    k0 = 206;
                    break;
                case 96:
                    k0 = 108;
                    break;
                case 97:
                    k0 = 27;
                    break;
                case 98:
                    k0 = 66;
                    break;
                case 99:
                    k0 = 193;
                    break;
                case 100:
                    k0 = 154;
                    break;
                case 101:
                    k0 = 45;
                    break;
                case 102:
                    k0 = 23;
                    break;
                case 103:
                    k0 = 26;
                    break;
                case 104:
                    k0 = 122;
                    break;
                case 105:
                    k0 = 182;
                    break;
                case 106:
                    k0 = 145;
                    break;
                case 107:
                    k0 = 146;
                    break;
                case 108:
                    k0 = 242;
                    break;
                case 109:
                    k0 = 114;
                    break;
                case 110:
                    k0 = 167;
                    break;
                case 111:
                    k0 = 170;
                    break;
                case 112:
                    k0 = 138;
                    break;
                case 113:
                    k0 = 25;
                    break;
                case 114:
                    k0 = 190;
                    break;
                case 115:
                    k0 = 121;
                    break;
                case 116:
                    k0 = 111;
                    break;
                case 117:
                    k0 = 87;
                    break;
                case 118:
                    k0 = 238;
                    break;
                case 119:
                    k0 = 216;
                    break;
                case 120:
                    k0 = 93;
                    break;
                case 121:
                    k0 = 38;
                    break;
                case 122:
                    k0 = 152;
                    break;
                case 123:
                    k0 = 56;
                    break;
                case 124:
                    k0 = 151;
                    break;
                case 125:
                    k0 = 77;
                    break;
                case 126:
                    k0 = 83;
                    break;
                case 127:
                    k0 = 218;
                    break;
                case 128:
                    k0 = 132;
                    break;
                case 129:
                    k0 = 136;
                    break;
                case 130:
                    k0 = 49;
                    break;
                case 131:
                    k0 = 12;
                    break;
                case 132:
                    k0 = 89;
                    break;
                case 133:
                    k0 = 233;
                    break;
                case 134:
                    k0 = 194;
                    break;
                case 135:
                    k0 = 222;
                    break;
                case 136:
                    k0 = 39;
                    break;
                case 137:
                    k0 = 164;
                    break;
                case 138:
                    k0 = 231;
                    break;
                case 139:
                    k0 = 7;
                    break;
                case 140:
                    k0 = 181;
                    break;
                case 141:
                    k0 = 254;
                    break;
                case 142:
                    k0 = 229;
                    break;
                case 143:
                    k0 = 48;
                    break;
                case 144:
                    k0 = 128;
                    break;
                case 145:
                    k0 = 239;
                    break;
                case 146:
                    k0 = 24;
                    break;
                case 147:
                    k0 = 51;
                    break;
                case 148:
                    k0 = 207;
                    break;
                case 149:
                    k0 = 76;
                    break;
                case 150:
                    k0 = 20;
                    break;
                case 151:
                    k0 = 173;
                    break;
                case 152:
                    k0 = 75;
                    break;
                case 153:
                    k0 = 70;
                    break;
                case 154:
                    k0 = 240;
                    break;
                case 155:
                    k0 = 113;
                    break;
                case 156:
                    k0 = 201;
                    break;
                case 157:
                    k0 = 127;
                    break;
                case 158:
                    k0 = 88;
                    break;
                case 159:
                    k0 = 200;
                    break;
                case 160:
                    k0 = 205;
                    break;
                case 161:
                    k0 = 179;
                    break;
                case 162:
                    k0 = 62;
                    break;
                case 163:
                    k0 = 99;
                    break;
                case 164:
                    k0 = 147;
                    break;
                case 165:
                    k0 = 199;
                    break;
                case 166:
                    k0 = 253;
                    break;
                case 167:
                    k0 = 42;
                    break;
                case 168:
                    k0 = 172;
                    break;
                case 169:
                    k0 = 115;
                    break;
                case 170:
                    k0 = 92;
                    break;
                case 171:
                    k0 = 41;
                    break;
                case 172:
                    k0 = 61;
                    break;
                case 173:
                    k0 = 171;
                    break;
                case 174:
                    k0 = 178;
                    break;
                case 175:
                    k0 = 160;
                    break;
                case 176:
                    k0 = 13;
                    break;
                case 177:
                    k0 = 255;
                    break;
                case 178:
                    k0 = 202;
                    break;
                case 179:
                    k0 = 15;
                    break;
                case 180:
                    k0 = 53;
                    break;
                case 181:
                    k0 = 118;
                    break;
                case 182:
                    k0 = 212;
                    break;
                case 183:
                    k0 = 116;
                    break;
                case 184:
                    k0 = 221;
                    break;
                case 185:
                    k0 = 112;
                    break;
                case 186:
                    k0 = 149;
                    break;
                case 187:
                    k0 = 8;
                    break;
                case 188:
                    k0 = 68;
                    break;
                case 189:
                    k0 = 139;
                    break;
                case 190:
                    k0 = 109;
                    break;
                case 191:
                    k0 = 225;
                    break;
                case 192:
                    k0 = 54;
                    break;
                case 193:
                    k0 = 153;
                    break;
                case 194:
                    k0 = 69;
                    break;
                case 195:
                    k0 = 67;
                    break;
                case 196:
                    k0 = 4;
                    break;
                case 197:
                    k0 = 134;
                    break;
                case 198:
                    k0 = 60;
                    break;
                case 199:
                    k0 = 129;
                    break;
                case 200:
                    k0 = 71;
                    break;
                case 201:
                    k0 = 117;
                    break;
                case 202:
                    k0 = 247;
                    break;
                case 203:
                    k0 = 176;
                    break;
                case 204:
                    k0 = 80;
                    break;
                case 205:
                    k0 = 174;
                    break;
                case 206:
                    k0 = 55;
                    break;
                case 207:
                    k0 = 246;
                    break;
                case 208:
                    k0 = 126;
                    break;
                case 209:
                    k0 = 161;
                    break;
                case 210:
                    k0 = 249;
                    break;
                case 211:
                    k0 = 241;
                    break;
                case 212:
                    k0 = 159;
                    break;
                case 213:
                    k0 = 130;
                    break;
                case 214:
                    k0 = 21;
                    break;
                case 215:
                    k0 = 142;
                    break;
                case 216:
                    k0 = 243;
                    break;
                case 217:
                    k0 = 103;
                    break;
                case 218:
                    k0 = 137;
                    break;
                case 219:
                    k0 = 177;
                    break;
                case 220:
                    k0 = 105;
                    break;
                case 221:
                    k0 = 228;
                    break;
                case 222:
                    k0 = 52;
                    break;
                case 223:
                    k0 = 157;
                    break;
                case 224:
                    k0 = 180;
                    break;
                case 225:
                    k0 = 204;
                    break;
                case 226:
                    k0 = 18;
                    break;
                case 227:
                    k0 = 188;
                    break;
                case 228:
                    k0 = 226;
                    break;
                case 229:
                    k0 = 150;
                    break;
                case 230:
                    k0 = 91;
                    break;
                case 231:
                    k0 = 213;
                    break;
                case 232:
                    k0 = 210;
                    break;
                case 233:
                    k0 = 97;
                    break;
                case 234:
                    k0 = 3;
                    break;
                case 235:
                    k0 = 2;
                    break;
                case 236:
                    k0 = 65;
                    break;
                case 237:
                    k0 = 82;
                    break;
                case 238:
                    k0 = 106;
                    break;
                case 239:
                    k0 = 35;
                    break;
                case 240:
                    k0 = 131;
                    break;
                case 241:
                    k0 = 22;
                    break;
                case 242:
                    k0 = 214;
                    break;
                case 243:
                    k0 = 72;
                    break;
                case 244:
                    k0 = 74;
                    break;
                case 245:
                    k0 = 110;
                    break;
                case 246:
                    k0 = 168;
                    break;
                case 247:
                    k0 = 34;
                    break;
                case 248:
                    k0 = 14;
                    break;
                case 249:
                    k0 = 123;
                    break;
                case 250:
                    k0 = 211;
                    break;
                case 251:
                    k0 = 32;
                    break;
                case 252:
                    k0 = 81;
                    break;
                case 253:
                    k0 = 191;
                    break;
                case 254:
                    k0 = 85;
                    break;
                default:
                    k0 = 158;
                    break;
            }
            int localKey = k0;
            // Two running keys start from the seed's low and high bytes, each minus the table
            // value modulo 256. Example with seed -14760 and a table value of 100: -14760 & 65535
            // = 50776, whose low byte 88 gives 88 - 100 + 256 = 244 and whose high byte 198 gives
            // 98.
            int k3 = (seed & 255) - localKey;
            if (k3 < 0) {
                k3 += 256;
            }
            // Masking with 65535 before the shift keeps a negative seed's sign bits out, so the
            // high byte is always 0 to 255.
            int k4 = ((seed & 65535) >>> 8) - localKey;
            if (k4 < 0) {
                k4 += 256;
            }
            // Even positions use k3 and odd positions k4, two independent streams over one array.
            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] = (char) (chars[i] ^ k3);
                    // After each character the key is rotated right by 3 within 8 bits and mixed
                    // with the decoded character, so every output depends on all earlier outputs
                    // of the same parity. Example: k3 = 244 (11110100) rotates to 158 (10011110)
                    // before that XOR.
                    k3 = (k3 >>> 3 | k3 << 5) ^ chars[i];
                    // The mask keeps the key in 0..255 even when a character is above 255.
                    k3 &= 255;
                } else {
                    // The odd lane mirrors the even one with its own key, so the seed's high byte
                    // affects only characters 1, 3, 5 and so on.
                    chars[i] = (char) (chars[i] ^ k4);
                    k4 = (k4 >>> 3 | k4 << 5) ^ chars[i];
                    k4 &= 255;
                }
            }
            // Interning makes equal decoded texts share one instance, so results from different
            // slots with the same text are identical objects.
            decodedStrings[index] = new String(chars).intern();
        }
        return decodedStrings[index];
    }


  // Fills pool entries 2263 to 4517 with decoded strings.
  private static void fillConstantPool() {
    // Each call decodes one slot of encodedStrings2 and stores the same String object in
    // classNames. Because decodeString(long, long) skips any slot whose classNames entry is set,
    // the slots filled here are never run through its six-key XOR.
    classNames[2263] = decodeString(15406,-14760);
    // Keys for neighbouring slots differ only in low bits: 15393 ^ 13561 = 2264, matching this
    // slot, and 15392 on the next line gives 2265.
    classNames[2264] = decodeString(15393,5458);
    classNames[2265] = decodeString(15392,-3770);
    classNames[2266] = decodeString(15395,22551);
    classNames[2267] = decodeString(15394,-26478);
    classNames[2268] = decodeString(15397,-4660);
    classNames[2269] = decodeString(15396,-28640);
    classNames[2270] = decodeString(15399,14287);
    classNames[2271] = decodeString(15398,-20730);
    classNames[2272] = decodeString(15385,11963);
    classNames[2273] = decodeString(15384,16351);
    classNames[2274] = decodeString(15387,18120);
    classNames[2275] = decodeString(15386,-7375);
    classNames[2276] = decodeString(15389,25443);
    classNames[2277] = decodeString(15388,8552);
    classNames[2278] = decodeString(15391,30788);
    classNames[2279] = decodeString(15390,215);
    classNames[2280] = decodeString(15377,27588);
    classNames[2281] = decodeString(15376,-15912);
    classNames[2282] = decodeString(15379,11943);
    classNames[2283] = decodeString(15378,-19722);
    classNames[2284] = decodeString(15381,860);
    classNames[2285] = decodeString(15380,-7326);
    classNames[2286] = decodeString(15383,-4258);
    classNames[2287] = decodeString(15382,-10832);
    classNames[2288] = decodeString(15369,23866);
    classNames[2289] = decodeString(15368,8947);
    classNames[2290] = decodeString(15371,238);
    classNames[2291] = decodeString(15370,17193);
    classNames[2292] = decodeString(15373,25080);
    classNames[2293] = decodeString(15372,549);
    classNames[2294] = decodeString(15375,-18811);
    classNames[2295] = decodeString(15374,1037);
    classNames[2296] = decodeString(15361,-30741);
    classNames[2297] = decodeString(15360,-14271);
    classNames[2298] = decodeString(15363,-17372);
    classNames[2299] = decodeString(15362,-20270);
    classNames[2300] = decodeString(15365,-1827);
    classNames[2301] = decodeString(15364,12755);
    classNames[2302] = decodeString(15367,25539);
    classNames[2303] = decodeString(15366,14144);
    // The key jumps here but the slot stays consecutive: 15865 ^ 13561 = 2304.
    classNames[2304] = decodeString(15865,3980);
    classNames[2305] = decodeString(15864,-5694);
    classNames[2306] = decodeString(15867,-20471);
    classNames[2307] = decodeString(15866,-14822);
    classNames[2308] = decodeString(15869,-16532);
    classNames[2309] = decodeString(15868,-15036);
    classNames[2310] = decodeString(15871,-8766);
    classNames[2311] = decodeString(15870,-12735);
    classNames[2312] = decodeString(15857,3118);
    classNames[2313] = decodeString(15856,1371);
    classNames[2314] = decodeString(15859,15734);
    classNames[2315] = decodeString(15858,-8573);
    classNames[2316] = decodeString(15861,25738);
    classNames[2317] = decodeString(15860,13588);
    classNames[2318] = decodeString(15863,-26234);
    classNames[2319] = decodeString(15862,3009);
    classNames[2320] = decodeString(15849,5328);
    classNames[2321] = decodeString(15848,-31368);
    classNames[2322] = decodeString(15851,-5638);
    classNames[2323] = decodeString(15850,13826);
    classNames[2324] = decodeString(15853,-11297);
    classNames[2325] = decodeString(15852,19609);
    classNames[2326] = decodeString(15855,-29746);
    classNames[2327] = decodeString(15854,13943);
    classNames[2328] = decodeString(15841,-21605);
    classNames[2329] = decodeString(15840,-10994);
    classNames[2330] = decodeString(15843,12243);
    classNames[2331] = decodeString(15842,3132);
    classNames[2332] = decodeString(15845,-11077);
    classNames[2333] = decodeString(15844,19669);
    classNames[2334] = decodeString(15847,15135);
    classNames[2335] = decodeString(15846,-2250);
    classNames[2336] = decodeString(15833,7710);
    classNames[2337] = decodeString(15832,8674);
    classNames[2338] = decodeString(15835,-23278);
    classNames[2339] = decodeString(15834,529);
    classNames[2340] = decodeString(15837,16009);
    classNames[2341] = decodeString(15836,-15281);
    classNames[2342] = decodeString(15839,3901);
    classNames[2343] = decodeString(15838,-28768);
    classNames[2344] = decodeString(15825,-25258);
    classNames[2345] = decodeString(15824,28430);
    classNames[2346] = decodeString(15827,4734);
    classNames[2347] = decodeString(15826,-9926);
    classNames[2348] = decodeString(15829,-27381);
    classNames[2349] = decodeString(15828,1179);
    classNames[2350] = decodeString(15831,-20314);
    classNames[2351] = decodeString(15830,27222);
    classNames[2352] = decodeString(15817,-23177);
    classNames[2353] = decodeString(15816,-32256);
    classNames[2354] = decodeString(15819,-21304);
    classNames[2355] = decodeString(15818,-29441);
    classNames[2356] = decodeString(15821,7352);
    classNames[2357] = decodeString(15820,24060);
    classNames[2358] = decodeString(15823,12088);
    classNames[2359] = decodeString(15822,-5727);
    classNames[2360] = decodeString(15809,18648);
    classNames[2361] = decodeString(15808,-16029);
    classNames[2362] = decodeString(15811,19135);
    classNames[2363] = decodeString(15810,6855);
    classNames[2364] = decodeString(15813,20397);
    classNames[2365] = decodeString(15812,12253);
    classNames[2366] = decodeString(15815,-17515);
    classNames[2367] = decodeString(15814,-8081);
    classNames[2368] = decodeString(15801,26642);
    classNames[2369] = decodeString(15800,-27861);
    classNames[2370] = decodeString(15803,9868);
    classNames[2371] = decodeString(15802,-28124);
    classNames[2372] = decodeString(15805,31305);
    classNames[2373] = decodeString(15804,-19112);
    classNames[2374] = decodeString(15807,32628);
    classNames[2375] = decodeString(15806,19822);
    classNames[2376] = decodeString(15793,-6378);
    classNames[2377] = decodeString(15792,-14141);
    classNames[2378] = decodeString(15795,27429);
    classNames[2379] = decodeString(15794,26105);
    classNames[2380] = decodeString(15797,-8661);
    classNames[2381] = decodeString(15796,7733);
    classNames[2382] = decodeString(15799,12041);
    classNames[2383] = decodeString(15798,-14355);
    classNames[2384] = decodeString(15785,-5782);
    classNames[2385] = decodeString(15784,-1620);
    classNames[2386] = decodeString(15787,-19917);
    classNames[2387] = decodeString(15786,-13480);
    classNames[2388] = decodeString(15789,-31175);
    classNames[2389] = decodeString(15788,-27113);
    classNames[2390] = decodeString(15791,-29836);
    classNames[2391] = decodeString(15790,-20738);
    classNames[2392] = decodeString(15777,-1514);
    classNames[2393] = decodeString(15776,-1416);
    classNames[2394] = decodeString(15779,-22765);
    classNames[2395] = decodeString(15778,26104);
    classNames[2396] = decodeString(15781,-3014);
    classNames[2397] = decodeString(15780,27392);
    classNames[2398] = decodeString(15783,-31104);
    classNames[2399] = decodeString(15782,9449);
    classNames[2400] = decodeString(15769,10832);
    classNames[2401] = decodeString(15768,9505);
    classNames[2402] = decodeString(15771,-15976);
    classNames[2403] = decodeString(15770,-14126);
    classNames[2404] = decodeString(15773,7867);
    classNames[2405] = decodeString(15772,6423);
    classNames[2406] = decodeString(15775,-26385);
    classNames[2407] = decodeString(15774,-5493);
    classNames[2408] = decodeString(15761,15330);
    classNames[2409] = decodeString(15760,13856);
    classNames[2410] = decodeString(15763,-255);
    classNames[2411] = decodeString(15762,8887);
    classNames[2412] = decodeString(15765,-740);
    classNames[2413] = decodeString(15764,26261);
    classNames[2414] = decodeString(15767,22258);
    classNames[2415] = decodeString(15766,22244);
    classNames[2416] = decodeString(15753,17812);
    classNames[2417] = decodeString(15752,32643);
    classNames[2418] = decodeString(15755,-9410);
    classNames[2419] = decodeString(15754,29747);
    classNames[2420] = decodeString(15757,24744);
    classNames[2421] = decodeString(15756,-11897);
    classNames[2422] = decodeString(15759,-24590);
    classNames[2423] = decodeString(15758,3590);
    classNames[2424] = decodeString(15745,27660);
    classNames[2425] = decodeString(15744,22643);
    classNames[2426] = decodeString(15747,-14315);
    classNames[2427] = decodeString(15746,21365);
    classNames[2428] = decodeString(15749,14192);
    classNames[2429] = decodeString(15748,31282);
    classNames[2430] = decodeString(15751,-860);
    classNames[2431] = decodeString(15750,30271);
    classNames[2432] = decodeString(15737,-646);
    classNames[2433] = decodeString(15736,-27287);
    classNames[2434] = decodeString(15739,21594);
    classNames[2435] = decodeString(15738,23828);
    classNames[2436] = decodeString(15741,6668);
    classNames[2437] = decodeString(15740,19496);
    classNames[2438] = decodeString(15743,8792);
    classNames[2439] = decodeString(15742,2907);
    classNames[2440] = decodeString(15729,-7747);
    classNames[2441] = decodeString(15728,8904);
    classNames[2442] = decodeString(15731,-30959);
    classNames[2443] = decodeString(15730,9302);
    classNames[2444] = decodeString(15733,27115);
    classNames[2445] = decodeString(15732,1907);
    classNames[2446] = decodeString(15735,-11516);
    classNames[2447] = decodeString(15734,-10222);
    classNames[2448] = decodeString(15721,26885);
    classNames[2449] = decodeString(15720,16071);
    classNames[2450] = decodeString(15723,-16471);
    classNames[2451] = decodeString(15722,-22321);
    classNames[2452] = decodeString(15725,25629);
    classNames[2453] = decodeString(15724,-15683);
    classNames[2454] = decodeString(15727,-12117);
    classNames[2455] = decodeString(15726,3663);
    classNames[2456] = decodeString(15713,5502);
    classNames[2457] = decodeString(15712,29784);
    classNames[2458] = decodeString(15715,-8329);
    classNames[2459] = decodeString(15714,-7302);
    classNames[2460] = decodeString(15717,-21160);
    classNames[2461] = decodeString(15716,-3267);
    classNames[2462] = decodeString(15719,19712);
    classNames[2463] = decodeString(15718,-21465);
    classNames[2464] = decodeString(15705,14234);
    classNames[2465] = decodeString(15704,17285);
    classNames[2466] = decodeString(15707,2268);
    classNames[2467] = decodeString(15706,28771);
    classNames[2468] = decodeString(15709,4701);
    classNames[2469] = decodeString(15708,-7047);
    classNames[2470] = decodeString(15711,1343);
    classNames[2471] = decodeString(15710,20759);
    classNames[2472] = decodeString(15697,-5744);
    classNames[2473] = decodeString(15696,-1731);
    classNames[2474] = decodeString(15699,-23383);
    classNames[2475] = decodeString(15698,-2304);
    classNames[2476] = decodeString(15701,-27300);
    classNames[2477] = decodeString(15700,24000);
    classNames[2478] = decodeString(15703,26397);
    classNames[2479] = decodeString(15702,-5255);
    classNames[2480] = decodeString(15689,-32004);
    classNames[2481] = decodeString(15688,13730);
    classNames[2482] = decodeString(15691,31767);
    classNames[2483] = decodeString(15690,15638);
    classNames[2484] = decodeString(15693,20238);
    classNames[2485] = decodeString(15692,11713);
    classNames[2486] = decodeString(15695,-10097);
    classNames[2487] = decodeString(15694,-7435);
    classNames[2488] = decodeString(15681,4372);
    classNames[2489] = decodeString(15680,-24124);
    classNames[2490] = decodeString(15683,-26928);
    classNames[2491] = decodeString(15682,21314);
    classNames[2492] = decodeString(15685,-11053);
    classNames[2493] = decodeString(15684,-15150);
    classNames[2494] = decodeString(15687,13637);
    classNames[2495] = decodeString(15686,14283);
    classNames[2496] = decodeString(15673,-10163);
    classNames[2497] = decodeString(15672,-9362);
    classNames[2498] = decodeString(15675,-3463);
    classNames[2499] = decodeString(15674,13671);
    classNames[2500] = decodeString(15677,-1845);
    classNames[2501] = decodeString(15676,-13694);
    classNames[2502] = decodeString(15679,-29872);
    classNames[2503] = decodeString(15678,9661);
    classNames[2504] = decodeString(15665,3484);
    classNames[2505] = decodeString(15664,6663);
    classNames[2506] = decodeString(15667,22789);
    classNames[2507] = decodeString(15666,-8565);
    classNames[2508] = decodeString(15669,-16269);
    classNames[2509] = decodeString(15668,11821);
    classNames[2510] = decodeString(15671,-22711);
    classNames[2511] = decodeString(15670,10172);
    classNames[2512] = decodeString(15657,-1177);
    classNames[2513] = decodeString(15656,31454);
    classNames[2514] = decodeString(15659,30514);
    classNames[2515] = decodeString(15658,-16862);
    classNames[2516] = decodeString(15661,-20479);
    classNames[2517] = decodeString(15660,-813);
    classNames[2518] = decodeString(15663,27806);
    classNames[2519] = decodeString(15662,-21282);
    classNames[2520] = decodeString(15649,13956);
    classNames[2521] = decodeString(15648,-1628);
    classNames[2522] = decodeString(15651,10289);
    classNames[2523] = decodeString(15650,17904);
    classNames[2524] = decodeString(15653,11756);
    classNames[2525] = decodeString(15652,24209);
    classNames[2526] = decodeString(15655,8112);
    classNames[2527] = decodeString(15654,-31218);
    classNames[2528] = decodeString(15641,-29674);
    classNames[2529] = decodeString(15640,-27954);
    classNames[2530] = decodeString(15643,28449);
    classNames[2531] = decodeString(15642,-10286);
    classNames[2532] = decodeString(15645,-32437);
    classNames[2533] = decodeString(15644,-10783);
    classNames[2534] = decodeString(15647,-26756);
    classNames[2535] = decodeString(15646,23757);
    classNames[2536] = decodeString(15633,7018);
    classNames[2537] = decodeString(15632,-8219);
    classNames[2538] = decodeString(15635,-13006);
    classNames[2539] = decodeString(15634,11299);
    classNames[2540] = decodeString(15637,9797);
    classNames[2541] = decodeString(15636,15127);
    classNames[2542] = decodeString(15639,-12067);
    classNames[2543] = decodeString(15638,-19944);
    classNames[2544] = decodeString(15625,15469);
    classNames[2545] = decodeString(15624,-22343);
    classNames[2546] = decodeString(15627,14552);
    classNames[2547] = decodeString(15626,-687);
    classNames[2548] = decodeString(15629,-24788);
    classNames[2549] = decodeString(15628,23066);
    classNames[2550] = decodeString(15631,17768);
    classNames[2551] = decodeString(15630,2824);
    classNames[2552] = decodeString(15617,-29944);
    classNames[2553] = decodeString(15616,5276);
    classNames[2554] = decodeString(15619,-21472);
    classNames[2555] = decodeString(15618,-17850);
    classNames[2556] = decodeString(15621,-12401);
    classNames[2557] = decodeString(15620,11842);
    classNames[2558] = decodeString(15623,28425);
    classNames[2559] = decodeString(15622,30691);
    // Next block: 16121 ^ 13561 = 2560, matching this slot.
    classNames[2560] = decodeString(16121,9767);
    classNames[2561] = decodeString(16120,29224);
    classNames[2562] = decodeString(16123,13879);
    classNames[2563] = decodeString(16122,-11315);
    classNames[2564] = decodeString(16125,-14161);
    classNames[2565] = decodeString(16124,-32474);
    classNames[2566] = decodeString(16127,30161);
    classNames[2567] = decodeString(16126,15479);
    classNames[2568] = decodeString(16113,-21502);
    classNames[2569] = decodeString(16112,-25075);
    classNames[2570] = decodeString(16115,-6223);
    classNames[2571] = decodeString(16114,-29233);
    classNames[2572] = decodeString(16117,-32732);
    classNames[2573] = decodeString(16116,-11426);
    classNames[2574] = decodeString(16119,-9804);
    classNames[2575] = decodeString(16118,-5520);
    classNames[2576] = decodeString(16105,7599);
    classNames[2577] = decodeString(16104,17613);
    classNames[2578] = decodeString(16107,23650);
    classNames[2579] = decodeString(16106,6596);
    classNames[2580] = decodeString(16109,-31191);
    classNames[2581] = decodeString(16108,17352);
    classNames[2582] = decodeString(16111,29666);
    classNames[2583] = decodeString(16110,-28536);
    classNames[2584] = decodeString(16097,-27972);
    classNames[2585] = decodeString(16096,-16522);
    classNames[2586] = decodeString(16099,26488);
    classNames[2587] = decodeString(16098,-8651);
    classNames[2588] = decodeString(16101,-442);
    classNames[2589] = decodeString(16100,-5384);
    classNames[2590] = decodeString(16103,27981);
    classNames[2591] = decodeString(16102,27195);
    classNames[2592] = decodeString(16089,29295);
    classNames[2593] = decodeString(16088,-19145);
    classNames[2594] = decodeString(16091,20332);
    classNames[2595] = decodeString(16090,31852);
    classNames[2596] = decodeString(16093,-7505);
    // A seed of -1 has both bytes equal to 255, so both lanes start at 255 minus the table value.
    classNames[2597] = decodeString(16092,-1);
    classNames[2598] = decodeString(16095,-28130);
    classNames[2599] = decodeString(16094,-4046);
    classNames[2600] = decodeString(16081,353);
    classNames[2601] = decodeString(16080,11994);
    classNames[2602] = decodeString(16083,29638);
    classNames[2603] = decodeString(16082,-7794);
    classNames[2604] = decodeString(16085,-5843);
    classNames[2605] = decodeString(16084,-15180);
    classNames[2606] = decodeString(16087,-21333);
    classNames[2607] = decodeString(16086,1360);
    classNames[2608] = decodeString(16073,18796);
    classNames[2609] = decodeString(16072,13797);
    classNames[2610] = decodeString(16075,5513);
    classNames[2611] = decodeString(16074,-6575);
    classNames[2612] = decodeString(16077,-30904);
    classNames[2613] = decodeString(16076,-11783);
    classNames[2614] = decodeString(16079,24793);
    classNames[2615] = decodeString(16078,-7851);
    classNames[2616] = decodeString(16065,852);
    classNames[2617] = decodeString(16064,18450);
    classNames[2618] = decodeString(16067,26014);
    classNames[2619] = decodeString(16066,6835);
    classNames[2620] = decodeString(16069,15481);
    classNames[2621] = decodeString(16068,19621);
    classNames[2622] = decodeString(16071,30362);
    classNames[2623] = decodeString(16070,-21681);
    classNames[2624] = decodeString(16057,16888);
    classNames[2625] = decodeString(16056,-3328);
    classNames[2626] = decodeString(16059,-14779);
    classNames[2627] = decodeString(16058,-16517);
    classNames[2628] = decodeString(16061,4736);
    classNames[2629] = decodeString(16060,-27497);
    classNames[2630] = decodeString(16063,-9902);
    classNames[2631] = decodeString(16062,-20999);
    classNames[2632] = decodeString(16049,-28535);
    classNames[2633] = decodeString(16048,12353);
    classNames[2634] = decodeString(16051,-28173);
    classNames[2635] = decodeString(16050,23482);
    classNames[2636] = decodeString(16053,8239);
    classNames[2637] = decodeString(16052,-28393);
    classNames[2638] = decodeString(16055,-18841);
    classNames[2639] = decodeString(16054,-14082);
    classNames[2640] = decodeString(16041,23921);
    classNames[2641] = decodeString(16040,-6751);
    classNames[2642] = decodeString(16043,652);
    classNames[2643] = decodeString(16042,13895);
    classNames[2644] = decodeString(16045,-3098);
    classNames[2645] = decodeString(16044,30836);
    classNames[2646] = decodeString(16047,-21683);
    classNames[2647] = decodeString(16046,-10736);
    classNames[2648] = decodeString(16033,-14032);
    classNames[2649] = decodeString(16032,-6513);
    classNames[2650] = decodeString(16035,-17570);
    classNames[2651] = decodeString(16034,5234);
    classNames[2652] = decodeString(16037,3411);
    classNames[2653] = decodeString(16036,25652);
    classNames[2654] = decodeString(16039,-9542);
    classNames[2655] = decodeString(16038,30606);
    classNames[2656] = decodeString(16025,11252);
    classNames[2657] = decodeString(16024,21760);
    classNames[2658] = decodeString(16027,-24858);
    classNames[2659] = decodeString(16026,-10444);
    classNames[2660] = decodeString(16029,-27905);
    classNames[2661] = decodeString(16028,13135);
    classNames[2662] = decodeString(16031,-22685);
    classNames[2663] = decodeString(16030,1223);
    classNames[2664] = decodeString(16017,26208);
    classNames[2665] = decodeString(16016,10536);
    classNames[2666] = decodeString(16019,-6066);
    classNames[2667] = decodeString(16018,-2889);
    classNames[2668] = decodeString(16021,31565);
    classNames[2669] = decodeString(16020,-21658);
    classNames[2670] = decodeString(16023,-30419);
    classNames[2671] = decodeString(16022,-20726);
    // Seed -11 masks to 65525, low byte 245 and high byte 255, so the even lane starts 10 below
    // the odd lane unless the subtraction wraps.
    classNames[2672] = decodeString(16009,-11);
    classNames[2673] = decodeString(16008,-25546);
    classNames[2674] = decodeString(16011,-22775);
    classNames[2675] = decodeString(16010,-16677);
    classNames[2676] = decodeString(16013,30861);
    classNames[2677] = decodeString(16012,26285);
    classNames[2678] = decodeString(16015,22285);
    classNames[2679] = decodeString(16014,8764);
    classNames[2680] = decodeString(16001,-29212);
    classNames[2681] = decodeString(16000,13418);
    classNames[2682] = decodeString(16003,-5407);
    classNames[2683] = decodeString(16002,-22875);
    classNames[2684] = decodeString(16005,-14649);
    classNames[2685] = decodeString(16004,-58);
    classNames[2686] = decodeString(16007,7725);
    classNames[2687] = decodeString(16006,-24297);
    classNames[2688] = decodeString(15993,-31762);
    classNames[2689] = decodeString(15992,7841);
    classNames[2690] = decodeString(15995,-7941);
    classNames[2691] = decodeString(15994,5377);
    classNames[2692] = decodeString(15997,4264);
    classNames[2693] = decodeString(15996,-3528);
    classNames[2694] = decodeString(15999,28138);
    classNames[2695] = decodeString(15998,29503);
    classNames[2696] = decodeString(15985,-14356);
    classNames[2697] = decodeString(15984,-7958);
    classNames[2698] = decodeString(15987,1519);
    classNames[2699] = decodeString(15986,4314);
    classNames[2700] = decodeString(15989,31543);
    classNames[2701] = decodeString(15988,-7135);
    classNames[2702] = decodeString(15991,-9957);
    classNames[2703] = decodeString(15990,29746);
    classNames[2704] = decodeString(15977,2960);
    classNames[2705] = decodeString(15976,-2726);
    classNames[2706] = decodeString(15979,23358);
    classNames[2707] = decodeString(15978,-14254);
    classNames[2708] = decodeString(15981,14834);
    classNames[2709] = decodeString(15980,-31924);
    classNames[2710] = decodeString(15983,29933);
    classNames[2711] = decodeString(15982,-17320);
    classNames[2712] = decodeString(15969,13257);
    classNames[2713] = decodeString(15968,6174);
    classNames[2714] = decodeString(15971,22211);
    classNames[2715] = decodeString(15970,-19314);
    classNames[2716] = decodeString(15973,28809);
    classNames[2717] = decodeString(15972,-31653);
    classNames[2718] = decodeString(15975,31058);
    classNames[2719] = decodeString(15974,-21569);
    classNames[2720] = decodeString(15961,-24724);
    classNames[2721] = decodeString(15960,-30463);
    classNames[2722] = decodeString(15963,-4118);
    classNames[2723] = decodeString(15962,25098);
    classNames[2724] = decodeString(15965,19071);
    classNames[2725] = decodeString(15964,16640);
    classNames[2726] = decodeString(15967,-7873);
    classNames[2727] = decodeString(15966,7643);
    classNames[2728] = decodeString(15953,7000);
    classNames[2729] = decodeString(15952,3855);
    classNames[2730] = decodeString(15955,4762);
    classNames[2731] = decodeString(15954,-23993);
    classNames[2732] = decodeString(15957,26449);
    classNames[2733] = decodeString(15956,-3281);
    classNames[2734] = decodeString(15959,28427);
    classNames[2735] = decodeString(15958,-32274);
    classNames[2736] = decodeString(15945,30015);
    classNames[2737] = decodeString(15944,25678);
    classNames[2738] = decodeString(15947,-19906);
    classNames[2739] = decodeString(15946,-21157);
    classNames[2740] = decodeString(15949,-28328);
    classNames[2741] = decodeString(15948,-29020);
    classNames[2742] = decodeString(15951,29705);
    classNames[2743] = decodeString(15950,31534);
    classNames[2744] = decodeString(15937,30903);
    classNames[2745] = decodeString(15936,25298);
    classNames[2746] = decodeString(15939,8336);
    classNames[2747] = decodeString(15938,-2948);
    classNames[2748] = decodeString(15941,11721);
    classNames[2749] = decodeString(15940,4282);
    classNames[2750] = decodeString(15943,25724);
    classNames[2751] = decodeString(15942,-7760);
    classNames[2752] = decodeString(15929,10097);
    classNames[2753] = decodeString(15928,-10205);
    classNames[2754] = decodeString(15931,12825);
    classNames[2755] = decodeString(15930,27891);
    classNames[2756] = decodeString(15933,2973);
    classNames[2757] = decodeString(15932,16993);
    classNames[2758] = decodeString(15935,-14394);
    classNames[2759] = decodeString(15934,-254);
    classNames[2760] = decodeString(15921,-16883);
    classNames[2761] = decodeString(15920,-18350);
    classNames[2762] = decodeString(15923,22992);
    classNames[2763] = decodeString(15922,18999);
    classNames[2764] = decodeString(15925,-30658);
    classNames[2765] = decodeString(15924,-20755);
    classNames[2766] = decodeString(15927,-32542);
    classNames[2767] = decodeString(15926,17735);
    classNames[2768] = decodeString(15913,2306);
    classNames[2769] = decodeString(15912,3318);
    classNames[2770] = decodeString(15915,-5472);
    classNames[2771] = decodeString(15914,-20845);
    classNames[2772] = decodeString(15917,14871);
    classNames[2773] = decodeString(15916,-20978);
    classNames[2774] = decodeString(15919,-18825);
    classNames[2775] = decodeString(15918,11642);
    classNames[2776] = decodeString(15905,9889);
    classNames[2777] = decodeString(15904,24990);
    classNames[2778] = decodeString(15907,-26435);
    classNames[2779] = decodeString(15906,31601);
    classNames[2780] = decodeString(15909,3536);
    classNames[2781] = decodeString(15908,25520);
    classNames[2782] = decodeString(15911,-749);
    classNames[2783] = decodeString(15910,7412);
    classNames[2784] = decodeString(15897,-5726);
    classNames[2785] = decodeString(15896,-6100);
    classNames[2786] = decodeString(15899,-2982);
    classNames[2787] = decodeString(15898,-10146);
    classNames[2788] = decodeString(15901,-5889);
    classNames[2789] = decodeString(15900,2028);
    classNames[2790] = decodeString(15903,-19350);
    classNames[2791] = decodeString(15902,-5942);
    classNames[2792] = decodeString(15889,-21438);
    classNames[2793] = decodeString(15888,28812);
    classNames[2794] = decodeString(15891,15966);
    classNames[2795] = decodeString(15890,24696);
    classNames[2796] = decodeString(15893,30348);
    classNames[2797] = decodeString(15892,15768);
    classNames[2798] = decodeString(15895,6960);
    classNames[2799] = decodeString(15894,14440);
    classNames[2800] = decodeString(15881,-26063);
    classNames[2801] = decodeString(15880,-25699);
    classNames[2802] = decodeString(15883,-21078);
    classNames[2803] = decodeString(15882,19207);
    classNames[2804] = decodeString(15885,-8365);
    classNames[2805] = decodeString(15884,-16734);
    classNames[2806] = decodeString(15887,18799);
    classNames[2807] = decodeString(15886,-1895);
    classNames[2808] = decodeString(15873,26464);
    classNames[2809] = decodeString(15872,-22051);
    classNames[2810] = decodeString(15875,13961);
    classNames[2811] = decodeString(15874,-16095);
    classNames[2812] = decodeString(15877,-23831);
    classNames[2813] = decodeString(15876,1183);
    classNames[2814] = decodeString(15879,6075);
    classNames[2815] = decodeString(15878,22697);
    // Next block: 16377 ^ 13561 = 2816, matching this slot.
    classNames[2816] = decodeString(16377,19941);
    classNames[2817] = decodeString(16376,23219);
    classNames[2818] = decodeString(16379,-29342);
    classNames[2819] = decodeString(16378,-8616);
    classNames[2820] = decodeString(16381,-9600);
    classNames[2821] = decodeString(16380,28926);
    classNames[2822] = decodeString(16383,10233);
    classNames[2823] = decodeString(16382,27051);
    classNames[2824] = decodeString(16369,16121);
    classNames[2825] = decodeString(16368,-8278);
    classNames[2826] = decodeString(16371,14597);
    classNames[2827] = decodeString(16370,13293);
    classNames[2828] = decodeString(16373,19703);
    classNames[2829] = decodeString(16372,1186);
    classNames[2830] = decodeString(16375,19003);
    classNames[2831] = decodeString(16374,1727);
    classNames[2832] = decodeString(16361,-2831);
    classNames[2833] = decodeString(16360,19558);
    classNames[2834] = decodeString(16363,-18445);
    classNames[2835] = decodeString(16362,-24858);
    classNames[2836] = decodeString(16365,14035);
    classNames[2837] = decodeString(16364,555);
    classNames[2838] = decodeString(16367,13185);
    classNames[2839] = decodeString(16366,-23336);
    classNames[2840] = decodeString(16353,-18093);
    classNames[2841] = decodeString(16352,5407);
    classNames[2842] = decodeString(16355,19929);
    classNames[2843] = decodeString(16354,13141);
    classNames[2844] = decodeString(16357,23357);
    classNames[2845] = decodeString(16356,-4817);
    classNames[2846] = decodeString(16359,-4690);
    classNames[2847] = decodeString(16358,3694);
    classNames[2848] = decodeString(16345,28839);
    classNames[2849] = decodeString(16344,18364);
    classNames[2850] = decodeString(16347,18478);
    classNames[2851] = decodeString(16346,5968);
    classNames[2852] = decodeString(16349,3452);
    classNames[2853] = decodeString(16348,-14317);
    classNames[2854] = decodeString(16351,-5209);
    classNames[2855] = decodeString(16350,-18053);
    classNames[2856] = decodeString(16337,27865);
    classNames[2857] = decodeString(16336,-23812);
    classNames[2858] = decodeString(16339,-31329);
    classNames[2859] = decodeString(16338,-16492);
    classNames[2860] = decodeString(16341,-23517);
    classNames[2861] = decodeString(16340,2259);
    classNames[2862] = decodeString(16343,8906);
    classNames[2863] = decodeString(16342,25045);
    classNames[2864] = decodeString(16329,-16622);
    classNames[2865] = decodeString(16328,-13510);
    classNames[2866] = decodeString(16331,-8449);
    classNames[2867] = decodeString(16330,-5188);
    classNames[2868] = decodeString(16333,-24106);
    classNames[2869] = decodeString(16332,-25365);
    classNames[2870] = decodeString(16335,-27813);
    classNames[2871] = decodeString(16334,-4669);
    classNames[2872] = decodeString(16321,-11793);
    classNames[2873] = decodeString(16320,-24795);
    classNames[2874] = decodeString(16323,-788);
    classNames[2875] = decodeString(16322,23743);
    classNames[2876] = decodeString(16325,8425);
    classNames[2877] = decodeString(16324,14184);
    classNames[2878] = decodeString(16327,20398);
    classNames[2879] = decodeString(16326,-15046);
    classNames[2880] = decodeString(16313,-15393);
    classNames[2881] = decodeString(16312,-13594);
    classNames[2882] = decodeString(16315,-19542);
    classNames[2883] = decodeString(16314,-28576);
    classNames[2884] = decodeString(16317,-24122);
    classNames[2885] = decodeString(16316,-1534);
    classNames[2886] = decodeString(16319,18777);
    classNames[2887] = decodeString(16318,-3838);
    classNames[2888] = decodeString(16305,9842);
    classNames[2889] = decodeString(16304,-14017);
    classNames[2890] = decodeString(16307,29485);
    classNames[2891] = decodeString(16306,-1848);
    classNames[2892] = decodeString(16309,17599);
    classNames[2893] = decodeString(16308,-5998);
    classNames[2894] = decodeString(16311,14549);
    classNames[2895] = decodeString(16310,11800);
    classNames[2896] = decodeString(16297,23816);
    classNames[2897] = decodeString(16296,15022);
    classNames[2898] = decodeString(16299,22376);
    classNames[2899] = decodeString(16298,31885);
    classNames[2900] = decodeString(16301,-3957);
    classNames[2901] = decodeString(16300,-7309);
    classNames[2902] = decodeString(16303,-27308);
    classNames[2903] = decodeString(16302,9620);
    classNames[2904] = decodeString(16289,-395);
    classNames[2905] = decodeString(16288,11996);
    classNames[2906] = decodeString(16291,-27655);
    classNames[2907] = decodeString(16290,18644);
    classNames[2908] = decodeString(16293,-28091);
    classNames[2909] = decodeString(16292,-7359);
    classNames[2910] = decodeString(16295,14175);
    classNames[2911] = decodeString(16294,-24066);
    classNames[2912] = decodeString(16281,-12425);
    classNames[2913] = decodeString(16280,-23);
    classNames[2914] = decodeString(16283,-31750);
    classNames[2915] = decodeString(16282,24465);
    classNames[2916] = decodeString(16285,14208);
    classNames[2917] = decodeString(16284,17846);
    classNames[2918] = decodeString(16287,-5233);
    classNames[2919] = decodeString(16286,16779);
    classNames[2920] = decodeString(16273,2246);
    classNames[2921] = decodeString(16272,16830);
    classNames[2922] = decodeString(16275,20318);
    classNames[2923] = decodeString(16274,12965);
    classNames[2924] = decodeString(16277,-24958);
    classNames[2925] = decodeString(16276,-1461);
    classNames[2926] = decodeString(16279,5460);
    classNames[2927] = decodeString(16278,21569);
    classNames[2928] = decodeString(16265,-4602);
    classNames[2929] = decodeString(16264,-10094);
    classNames[2930] = decodeString(16267,-27210);
    classNames[2931] = decodeString(16266,8833);
    classNames[2932] = decodeString(16269,-21216);
    classNames[2933] = decodeString(16268,9971);
    classNames[2934] = decodeString(16271,-11188);
    classNames[2935] = decodeString(16270,-14170);
    classNames[2936] = decodeString(16257,31146);
    classNames[2937] = decodeString(16256,-14423);
    classNames[2938] = decodeString(16259,25375);
    classNames[2939] = decodeString(16258,-23713);
    classNames[2940] = decodeString(16261,14860);
    classNames[2941] = decodeString(16260,-10912);
    classNames[2942] = decodeString(16263,27078);
    classNames[2943] = decodeString(16262,-13548);
    classNames[2944] = decodeString(16249,32303);
    classNames[2945] = decodeString(16248,12046);
    classNames[2946] = decodeString(16251,31441);
    classNames[2947] = decodeString(16250,17454);
    classNames[2948] = decodeString(16253,-26134);
    classNames[2949] = decodeString(16252,25433);
    classNames[2950] = decodeString(16255,-27349);
    classNames[2951] = decodeString(16254,579);
    classNames[2952] = decodeString(16241,-22676);
    classNames[2953] = decodeString(16240,-3570);
    classNames[2954] = decodeString(16243,-9284);
    classNames[2955] = decodeString(16242,1500);
    classNames[2956] = decodeString(16245,-12898);
    classNames[2957] = decodeString(16244,9863);
    classNames[2958] = decodeString(16247,5732);
    classNames[2959] = decodeString(16246,-8964);
    classNames[2960] = decodeString(16233,-25745);
    classNames[2961] = decodeString(16232,-4420);
    classNames[2962] = decodeString(16235,247);
    classNames[2963] = decodeString(16234,29277);
    classNames[2964] = decodeString(16237,-9925);
    classNames[2965] = decodeString(16236,31876);
    classNames[2966] = decodeString(16239,5376);
    classNames[2967] = decodeString(16238,16904);
    classNames[2968] = decodeString(16225,-14452);
    classNames[2969] = decodeString(16224,-28010);
    classNames[2970] = decodeString(16227,-25998);
    classNames[2971] = decodeString(16226,-30520);
    classNames[2972] = decodeString(16229,-8016);
    classNames[2973] = decodeString(16228,28277);
    classNames[2974] = decodeString(16231,-28895);
    classNames[2975] = decodeString(16230,250);
    classNames[2976] = decodeString(16217,-18997);
    classNames[2977] = decodeString(16216,11520);
    classNames[2978] = decodeString(16219,-26354);
    classNames[2979] = decodeString(16218,-15722);
    classNames[2980] = decodeString(16221,-18252);
    classNames[2981] = decodeString(16220,-2612);
    classNames[2982] = decodeString(16223,-22273);
    classNames[2983] = decodeString(16222,15642);
    classNames[2984] = decodeString(16209,25421);
    classNames[2985] = decodeString(16208,-13118);
    classNames[2986] = decodeString(16211,-10786);
    classNames[2987] = decodeString(16210,-22278);
    classNames[2988] = decodeString(16213,-9581);
    classNames[2989] = decodeString(16212,-435);
    classNames[2990] = decodeString(16215,12116);
    classNames[2991] = decodeString(16214,11976);
    classNames[2992] = decodeString(16201,-10452);
    classNames[2993] = decodeString(16200,555);
    classNames[2994] = decodeString(16203,-13424);
    classNames[2995] = decodeString(16202,-20578);
    classNames[2996] = decodeString(16205,-16760);
    classNames[2997] = decodeString(16204,-5662);
    classNames[2998] = decodeString(16207,4185);
    classNames[2999] = decodeString(16206,-4270);
    classNames[3000] = decodeString(16193,-12597);
    classNames[3001] = decodeString(16192,-9868);
    classNames[3002] = decodeString(16195,13094);
    classNames[3003] = decodeString(16194,-15680);
    classNames[3004] = decodeString(16197,9447);
    classNames[3005] = decodeString(16196,-24540);
    classNames[3006] = decodeString(16199,-15286);
    classNames[3007] = decodeString(16198,-27562);
    classNames[3008] = decodeString(16185,-20453);
    classNames[3009] = decodeString(16184,4065);
    classNames[3010] = decodeString(16187,17742);
    classNames[3011] = decodeString(16186,24885);
    classNames[3012] = decodeString(16189,9638);
    classNames[3013] = decodeString(16188,-24388);
    classNames[3014] = decodeString(16191,-14717);
    classNames[3015] = decodeString(16190,-10436);
    classNames[3016] = decodeString(16177,-14375);
    classNames[3017] = decodeString(16176,-28975);
    classNames[3018] = decodeString(16179,21357);
    classNames[3019] = decodeString(16178,15802);
    classNames[3020] = decodeString(16181,-13910);
    classNames[3021] = decodeString(16180,-31186);
    classNames[3022] = decodeString(16183,-14625);
    classNames[3023] = decodeString(16182,16049);
    classNames[3024] = decodeString(16169,-26103);
    classNames[3025] = decodeString(16168,24683);
    classNames[3026] = decodeString(16171,-9987);
    classNames[3027] = decodeString(16170,7163);
    classNames[3028] = decodeString(16173,-2950);
    classNames[3029] = decodeString(16172,-643);
    classNames[3030] = decodeString(16175,23016);
    classNames[3031] = decodeString(16174,20144);
    classNames[3032] = decodeString(16161,-29217);
    classNames[3033] = decodeString(16160,9768);
    classNames[3034] = decodeString(16163,18678);
    classNames[3035] = decodeString(16162,-30080);
    classNames[3036] = decodeString(16165,577);
    classNames[3037] = decodeString(16164,24091);
    classNames[3038] = decodeString(16167,-10563);
    classNames[3039] = decodeString(16166,-17313);
    classNames[3040] = decodeString(16153,-20419);
    classNames[3041] = decodeString(16152,26870);
    classNames[3042] = decodeString(16155,5159);
    classNames[3043] = decodeString(16154,11187);
    classNames[3044] = decodeString(16157,19224);
    classNames[3045] = decodeString(16156,10190);
    classNames[3046] = decodeString(16159,20832);
    classNames[3047] = decodeString(16158,-1825);
    classNames[3048] = decodeString(16145,-24839);
    classNames[3049] = decodeString(16144,-11179);
    classNames[3050] = decodeString(16147,-3061);
    classNames[3051] = decodeString(16146,13650);
    classNames[3052] = decodeString(16149,27463);
    classNames[3053] = decodeString(16148,-17902);
    classNames[3054] = decodeString(16151,31270);
    classNames[3055] = decodeString(16150,4717);
    classNames[3056] = decodeString(16137,20676);
    classNames[3057] = decodeString(16136,-8379);
    classNames[3058] = decodeString(16139,-31332);
    classNames[3059] = decodeString(16138,-9334);
    classNames[3060] = decodeString(16141,4793);
    classNames[3061] = decodeString(16140,30387);
    classNames[3062] = decodeString(16143,-17982);
    classNames[3063] = decodeString(16142,15864);
    classNames[3064] = decodeString(16129,-17155);
    classNames[3065] = decodeString(16128,28652);
    classNames[3066] = decodeString(16131,17812);
    classNames[3067] = decodeString(16130,-19608);
    classNames[3068] = decodeString(16133,-28728);
    classNames[3069] = decodeString(16132,-31007);
    classNames[3070] = decodeString(16135,-32083);
    classNames[3071] = decodeString(16134,-14810);
    // Next block: 14585 ^ 13561 = 3072, matching this slot.
    classNames[3072] = decodeString(14585,-32314);
    classNames[3073] = decodeString(14584,-18842);
    classNames[3074] = decodeString(14587,-11369);
    classNames[3075] = decodeString(14586,-24165);
    classNames[3076] = decodeString(14589,3282);
    classNames[3077] = decodeString(14588,-13060);
    classNames[3078] = decodeString(14591,17998);
    classNames[3079] = decodeString(14590,-399);
    classNames[3080] = decodeString(14577,-13624);
    classNames[3081] = decodeString(14576,-11042);
    classNames[3082] = decodeString(14579,19298);
    classNames[3083] = decodeString(14578,21359);
    classNames[3084] = decodeString(14581,-29027);
    classNames[3085] = decodeString(14580,-12610);
    classNames[3086] = decodeString(14583,30053);
    classNames[3087] = decodeString(14582,18812);
    classNames[3088] = decodeString(14569,-29745);
    classNames[3089] = decodeString(14568,-26533);
    classNames[3090] = decodeString(14571,-5689);
    classNames[3091] = decodeString(14570,-22370);
    classNames[3092] = decodeString(14573,11107);
    classNames[3093] = decodeString(14572,24676);
    classNames[3094] = decodeString(14575,-19550);
    classNames[3095] = decodeString(14574,-22751);
    classNames[3096] = decodeString(14561,-30668);
    classNames[3097] = decodeString(14560,-19938);
    classNames[3098] = decodeString(14563,17458);
    classNames[3099] = decodeString(14562,13556);
    classNames[3100] = decodeString(14565,21105);
    classNames[3101] = decodeString(14564,-24763);
    classNames[3102] = decodeString(14567,-22539);
    classNames[3103] = decodeString(14566,-12954);
    classNames[3104] = decodeString(14553,-3635);
    classNames[3105] = decodeString(14552,9851);
    classNames[3106] = decodeString(14555,4872);
    classNames[3107] = decodeString(14554,-29464);
    classNames[3108] = decodeString(14557,13758);
    classNames[3109] = decodeString(14556,3162);
    classNames[3110] = decodeString(14559,27743);
    classNames[3111] = decodeString(14558,-20165);
    classNames[3112] = decodeString(14545,-8448);
    classNames[3113] = decodeString(14544,19989);
    classNames[3114] = decodeString(14547,17979);
    classNames[3115] = decodeString(14546,-21717);
    classNames[3116] = decodeString(14549,807);
    classNames[3117] = decodeString(14548,-29588);
    classNames[3118] = decodeString(14551,6366);
    classNames[3119] = decodeString(14550,10433);
    classNames[3120] = decodeString(14537,2175);
    classNames[3121] = decodeString(14536,-17958);
    classNames[3122] = decodeString(14539,22355);
    classNames[3123] = decodeString(14538,10065);
    classNames[3124] = decodeString(14541,-17494);
    classNames[3125] = decodeString(14540,22212);
    classNames[3126] = decodeString(14543,-12369);
    classNames[3127] = decodeString(14542,21234);
    classNames[3128] = decodeString(14529,23193);
    classNames[3129] = decodeString(14528,-25082);
    classNames[3130] = decodeString(14531,-27861);
    classNames[3131] = decodeString(14530,-6405);
    classNames[3132] = decodeString(14533,27949);
    classNames[3133] = decodeString(14532,5735);
    classNames[3134] = decodeString(14535,13535);
    classNames[3135] = decodeString(14534,29001);
    classNames[3136] = decodeString(14521,-6234);
    classNames[3137] = decodeString(14520,1381);
    classNames[3138] = decodeString(14523,16585);
    classNames[3139] = decodeString(14522,-7523);
    classNames[3140] = decodeString(14525,16857);
    classNames[3141] = decodeString(14524,-26862);
    classNames[3142] = decodeString(14527,-30150);
    classNames[3143] = decodeString(14526,11404);
    classNames[3144] = decodeString(14513,27952);
    classNames[3145] = decodeString(14512,28990);
    classNames[3146] = decodeString(14515,26474);
    classNames[3147] = decodeString(14514,10115);
    classNames[3148] = decodeString(14517,-19644);
    classNames[3149] = decodeString(14516,25136);
    classNames[3150] = decodeString(14519,-22053);
    classNames[3151] = decodeString(14518,-16571);
    classNames[3152] = decodeString(14505,-20181);
    classNames[3153] = decodeString(14504,25669);
    classNames[3154] = decodeString(14507,5672);
    classNames[3155] = decodeString(14506,28998);
    classNames[3156] = decodeString(14509,-5411);
    classNames[3157] = decodeString(14508,3687);
    classNames[3158] = decodeString(14511,-22492);
    classNames[3159] = decodeString(14510,4608);
    classNames[3160] = decodeString(14497,-29108);
    classNames[3161] = decodeString(14496,-153);
    classNames[3162] = decodeString(14499,25318);
    classNames[3163] = decodeString(14498,-8067);
    classNames[3164] = decodeString(14501,850);
    classNames[3165] = decodeString(14500,-30522);
    classNames[3166] = decodeString(14503,-28588);
    classNames[3167] = decodeString(14502,-862);
    classNames[3168] = decodeString(14489,-29021);
    classNames[3169] = decodeString(14488,-30612);
    classNames[3170] = decodeString(14491,-21880);
    classNames[3171] = decodeString(14490,-30411);
    classNames[3172] = decodeString(14493,-6384);
    classNames[3173] = decodeString(14492,-17451);
    classNames[3174] = decodeString(14495,11241);
    classNames[3175] = decodeString(14494,8024);
    classNames[3176] = decodeString(14481,-27102);
    classNames[3177] = decodeString(14480,-10535);
    classNames[3178] = decodeString(14483,29470);
    classNames[3179] = decodeString(14482,19475);
    classNames[3180] = decodeString(14485,16971);
    classNames[3181] = decodeString(14484,23848);
    classNames[3182] = decodeString(14487,-8825);
    classNames[3183] = decodeString(14486,-13401);
    classNames[3184] = decodeString(14473,-10121);
    classNames[3185] = decodeString(14472,22781);
    classNames[3186] = decodeString(14475,30029);
    classNames[3187] = decodeString(14474,2003);
    classNames[3188] = decodeString(14477,23794);
    classNames[3189] = decodeString(14476,-29702);
    classNames[3190] = decodeString(14479,18740);
    classNames[3191] = decodeString(14478,-21396);
    classNames[3192] = decodeString(14465,19129);
    classNames[3193] = decodeString(14464,-11328);
    classNames[3194] = decodeString(14467,-15865);
    classNames[3195] = decodeString(14466,-7814);
    classNames[3196] = decodeString(14469,9355);
    classNames[3197] = decodeString(14468,17800);
    classNames[3198] = decodeString(14471,-28513);
    classNames[3199] = decodeString(14470,13016);
    classNames[3200] = decodeString(14457,-27906);
    classNames[3201] = decodeString(14456,-18361);
    classNames[3202] = decodeString(14459,-19217);
    classNames[3203] = decodeString(14458,28282);
    classNames[3204] = decodeString(14461,-16357);
    classNames[3205] = decodeString(14460,-3220);
    classNames[3206] = decodeString(14463,4965);
    classNames[3207] = decodeString(14462,13813);
    classNames[3208] = decodeString(14449,-19866);
    classNames[3209] = decodeString(14448,-30897);
    classNames[3210] = decodeString(14451,-25919);
    classNames[3211] = decodeString(14450,-30635);
    classNames[3212] = decodeString(14453,15686);
    classNames[3213] = decodeString(14452,29464);
    classNames[3214] = decodeString(14455,-29982);
    classNames[3215] = decodeString(14454,3860);
    classNames[3216] = decodeString(14441,-22287);
    classNames[3217] = decodeString(14440,-454);
    classNames[3218] = decodeString(14443,25958);
    classNames[3219] = decodeString(14442,-9154);
    classNames[3220] = decodeString(14445,-31595);
    classNames[3221] = decodeString(14444,32034);
    classNames[3222] = decodeString(14447,32487);
    classNames[3223] = decodeString(14446,25670);
    classNames[3224] = decodeString(14433,6536);
    classNames[3225] = decodeString(14432,30616);
    classNames[3226] = decodeString(14435,15647);
    classNames[3227] = decodeString(14434,-21042);
    classNames[3228] = decodeString(14437,-3);
    classNames[3229] = decodeString(14436,-22891);
    classNames[3230] = decodeString(14439,1482);
    classNames[3231] = decodeString(14438,21497);
    classNames[3232] = decodeString(14425,9832);
    classNames[3233] = decodeString(14424,-12328);
    classNames[3234] = decodeString(14427,-709);
    classNames[3235] = decodeString(14426,692);
    classNames[3236] = decodeString(14429,-9392);
    classNames[3237] = decodeString(14428,16670);
    classNames[3238] = decodeString(14431,-12247);
    classNames[3239] = decodeString(14430,-17133);
    classNames[3240] = decodeString(14417,25401);
    classNames[3241] = decodeString(14416,-5756);
    classNames[3242] = decodeString(14419,-22321);
    classNames[3243] = decodeString(14418,7821);
    classNames[3244] = decodeString(14421,-15351);
    classNames[3245] = decodeString(14420,30353);
    classNames[3246] = decodeString(14423,-5792);
    classNames[3247] = decodeString(14422,29673);
    classNames[3248] = decodeString(14409,-17734);
    classNames[3249] = decodeString(14408,-6040);
    classNames[3250] = decodeString(14411,-4065);
    classNames[3251] = decodeString(14410,6062);
    classNames[3252] = decodeString(14413,9832);
    classNames[3253] = decodeString(14412,-27038);
    classNames[3254] = decodeString(14415,-28306);
    classNames[3255] = decodeString(14414,11151);
    classNames[3256] = decodeString(14401,30347);
    classNames[3257] = decodeString(14400,-7974);
    classNames[3258] = decodeString(14403,-26184);
    classNames[3259] = decodeString(14402,3234);
    classNames[3260] = decodeString(14405,21691);
    classNames[3261] = decodeString(14404,23466);
    classNames[3262] = decodeString(14407,23050);
    classNames[3263] = decodeString(14406,-1009);
    classNames[3264] = decodeString(14393,9623);
    classNames[3265] = decodeString(14392,705);
    classNames[3266] = decodeString(14395,-27428);
    classNames[3267] = decodeString(14394,15187);
    classNames[3268] = decodeString(14397,25246);
    classNames[3269] = decodeString(14396,10349);
    classNames[3270] = decodeString(14399,27612);
    classNames[3271] = decodeString(14398,-23140);
    classNames[3272] = decodeString(14385,-19881);
    classNames[3273] = decodeString(14384,-23982);
    classNames[3274] = decodeString(14387,-30586);
    classNames[3275] = decodeString(14386,11012);
    classNames[3276] = decodeString(14389,20119);
    classNames[3277] = decodeString(14388,-10818);
    classNames[3278] = decodeString(14391,-9837);
    classNames[3279] = decodeString(14390,16768);
    classNames[3280] = decodeString(14377,8994);
    classNames[3281] = decodeString(14376,11530);
    classNames[3282] = decodeString(14379,-16042);
    classNames[3283] = decodeString(14378,-6161);
    classNames[3284] = decodeString(14381,-6319);
    classNames[3285] = decodeString(14380,-2749);
    classNames[3286] = decodeString(14383,-7761);
    classNames[3287] = decodeString(14382,15039);
    classNames[3288] = decodeString(14369,-1647);
    classNames[3289] = decodeString(14368,30817);
    classNames[3290] = decodeString(14371,28616);
    classNames[3291] = decodeString(14370,28471);
    classNames[3292] = decodeString(14373,31875);
    classNames[3293] = decodeString(14372,-3531);
    classNames[3294] = decodeString(14375,-6668);
    classNames[3295] = decodeString(14374,-5922);
    classNames[3296] = decodeString(14361,32038);
    classNames[3297] = decodeString(14360,8708);
    classNames[3298] = decodeString(14363,4100);
    classNames[3299] = decodeString(14362,8806);
    classNames[3300] = decodeString(14365,-23595);
    classNames[3301] = decodeString(14364,-5775);
    classNames[3302] = decodeString(14367,31700);
    classNames[3303] = decodeString(14366,-12378);
    classNames[3304] = decodeString(14353,-4697);
    classNames[3305] = decodeString(14352,29700);
    classNames[3306] = decodeString(14355,29194);
    classNames[3307] = decodeString(14354,23600);
    classNames[3308] = decodeString(14357,-1942);
    classNames[3309] = decodeString(14356,6749);
    classNames[3310] = decodeString(14359,-28545);
    classNames[3311] = decodeString(14358,-8215);
    classNames[3312] = decodeString(14345,20644);
    classNames[3313] = decodeString(14344,14733);
    classNames[3314] = decodeString(14347,21357);
    classNames[3315] = decodeString(14346,5038);
    classNames[3316] = decodeString(14349,18431);
    classNames[3317] = decodeString(14348,-2403);
    classNames[3318] = decodeString(14351,-16097);
    classNames[3319] = decodeString(14350,-9347);
    classNames[3320] = decodeString(14337,28486);
    classNames[3321] = decodeString(14336,22644);
    classNames[3322] = decodeString(14339,-31044);
    classNames[3323] = decodeString(14338,-17719);
    classNames[3324] = decodeString(14341,-25738);
    classNames[3325] = decodeString(14340,-26549);
    classNames[3326] = decodeString(14343,17690);
    classNames[3327] = decodeString(14342,15823);
    // Next block: 14841 ^ 13561 = 3328, matching this slot.
    classNames[3328] = decodeString(14841,9082);
    classNames[3329] = decodeString(14840,26623);
    classNames[3330] = decodeString(14843,-32423);
    classNames[3331] = decodeString(14842,18303);
    classNames[3332] = decodeString(14845,4305);
    classNames[3333] = decodeString(14844,2542);
    classNames[3334] = decodeString(14847,-18665);
    classNames[3335] = decodeString(14846,-23933);
    classNames[3336] = decodeString(14833,11361);
    classNames[3337] = decodeString(14832,28622);
    classNames[3338] = decodeString(14835,8604);
    classNames[3339] = decodeString(14834,-23076);
    classNames[3340] = decodeString(14837,27134);
    classNames[3341] = decodeString(14836,-4173);
    classNames[3342] = decodeString(14839,21768);
    classNames[3343] = decodeString(14838,-24635);
    classNames[3344] = decodeString(14825,-25133);
    classNames[3345] = decodeString(14824,-476);
    classNames[3346] = decodeString(14827,-16787);
    classNames[3347] = decodeString(14826,-5733);
    classNames[3348] = decodeString(14829,2366);
    classNames[3349] = decodeString(14828,31148);
    classNames[3350] = decodeString(14831,-1308);
    classNames[3351] = decodeString(14830,23342);
    classNames[3352] = decodeString(14817,-10819);
    classNames[3353] = decodeString(14816,16602);
    classNames[3354] = decodeString(14819,-28594);
    classNames[3355] = decodeString(14818,-18031);
    classNames[3356] = decodeString(14821,21642);
    classNames[3357] = decodeString(14820,2143);
    classNames[3358] = decodeString(14823,3278);
    classNames[3359] = decodeString(14822,24186);
    classNames[3360] = decodeString(14809,265);
    classNames[3361] = decodeString(14808,-21046);
    classNames[3362] = decodeString(14811,2403);
    classNames[3363] = decodeString(14810,-14492);
    classNames[3364] = decodeString(14813,431);
    classNames[3365] = decodeString(14812,8250);
    classNames[3366] = decodeString(14815,-3886);
    classNames[3367] = decodeString(14814,30309);
    classNames[3368] = decodeString(14801,-3660);
    classNames[3369] = decodeString(14800,-12869);
    classNames[3370] = decodeString(14803,9411);
    classNames[3371] = decodeString(14802,-21382);
    classNames[3372] = decodeString(14805,14913);
    classNames[3373] = decodeString(14804,-9767);
    classNames[3374] = decodeString(14807,13541);
    classNames[3375] = decodeString(14806,22568);
    classNames[3376] = decodeString(14793,-23520);
    classNames[3377] = decodeString(14792,14397);
    classNames[3378] = decodeString(14795,30864);
    classNames[3379] = decodeString(14794,-28621);
    classNames[3380] = decodeString(14797,-10219);
    classNames[3381] = decodeString(14796,25030);
    classNames[3382] = decodeString(14799,-31315);
    classNames[3383] = decodeString(14798,5396);
    classNames[3384] = decodeString(14785,25170);
    classNames[3385] = decodeString(14784,28019);
    classNames[3386] = decodeString(14787,25713);
    classNames[3387] = decodeString(14786,-30734);
    classNames[3388] = decodeString(14789,1178);
    classNames[3389] = decodeString(14788,-21890);
    classNames[3390] = decodeString(14791,-21514);
    classNames[3391] = decodeString(14790,16683);
    classNames[3392] = decodeString(14777,-15554);
    classNames[3393] = decodeString(14776,8440);
    classNames[3394] = decodeString(14779,-30849);
    classNames[3395] = decodeString(14778,30090);
    classNames[3396] = decodeString(14781,-29219);
    classNames[3397] = decodeString(14780,23787);
    classNames[3398] = decodeString(14783,29979);
    classNames[3399] = decodeString(14782,-11538);
    classNames[3400] = decodeString(14769,27031);
    classNames[3401] = decodeString(14768,-10026);
    classNames[3402] = decodeString(14771,-1225);
    classNames[3403] = decodeString(14770,-6163);
    classNames[3404] = decodeString(14773,-14547);
    classNames[3405] = decodeString(14772,7962);
    classNames[3406] = decodeString(14775,-21221);
    classNames[3407] = decodeString(14774,-6245);
    classNames[3408] = decodeString(14761,-23503);
    classNames[3409] = decodeString(14760,-31777);
    classNames[3410] = decodeString(14763,-26468);
    classNames[3411] = decodeString(14762,28034);
    classNames[3412] = decodeString(14765,-7788);
    classNames[3413] = decodeString(14764,-28536);
    classNames[3414] = decodeString(14767,-11121);
    classNames[3415] = decodeString(14766,13813);
    classNames[3416] = decodeString(14753,-3677);
    classNames[3417] = decodeString(14752,12497);
    classNames[3418] = decodeString(14755,21972);
    classNames[3419] = decodeString(14754,31906);
    classNames[3420] = decodeString(14757,9971);
    classNames[3421] = decodeString(14756,4368);
    classNames[3422] = decodeString(14759,-9919);
    classNames[3423] = decodeString(14758,-1707);
    classNames[3424] = decodeString(14745,21499);
    classNames[3425] = decodeString(14744,-15235);
    classNames[3426] = decodeString(14747,-19724);
    classNames[3427] = decodeString(14746,-28484);
    classNames[3428] = decodeString(14749,-25767);
    classNames[3429] = decodeString(14748,-29079);
    classNames[3430] = decodeString(14751,2589);
    classNames[3431] = decodeString(14750,-26246);
    classNames[3432] = decodeString(14737,6845);
    classNames[3433] = decodeString(14736,24119);
    classNames[3434] = decodeString(14739,3860);
    classNames[3435] = decodeString(14738,31639);
    classNames[3436] = decodeString(14741,-23144);
    classNames[3437] = decodeString(14740,-4129);
    classNames[3438] = decodeString(14743,28985);
    classNames[3439] = decodeString(14742,-20992);
    classNames[3440] = decodeString(14729,-280);
    classNames[3441] = decodeString(14728,31166);
    classNames[3442] = decodeString(14731,-1888);
    classNames[3443] = decodeString(14730,-30202);
    classNames[3444] = decodeString(14733,17125);
    classNames[3445] = decodeString(14732,-15676);
    classNames[3446] = decodeString(14735,18212);
    classNames[3447] = decodeString(14734,23642);
    classNames[3448] = decodeString(14721,-19971);
    classNames[3449] = decodeString(14720,22470);
    classNames[3450] = decodeString(14723,25310);
    classNames[3451] = decodeString(14722,-2260);
    classNames[3452] = decodeString(14725,-3621);
    classNames[3453] = decodeString(14724,-12800);
    classNames[3454] = decodeString(14727,-8360);
    classNames[3455] = decodeString(14726,-21680);
    classNames[3456] = decodeString(14713,29485);
    classNames[3457] = decodeString(14712,3772);
    classNames[3458] = decodeString(14715,17462);
    classNames[3459] = decodeString(14714,-19698);
    classNames[3460] = decodeString(14717,-15963);
    classNames[3461] = decodeString(14716,-439);
    classNames[3462] = decodeString(14719,-13010);
    classNames[3463] = decodeString(14718,-17162);
    classNames[3464] = decodeString(14705,-1054);
    classNames[3465] = decodeString(14704,-18497);
    classNames[3466] = decodeString(14707,1943);
    classNames[3467] = decodeString(14706,31707);
    classNames[3468] = decodeString(14709,12592);
    classNames[3469] = decodeString(14708,-5363);
    classNames[3470] = decodeString(14711,-676);
    classNames[3471] = decodeString(14710,-22791);
    classNames[3472] = decodeString(14697,-28351);
    classNames[3473] = decodeString(14696,22194);
    classNames[3474] = decodeString(14699,-13027);
    classNames[3475] = decodeString(14698,-13991);
    classNames[3476] = decodeString(14701,27727);
    classNames[3477] = decodeString(14700,28508);
    classNames[3478] = decodeString(14703,-21321);
    classNames[3479] = decodeString(14702,29173);
    classNames[3480] = decodeString(14689,10797);
    classNames[3481] = decodeString(14688,17581);
    classNames[3482] = decodeString(14691,13191);
    classNames[3483] = decodeString(14690,28616);
    classNames[3484] = decodeString(14693,-30821);
    classNames[3485] = decodeString(14692,29431);
    classNames[3486] = decodeString(14695,16764);
    classNames[3487] = decodeString(14694,-10357);
    classNames[3488] = decodeString(14681,-16684);
    classNames[3489] = decodeString(14680,29307);
    classNames[3490] = decodeString(14683,27503);
    classNames[3491] = decodeString(14682,23123);
    classNames[3492] = decodeString(14685,21241);
    classNames[3493] = decodeString(14684,-13766);
    classNames[3494] = decodeString(14687,13819);
    classNames[3495] = decodeString(14686,11994);
    classNames[3496] = decodeString(14673,-28363);
    classNames[3497] = decodeString(14672,-5915);
    classNames[3498] = decodeString(14675,-10391);
    classNames[3499] = decodeString(14674,-27401);
    classNames[3500] = decodeString(14677,-7647);
    classNames[3501] = decodeString(14676,26627);
    classNames[3502] = decodeString(14679,6691);
    classNames[3503] = decodeString(14678,-7234);
    classNames[3504] = decodeString(14665,28539);
    classNames[3505] = decodeString(14664,-2640);
    classNames[3506] = decodeString(14667,-7993);
    classNames[3507] = decodeString(14666,4825);
    classNames[3508] = decodeString(14669,9429);
    classNames[3509] = decodeString(14668,20443);
    classNames[3510] = decodeString(14671,26410);
    classNames[3511] = decodeString(14670,3238);
    classNames[3512] = decodeString(14657,11810);
    classNames[3513] = decodeString(14656,27659);
    classNames[3514] = decodeString(14659,18759);
    classNames[3515] = decodeString(14658,10929);
    classNames[3516] = decodeString(14661,-29963);
    classNames[3517] = decodeString(14660,-1249);
    classNames[3518] = decodeString(14663,-30658);
    classNames[3519] = decodeString(14662,9251);
    classNames[3520] = decodeString(14649,-7880);
    classNames[3521] = decodeString(14648,-2602);
    classNames[3522] = decodeString(14651,-18826);
    classNames[3523] = decodeString(14650,-21277);
    classNames[3524] = decodeString(14653,-2306);
    classNames[3525] = decodeString(14652,6588);
    classNames[3526] = decodeString(14655,4026);
    classNames[3527] = decodeString(14654,26063);
    classNames[3528] = decodeString(14641,-2405);
    classNames[3529] = decodeString(14640,-29123);
    classNames[3530] = decodeString(14643,-8930);
    classNames[3531] = decodeString(14642,-30522);
    classNames[3532] = decodeString(14645,-2514);
    classNames[3533] = decodeString(14644,28007);
    classNames[3534] = decodeString(14647,9572);
    classNames[3535] = decodeString(14646,-8761);
    classNames[3536] = decodeString(14633,31557);
    classNames[3537] = decodeString(14632,-29596);
    classNames[3538] = decodeString(14635,4515);
    classNames[3539] = decodeString(14634,-12129);
    classNames[3540] = decodeString(14637,-13275);
    classNames[3541] = decodeString(14636,-4077);
    classNames[3542] = decodeString(14639,-8702);
    classNames[3543] = decodeString(14638,25866);
    classNames[3544] = decodeString(14625,28755);
    classNames[3545] = decodeString(14624,26056);
    classNames[3546] = decodeString(14627,-9258);
    classNames[3547] = decodeString(14626,-8802);
    classNames[3548] = decodeString(14629,-27262);
    classNames[3549] = decodeString(14628,7860);
    classNames[3550] = decodeString(14631,-1234);
    classNames[3551] = decodeString(14630,-13777);
    classNames[3552] = decodeString(14617,5228);
    classNames[3553] = decodeString(14616,28148);
    classNames[3554] = decodeString(14619,-24473);
    classNames[3555] = decodeString(14618,-17964);
    classNames[3556] = decodeString(14621,26541);
    classNames[3557] = decodeString(14620,-21699);
    classNames[3558] = decodeString(14623,216);
    classNames[3559] = decodeString(14622,-12483);
    classNames[3560] = decodeString(14609,-31337);
    classNames[3561] = decodeString(14608,-31529);
    classNames[3562] = decodeString(14611,27139);
    classNames[3563] = decodeString(14610,-10345);
    classNames[3564] = decodeString(14613,20198);
    classNames[3565] = decodeString(14612,29358);
    classNames[3566] = decodeString(14615,9656);
    classNames[3567] = decodeString(14614,19456);
    classNames[3568] = decodeString(14601,-23182);
    classNames[3569] = decodeString(14600,-21476);
    classNames[3570] = decodeString(14603,11111);
    classNames[3571] = decodeString(14602,24672);
    classNames[3572] = decodeString(14605,724);
    classNames[3573] = decodeString(14604,-18397);
    classNames[3574] = decodeString(14607,-16784);
    classNames[3575] = decodeString(14606,24599);
    classNames[3576] = decodeString(14593,1791);
    classNames[3577] = decodeString(14592,-13770);
    classNames[3578] = decodeString(14595,-1772);
    classNames[3579] = decodeString(14594,-19352);
    classNames[3580] = decodeString(14597,11906);
    classNames[3581] = decodeString(14596,23131);
    classNames[3582] = decodeString(14599,31906);
    classNames[3583] = decodeString(14598,11571);
    // Next block: 15097 ^ 13561 = 3584, matching this slot.
    classNames[3584] = decodeString(15097,30625);
    classNames[3585] = decodeString(15096,-24702);
    classNames[3586] = decodeString(15099,-21538);
    classNames[3587] = decodeString(15098,-6822);
    classNames[3588] = decodeString(15101,-10030);
    classNames[3589] = decodeString(15100,-23965);
    classNames[3590] = decodeString(15103,947);
    classNames[3591] = decodeString(15102,17614);
    classNames[3592] = decodeString(15089,31801);
    classNames[3593] = decodeString(15088,761);
    classNames[3594] = decodeString(15091,-24750);
    classNames[3595] = decodeString(15090,-14739);
    classNames[3596] = decodeString(15093,-8836);
    classNames[3597] = decodeString(15092,2188);
    classNames[3598] = decodeString(15095,12364);
    classNames[3599] = decodeString(15094,-8491);
    classNames[3600] = decodeString(15081,-3190);
    classNames[3601] = decodeString(15080,6032);
    classNames[3602] = decodeString(15083,24457);
    classNames[3603] = decodeString(15082,32609);
    classNames[3604] = decodeString(15085,-29715);
    classNames[3605] = decodeString(15084,29458);
    classNames[3606] = decodeString(15087,-5153);
    classNames[3607] = decodeString(15086,9303);
    classNames[3608] = decodeString(15073,-12730);
    classNames[3609] = decodeString(15072,-3586);
    classNames[3610] = decodeString(15075,-24591);
    classNames[3611] = decodeString(15074,11951);
    classNames[3612] = decodeString(15077,-6950);
    classNames[3613] = decodeString(15076,6545);
    classNames[3614] = decodeString(15079,-21804);
    classNames[3615] = decodeString(15078,-6921);
    classNames[3616] = decodeString(15065,-19252);
    classNames[3617] = decodeString(15064,2799);
    classNames[3618] = decodeString(15067,-8077);
    classNames[3619] = decodeString(15066,31321);
    classNames[3620] = decodeString(15069,4687);
    classNames[3621] = decodeString(15068,-25665);
    classNames[3622] = decodeString(15071,-2487);
    classNames[3623] = decodeString(15070,30209);
    classNames[3624] = decodeString(15057,20651);
    classNames[3625] = decodeString(15056,5451);
    classNames[3626] = decodeString(15059,-21054);
    classNames[3627] = decodeString(15058,-3373);
    classNames[3628] = decodeString(15061,-26354);
    classNames[3629] = decodeString(15060,2029);
    classNames[3630] = decodeString(15063,-19035);
    classNames[3631] = decodeString(15062,-5312);
    classNames[3632] = decodeString(15049,20496);
    classNames[3633] = decodeString(15048,-13884);
    classNames[3634] = decodeString(15051,-30967);
    classNames[3635] = decodeString(15050,-12698);
    classNames[3636] = decodeString(15053,1602);
    classNames[3637] = decodeString(15052,-2955);
    classNames[3638] = decodeString(15055,17526);
    classNames[3639] = decodeString(15054,-22284);
    classNames[3640] = decodeString(15041,659);
    classNames[3641] = decodeString(15040,-17391);
    classNames[3642] = decodeString(15043,-6281);
    classNames[3643] = decodeString(15042,-12738);
    classNames[3644] = decodeString(15045,-30155);
    classNames[3645] = decodeString(15044,22422);
    classNames[3646] = decodeString(15047,21817);
    classNames[3647] = decodeString(15046,13029);
    classNames[3648] = decodeString(15033,-12418);
    classNames[3649] = decodeString(15032,30054);
    classNames[3650] = decodeString(15035,-4862);
    classNames[3651] = decodeString(15034,-29131);
    classNames[3652] = decodeString(15037,28981);
    classNames[3653] = decodeString(15036,1690);
    classNames[3654] = decodeString(15039,-4922);
    classNames[3655] = decodeString(15038,-3008);
    classNames[3656] = decodeString(15025,12527);
    classNames[3657] = decodeString(15024,22319);
    classNames[3658] = decodeString(15027,18764);
    classNames[3659] = decodeString(15026,-5720);
    classNames[3660] = decodeString(15029,23535);
    classNames[3661] = decodeString(15028,-26685);
    classNames[3662] = decodeString(15031,19925);
    classNames[3663] = decodeString(15030,-22187);
    classNames[3664] = decodeString(15017,-12458);
    classNames[3665] = decodeString(15016,-6935);
    classNames[3666] = decodeString(15019,22344);
    classNames[3667] = decodeString(15018,14750);
    classNames[3668] = decodeString(15021,13142);
    classNames[3669] = decodeString(15020,10899);
    classNames[3670] = decodeString(15023,-9988);
    classNames[3671] = decodeString(15022,-28070);
    classNames[3672] = decodeString(15009,14416);
    classNames[3673] = decodeString(15008,-3292);
    classNames[3674] = decodeString(15011,17088);
    classNames[3675] = decodeString(15010,25097);
    classNames[3676] = decodeString(15013,6336);
    classNames[3677] = decodeString(15012,3111);
    classNames[3678] = decodeString(15015,-20300);
    classNames[3679] = decodeString(15014,-18802);
    classNames[3680] = decodeString(15001,7636);
    classNames[3681] = decodeString(15000,23963);
    classNames[3682] = decodeString(15003,-3472);
    classNames[3683] = decodeString(15002,-10060);
    classNames[3684] = decodeString(15005,-28520);
    classNames[3685] = decodeString(15004,12179);
    classNames[3686] = decodeString(15007,-32760);
    classNames[3687] = decodeString(15006,15882);
    classNames[3688] = decodeString(14993,-31571);
    classNames[3689] = decodeString(14992,-27366);
    classNames[3690] = decodeString(14995,-27548);
    classNames[3691] = decodeString(14994,9553);
    classNames[3692] = decodeString(14997,17512);
    classNames[3693] = decodeString(14996,-20912);
    classNames[3694] = decodeString(14999,-20245);
    classNames[3695] = decodeString(14998,24276);
    classNames[3696] = decodeString(14985,-17926);
    classNames[3697] = decodeString(14984,-20927);
    classNames[3698] = decodeString(14987,-18471);
    classNames[3699] = decodeString(14986,-30553);
    classNames[3700] = decodeString(14989,-13354);
    classNames[3701] = decodeString(14988,-700);
    classNames[3702] = decodeString(14991,-21431);
    classNames[3703] = decodeString(14990,17590);
    classNames[3704] = decodeString(14977,20884);
    classNames[3705] = decodeString(14976,8131);
    classNames[3706] = decodeString(14979,-22510);
    classNames[3707] = decodeString(14978,17454);
    classNames[3708] = decodeString(14981,4469);
    classNames[3709] = decodeString(14980,9911);
    classNames[3710] = decodeString(14983,-16670);
    classNames[3711] = decodeString(14982,16980);
    classNames[3712] = decodeString(14969,-7655);
    classNames[3713] = decodeString(14968,-25634);
    classNames[3714] = decodeString(14971,-16376);
    classNames[3715] = decodeString(14970,-14851);
    classNames[3716] = decodeString(14973,-11980);
    classNames[3717] = decodeString(14972,31330);
    classNames[3718] = decodeString(14975,-24176);
    classNames[3719] = decodeString(14974,-30760);
    classNames[3720] = decodeString(14961,-25057);
    classNames[3721] = decodeString(14960,20912);
    classNames[3722] = decodeString(14963,4412);
    classNames[3723] = decodeString(14962,25172);
    classNames[3724] = decodeString(14965,-28169);
    classNames[3725] = decodeString(14964,25664);
    classNames[3726] = decodeString(14967,26641);
    classNames[3727] = decodeString(14966,-2805);
    classNames[3728] = decodeString(14953,14621);
    classNames[3729] = decodeString(14952,9112);
    classNames[3730] = decodeString(14955,20658);
    classNames[3731] = decodeString(14954,-5749);
    classNames[3732] = decodeString(14957,30769);
    classNames[3733] = decodeString(14956,-17038);
    classNames[3734] = decodeString(14959,-963);
    classNames[3735] = decodeString(14958,-10848);
    classNames[3736] = decodeString(14945,3717);
    classNames[3737] = decodeString(14944,30561);
    classNames[3738] = decodeString(14947,30070);
    classNames[3739] = decodeString(14946,-8148);
    classNames[3740] = decodeString(14949,-5277);
    classNames[3741] = decodeString(14948,1087);
    classNames[3742] = decodeString(14951,5855);
    classNames[3743] = decodeString(14950,22216);
    classNames[3744] = decodeString(14937,-15814);
    classNames[3745] = decodeString(14936,26507);
    classNames[3746] = decodeString(14939,-8297);
    classNames[3747] = decodeString(14938,14426);
    classNames[3748] = decodeString(14941,-27458);
    classNames[3749] = decodeString(14940,30321);
    classNames[3750] = decodeString(14943,16495);
    classNames[3751] = decodeString(14942,-2191);
    classNames[3752] = decodeString(14929,17108);
    classNames[3753] = decodeString(14928,1731);
    classNames[3754] = decodeString(14931,3718);
    classNames[3755] = decodeString(14930,-24191);
    classNames[3756] = decodeString(14933,15424);
    classNames[3757] = decodeString(14932,-31472);
    classNames[3758] = decodeString(14935,-25135);
    classNames[3759] = decodeString(14934,14195);
    classNames[3760] = decodeString(14921,-15027);
    classNames[3761] = decodeString(14920,319);
    classNames[3762] = decodeString(14923,-15891);
    classNames[3763] = decodeString(14922,-23044);
    classNames[3764] = decodeString(14925,22971);
    classNames[3765] = decodeString(14924,-2326);
    classNames[3766] = decodeString(14927,-10996);
    classNames[3767] = decodeString(14926,-5508);
    classNames[3768] = decodeString(14913,-12084);
    classNames[3769] = decodeString(14912,-1903);
    classNames[3770] = decodeString(14915,17524);
    classNames[3771] = decodeString(14914,13089);
    classNames[3772] = decodeString(14917,30196);
    classNames[3773] = decodeString(14916,-5135);
    classNames[3774] = decodeString(14919,-698);
    classNames[3775] = decodeString(14918,-27407);
    classNames[3776] = decodeString(14905,16450);
    classNames[3777] = decodeString(14904,31120);
    classNames[3778] = decodeString(14907,17702);
    classNames[3779] = decodeString(14906,24060);
    classNames[3780] = decodeString(14909,-19053);
    classNames[3781] = decodeString(14908,16076);
    classNames[3782] = decodeString(14911,13656);
    classNames[3783] = decodeString(14910,-2743);
    classNames[3784] = decodeString(14897,9076);
    classNames[3785] = decodeString(14896,30788);
    classNames[3786] = decodeString(14899,-18731);
    classNames[3787] = decodeString(14898,4386);
    classNames[3788] = decodeString(14901,-31996);
    classNames[3789] = decodeString(14900,20351);
    classNames[3790] = decodeString(14903,-12487);
    classNames[3791] = decodeString(14902,18044);
    classNames[3792] = decodeString(14889,-2853);
    classNames[3793] = decodeString(14888,19307);
    classNames[3794] = decodeString(14891,26399);
    classNames[3795] = decodeString(14890,-29394);
    classNames[3796] = decodeString(14893,5739);
    classNames[3797] = decodeString(14892,-21074);
    classNames[3798] = decodeString(14895,-11350);
    classNames[3799] = decodeString(14894,-23019);
    classNames[3800] = decodeString(14881,-12908);
    classNames[3801] = decodeString(14880,-16750);
    classNames[3802] = decodeString(14883,31069);
    classNames[3803] = decodeString(14882,23829);
    classNames[3804] = decodeString(14885,-21853);
    classNames[3805] = decodeString(14884,11186);
    classNames[3806] = decodeString(14887,-21650);
    classNames[3807] = decodeString(14886,-13267);
    classNames[3808] = decodeString(14873,-27599);
    classNames[3809] = decodeString(14872,-24722);
    classNames[3810] = decodeString(14875,29751);
    classNames[3811] = decodeString(14874,-12516);
    classNames[3812] = decodeString(14877,28847);
    classNames[3813] = decodeString(14876,-23090);
    classNames[3814] = decodeString(14879,-19907);
    classNames[3815] = decodeString(14878,-31483);
    classNames[3816] = decodeString(14865,26504);
    classNames[3817] = decodeString(14864,20605);
    classNames[3818] = decodeString(14867,-18038);
    classNames[3819] = decodeString(14866,-30289);
    classNames[3820] = decodeString(14869,5796);
    classNames[3821] = decodeString(14868,28263);
    classNames[3822] = decodeString(14871,24016);
    classNames[3823] = decodeString(14870,19614);
    classNames[3824] = decodeString(14857,-5433);
    classNames[3825] = decodeString(14856,27472);
    classNames[3826] = decodeString(14859,-25818);
    classNames[3827] = decodeString(14858,31707);
    classNames[3828] = decodeString(14861,-26073);
    classNames[3829] = decodeString(14860,14029);
    classNames[3830] = decodeString(14863,-16145);
    classNames[3831] = decodeString(14862,8784);
    classNames[3832] = decodeString(14849,-31376);
    classNames[3833] = decodeString(14848,31065);
    classNames[3834] = decodeString(14851,-16932);
    classNames[3835] = decodeString(14850,3250);
    classNames[3836] = decodeString(14853,-5638);
    classNames[3837] = decodeString(14852,11008);
    classNames[3838] = decodeString(14855,1701);
    classNames[3839] = decodeString(14854,-13768);
    // Next block: 15353 ^ 13561 = 3840, matching this slot.
    classNames[3840] = decodeString(15353,23298);
    classNames[3841] = decodeString(15352,-4729);
    classNames[3842] = decodeString(15355,-21934);
    classNames[3843] = decodeString(15354,6892);
    classNames[3844] = decodeString(15357,-11807);
    classNames[3845] = decodeString(15356,17836);
    classNames[3846] = decodeString(15359,19548);
    classNames[3847] = decodeString(15358,-5340);
    classNames[3848] = decodeString(15345,26702);
    classNames[3849] = decodeString(15344,-19571);
    classNames[3850] = decodeString(15347,14891);
    classNames[3851] = decodeString(15346,-22750);
    classNames[3852] = decodeString(15349,-11618);
    classNames[3853] = decodeString(15348,18904);
    classNames[3854] = decodeString(15351,-290);
    classNames[3855] = decodeString(15350,11873);
    classNames[3856] = decodeString(15337,-17064);
    classNames[3857] = decodeString(15336,18160);
    classNames[3858] = decodeString(15339,-31245);
    classNames[3859] = decodeString(15338,-23117);
    classNames[3860] = decodeString(15341,-24189);
    classNames[3861] = decodeString(15340,-17250);
    classNames[3862] = decodeString(15343,-18364);
    classNames[3863] = decodeString(15342,19354);
    classNames[3864] = decodeString(15329,10314);
    classNames[3865] = decodeString(15328,28762);
    classNames[3866] = decodeString(15331,14683);
    classNames[3867] = decodeString(15330,-5492);
    classNames[3868] = decodeString(15333,-27799);
    classNames[3869] = decodeString(15332,632);
    classNames[3870] = decodeString(15335,29289);
    classNames[3871] = decodeString(15334,3866);
    classNames[3872] = decodeString(15321,-14844);
    classNames[3873] = decodeString(15320,6166);
    classNames[3874] = decodeString(15323,14551);
    classNames[3875] = decodeString(15322,31772);
    classNames[3876] = decodeString(15325,29480);
    classNames[3877] = decodeString(15324,31503);
    classNames[3878] = decodeString(15327,-30115);
    classNames[3879] = decodeString(15326,-571);
    classNames[3880] = decodeString(15313,-31508);
    classNames[3881] = decodeString(15312,-16295);
    classNames[3882] = decodeString(15315,-23057);
    classNames[3883] = decodeString(15314,3819);
    classNames[3884] = decodeString(15317,18674);
    classNames[3885] = decodeString(15316,6521);
    classNames[3886] = decodeString(15319,7882);
    classNames[3887] = decodeString(15318,30105);
    classNames[3888] = decodeString(15305,-25453);
    classNames[3889] = decodeString(15304,-27100);
    classNames[3890] = decodeString(15307,-12697);
    classNames[3891] = decodeString(15306,-16431);
    classNames[3892] = decodeString(15309,-23466);
    classNames[3893] = decodeString(15308,-6770);
    classNames[3894] = decodeString(15311,-26296);
    classNames[3895] = decodeString(15310,30406);
    classNames[3896] = decodeString(15297,28213);
    classNames[3897] = decodeString(15296,14941);
    classNames[3898] = decodeString(15299,25000);
    classNames[3899] = decodeString(15298,29479);
    classNames[3900] = decodeString(15301,30916);
    classNames[3901] = decodeString(15300,8236);
    classNames[3902] = decodeString(15303,-4468);
    classNames[3903] = decodeString(15302,9581);
    classNames[3904] = decodeString(15289,-5693);
    classNames[3905] = decodeString(15288,18979);
    classNames[3906] = decodeString(15291,4674);
    classNames[3907] = decodeString(15290,-25194);
    classNames[3908] = decodeString(15293,-23783);
    classNames[3909] = decodeString(15292,-21408);
    classNames[3910] = decodeString(15295,2914);
    classNames[3911] = decodeString(15294,19038);
    classNames[3912] = decodeString(15281,30748);
    classNames[3913] = decodeString(15280,26773);
    classNames[3914] = decodeString(15283,953);
    classNames[3915] = decodeString(15282,-17154);
    classNames[3916] = decodeString(15285,-21619);
    classNames[3917] = decodeString(15284,-17532);
    classNames[3918] = decodeString(15287,-8715);
    classNames[3919] = decodeString(15286,-32466);
    classNames[3920] = decodeString(15273,-8107);
    classNames[3921] = decodeString(15272,2323);
    classNames[3922] = decodeString(15275,3743);
    classNames[3923] = decodeString(15274,9147);
    classNames[3924] = decodeString(15277,15049);
    classNames[3925] = decodeString(15276,-16221);
    classNames[3926] = decodeString(15279,-20063);
    classNames[3927] = decodeString(15278,232);
    classNames[3928] = decodeString(15265,8153);
    classNames[3929] = decodeString(15264,-30908);
    classNames[3930] = decodeString(15267,32566);
    classNames[3931] = decodeString(15266,9847);
    classNames[3932] = decodeString(15269,5339);
    classNames[3933] = decodeString(15268,-2658);
    classNames[3934] = decodeString(15271,15338);
    classNames[3935] = decodeString(15270,9719);
    classNames[3936] = decodeString(15257,-886);
    classNames[3937] = decodeString(15256,274);
    classNames[3938] = decodeString(15259,30676);
    classNames[3939] = decodeString(15258,-18533);
    classNames[3940] = decodeString(15261,17891);
    classNames[3941] = decodeString(15260,-30647);
    classNames[3942] = decodeString(15263,-17051);
    classNames[3943] = decodeString(15262,-11789);
    classNames[3944] = decodeString(15249,-28493);
    classNames[3945] = decodeString(15248,-28490);
    classNames[3946] = decodeString(15251,-6735);
    classNames[3947] = decodeString(15250,29996);
    classNames[3948] = decodeString(15253,22381);
    classNames[3949] = decodeString(15252,-14044);
    classNames[3950] = decodeString(15255,-24793);
    classNames[3951] = decodeString(15254,-3101);
    classNames[3952] = decodeString(15241,-32679);
    classNames[3953] = decodeString(15240,12584);
    classNames[3954] = decodeString(15243,8189);
    classNames[3955] = decodeString(15242,-1826);
    classNames[3956] = decodeString(15245,16918);
    classNames[3957] = decodeString(15244,-27110);
    classNames[3958] = decodeString(15247,6601);
    classNames[3959] = decodeString(15246,20909);
    classNames[3960] = decodeString(15233,19841);
    classNames[3961] = decodeString(15232,12348);
    classNames[3962] = decodeString(15235,-26983);
    classNames[3963] = decodeString(15234,8515);
    classNames[3964] = decodeString(15237,4791);
    classNames[3965] = decodeString(15236,-14790);
    classNames[3966] = decodeString(15239,2651);
    classNames[3967] = decodeString(15238,-19670);
    classNames[3968] = decodeString(15225,1446);
    classNames[3969] = decodeString(15224,-5359);
    classNames[3970] = decodeString(15227,12224);
    classNames[3971] = decodeString(15226,-18165);
    classNames[3972] = decodeString(15229,-6209);
    classNames[3973] = decodeString(15228,11049);
    classNames[3974] = decodeString(15231,-20886);
    classNames[3975] = decodeString(15230,32123);
    classNames[3976] = decodeString(15217,31454);
    classNames[3977] = decodeString(15216,7082);
    classNames[3978] = decodeString(15219,-10722);
    classNames[3979] = decodeString(15218,11867);
    classNames[3980] = decodeString(15221,-21481);
    classNames[3981] = decodeString(15220,-10164);
    classNames[3982] = decodeString(15223,-32127);
    classNames[3983] = decodeString(15222,26790);
    classNames[3984] = decodeString(15209,15256);
    classNames[3985] = decodeString(15208,22570);
    classNames[3986] = decodeString(15211,19994);
    classNames[3987] = decodeString(15210,6832);
    classNames[3988] = decodeString(15213,-24604);
    classNames[3989] = decodeString(15212,-14118);
    classNames[3990] = decodeString(15215,17837);
    classNames[3991] = decodeString(15214,-27586);
    classNames[3992] = decodeString(15201,-9978);
    classNames[3993] = decodeString(15200,19133);
    classNames[3994] = decodeString(15203,9747);
    classNames[3995] = decodeString(15202,24097);
    classNames[3996] = decodeString(15205,-32274);
    classNames[3997] = decodeString(15204,7007);
    classNames[3998] = decodeString(15207,-18987);
    classNames[3999] = decodeString(15206,17108);
    classNames[4000] = decodeString(15193,-28965);
    classNames[4001] = decodeString(15192,11687);
    classNames[4002] = decodeString(15195,-31965);
    classNames[4003] = decodeString(15194,-15644);
    classNames[4004] = decodeString(15197,8344);
    classNames[4005] = decodeString(15196,-31919);
    classNames[4006] = decodeString(15199,28046);
    classNames[4007] = decodeString(15198,18351);
    classNames[4008] = decodeString(15185,11249);
    classNames[4009] = decodeString(15184,32489);
    classNames[4010] = decodeString(15187,870);
    classNames[4011] = decodeString(15186,30293);
    classNames[4012] = decodeString(15189,-30569);
    classNames[4013] = decodeString(15188,13955);
    classNames[4014] = decodeString(15191,4375);
    classNames[4015] = decodeString(15190,23406);
    classNames[4016] = decodeString(15177,7433);
    classNames[4017] = decodeString(15176,-16590);
    classNames[4018] = decodeString(15179,-18773);
    classNames[4019] = decodeString(15178,-1517);
    classNames[4020] = decodeString(15181,30042);
    classNames[4021] = decodeString(15180,-31095);
    classNames[4022] = decodeString(15183,-32155);
    classNames[4023] = decodeString(15182,-27057);
    classNames[4024] = decodeString(15169,-19299);
    classNames[4025] = decodeString(15168,-20706);
    classNames[4026] = decodeString(15171,9556);
    classNames[4027] = decodeString(15170,-24001);
    classNames[4028] = decodeString(15173,30550);
    classNames[4029] = decodeString(15172,14450);
    classNames[4030] = decodeString(15175,7592);
    classNames[4031] = decodeString(15174,1659);
    classNames[4032] = decodeString(15161,22219);
    classNames[4033] = decodeString(15160,-17081);
    classNames[4034] = decodeString(15163,23592);
    classNames[4035] = decodeString(15162,20621);
    classNames[4036] = decodeString(15165,-1838);
    classNames[4037] = decodeString(15164,28669);
    classNames[4038] = decodeString(15167,-20404);
    classNames[4039] = decodeString(15166,-7848);
    classNames[4040] = decodeString(15153,22235);
    classNames[4041] = decodeString(15152,14950);
    classNames[4042] = decodeString(15155,-8215);
    classNames[4043] = decodeString(15154,-5503);
    classNames[4044] = decodeString(15157,28997);
    classNames[4045] = decodeString(15156,21879);
    classNames[4046] = decodeString(15159,9657);
    classNames[4047] = decodeString(15158,-28791);
    classNames[4048] = decodeString(15145,-9692);
    classNames[4049] = decodeString(15144,-20357);
    classNames[4050] = decodeString(15147,22816);
    classNames[4051] = decodeString(15146,15238);
    classNames[4052] = decodeString(15149,3533);
    classNames[4053] = decodeString(15148,-10260);
    classNames[4054] = decodeString(15151,2134);
    classNames[4055] = decodeString(15150,-28653);
    classNames[4056] = decodeString(15137,-3249);
    classNames[4057] = decodeString(15136,-2176);
    classNames[4058] = decodeString(15139,-21788);
    classNames[4059] = decodeString(15138,24584);
    classNames[4060] = decodeString(15141,7713);
    classNames[4061] = decodeString(15140,622);
    classNames[4062] = decodeString(15143,32707);
    classNames[4063] = decodeString(15142,-15970);
    classNames[4064] = decodeString(15129,-4029);
    classNames[4065] = decodeString(15128,3646);
    classNames[4066] = decodeString(15131,29250);
    classNames[4067] = decodeString(15130,-19126);
    classNames[4068] = decodeString(15133,-2643);
    classNames[4069] = decodeString(15132,25820);
    classNames[4070] = decodeString(15135,11008);
    classNames[4071] = decodeString(15134,4450);
    classNames[4072] = decodeString(15121,-30412);
    classNames[4073] = decodeString(15120,17273);
    classNames[4074] = decodeString(15123,-15126);
    classNames[4075] = decodeString(15122,15660);
    classNames[4076] = decodeString(15125,-4431);
    classNames[4077] = decodeString(15124,6227);
    classNames[4078] = decodeString(15127,32106);
    classNames[4079] = decodeString(15126,25823);
    classNames[4080] = decodeString(15113,-7369);
    classNames[4081] = decodeString(15112,9156);
    classNames[4082] = decodeString(15115,-22869);
    classNames[4083] = decodeString(15114,26984);
    classNames[4084] = decodeString(15117,-9303);
    classNames[4085] = decodeString(15116,21771);
    classNames[4086] = decodeString(15119,-14794);
    classNames[4087] = decodeString(15118,-7387);
    classNames[4088] = decodeString(15105,12759);
    classNames[4089] = decodeString(15104,-1705);
    classNames[4090] = decodeString(15107,17226);
    classNames[4091] = decodeString(15106,-4310);
    classNames[4092] = decodeString(15109,-1469);
    classNames[4093] = decodeString(15108,26838);
    classNames[4094] = decodeString(15111,13011);
    classNames[4095] = decodeString(15110,21165);
    // Next block: 9465 ^ 13561 = 4096, matching this slot.
    classNames[4096] = decodeString(9465,23952);
    classNames[4097] = decodeString(9464,-4156);
    classNames[4098] = decodeString(9467,-19831);
    classNames[4099] = decodeString(9466,4687);
    classNames[4100] = decodeString(9469,-24033);
    classNames[4101] = decodeString(9468,-1931);
    classNames[4102] = decodeString(9471,2816);
    classNames[4103] = decodeString(9470,-1331);
    classNames[4104] = decodeString(9457,24682);
    classNames[4105] = decodeString(9456,7548);
    classNames[4106] = decodeString(9459,-3623);
    classNames[4107] = decodeString(9458,1463);
    classNames[4108] = decodeString(9461,17402);
    classNames[4109] = decodeString(9460,1580);
    classNames[4110] = decodeString(9463,912);
    classNames[4111] = decodeString(9462,17486);
    classNames[4112] = decodeString(9449,-3294);
    classNames[4113] = decodeString(9448,9855);
    classNames[4114] = decodeString(9451,-17912);
    classNames[4115] = decodeString(9450,-13232);
    classNames[4116] = decodeString(9453,18956);
    classNames[4117] = decodeString(9452,24237);
    classNames[4118] = decodeString(9455,-27307);
    classNames[4119] = decodeString(9454,9154);
    classNames[4120] = decodeString(9441,3476);
    classNames[4121] = decodeString(9440,-3191);
    classNames[4122] = decodeString(9443,-12905);
    classNames[4123] = decodeString(9442,21045);
    classNames[4124] = decodeString(9445,-104);
    classNames[4125] = decodeString(9444,1798);
    classNames[4126] = decodeString(9447,-7204);
    classNames[4127] = decodeString(9446,15100);
    classNames[4128] = decodeString(9433,-4339);
    classNames[4129] = decodeString(9432,-10611);
    classNames[4130] = decodeString(9435,3746);
    classNames[4131] = decodeString(9434,17326);
    classNames[4132] = decodeString(9437,-8849);
    classNames[4133] = decodeString(9436,1834);
    classNames[4134] = decodeString(9439,5217);
    classNames[4135] = decodeString(9438,5974);
    classNames[4136] = decodeString(9425,-30539);
    classNames[4137] = decodeString(9424,-13018);
    classNames[4138] = decodeString(9427,11567);
    classNames[4139] = decodeString(9426,17762);
    classNames[4140] = decodeString(9429,18993);
    classNames[4141] = decodeString(9428,18694);
    classNames[4142] = decodeString(9431,-6163);
    classNames[4143] = decodeString(9430,6669);
    classNames[4144] = decodeString(9417,-17091);
    classNames[4145] = decodeString(9416,7098);
    classNames[4146] = decodeString(9419,16868);
    classNames[4147] = decodeString(9418,19338);
    classNames[4148] = decodeString(9421,-29854);
    classNames[4149] = decodeString(9420,7893);
    classNames[4150] = decodeString(9423,-8077);
    classNames[4151] = decodeString(9422,-32669);
    classNames[4152] = decodeString(9409,13571);
    classNames[4153] = decodeString(9408,-21624);
    classNames[4154] = decodeString(9411,11762);
    classNames[4155] = decodeString(9410,8771);
    classNames[4156] = decodeString(9413,-29457);
    classNames[4157] = decodeString(9412,12236);
    classNames[4158] = decodeString(9415,4648);
    classNames[4159] = decodeString(9414,6825);
    classNames[4160] = decodeString(9401,1189);
    classNames[4161] = decodeString(9400,18543);
    classNames[4162] = decodeString(9403,-11512);
    classNames[4163] = decodeString(9402,19937);
    classNames[4164] = decodeString(9405,23582);
    classNames[4165] = decodeString(9404,-26377);
    classNames[4166] = decodeString(9407,13621);
    classNames[4167] = decodeString(9406,26444);
    classNames[4168] = decodeString(9393,31429);
    classNames[4169] = decodeString(9392,-20228);
    classNames[4170] = decodeString(9395,3075);
    classNames[4171] = decodeString(9394,21116);
    classNames[4172] = decodeString(9397,-5520);
    classNames[4173] = decodeString(9396,17547);
    classNames[4174] = decodeString(9399,32364);
    classNames[4175] = decodeString(9398,13946);
    classNames[4176] = decodeString(9385,-12433);
    classNames[4177] = decodeString(9384,-22058);
    classNames[4178] = decodeString(9387,-29583);
    classNames[4179] = decodeString(9386,-21025);
    classNames[4180] = decodeString(9389,23823);
    classNames[4181] = decodeString(9388,12204);
    classNames[4182] = decodeString(9391,-5076);
    classNames[4183] = decodeString(9390,20324);
    classNames[4184] = decodeString(9377,-29594);
    classNames[4185] = decodeString(9376,-15701);
    classNames[4186] = decodeString(9379,-17721);
    classNames[4187] = decodeString(9378,-2249);
    classNames[4188] = decodeString(9381,-3664);
    classNames[4189] = decodeString(9380,-23602);
    classNames[4190] = decodeString(9383,-7310);
    classNames[4191] = decodeString(9382,10636);
    classNames[4192] = decodeString(9369,-915);
    classNames[4193] = decodeString(9368,-13175);
    classNames[4194] = decodeString(9371,-26351);
    classNames[4195] = decodeString(9370,-27658);
    classNames[4196] = decodeString(9373,11438);
    classNames[4197] = decodeString(9372,26847);
    classNames[4198] = decodeString(9375,-26311);
    classNames[4199] = decodeString(9374,-16228);
    classNames[4200] = decodeString(9361,20625);
    classNames[4201] = decodeString(9360,25505);
    classNames[4202] = decodeString(9363,-1969);
    classNames[4203] = decodeString(9362,-28297);
    classNames[4204] = decodeString(9365,3678);
    classNames[4205] = decodeString(9364,13523);
    classNames[4206] = decodeString(9367,-25255);
    classNames[4207] = decodeString(9366,6619);
    classNames[4208] = decodeString(9353,-23180);
    classNames[4209] = decodeString(9352,11453);
    classNames[4210] = decodeString(9355,-17116);
    classNames[4211] = decodeString(9354,-12462);
    classNames[4212] = decodeString(9357,-6626);
    classNames[4213] = decodeString(9356,-14053);
    classNames[4214] = decodeString(9359,-22299);
    classNames[4215] = decodeString(9358,-13307);
    classNames[4216] = decodeString(9345,3602);
    classNames[4217] = decodeString(9344,624);
    classNames[4218] = decodeString(9347,-30770);
    classNames[4219] = decodeString(9346,30612);
    classNames[4220] = decodeString(9349,-16328);
    classNames[4221] = decodeString(9348,-6557);
    classNames[4222] = decodeString(9351,-14082);
    classNames[4223] = decodeString(9350,-24580);
    classNames[4224] = decodeString(9337,6979);
    classNames[4225] = decodeString(9336,23547);
    classNames[4226] = decodeString(9339,3761);
    classNames[4227] = decodeString(9338,10506);
    classNames[4228] = decodeString(9341,-29479);
    classNames[4229] = decodeString(9340,30031);
    classNames[4230] = decodeString(9343,24117);
    classNames[4231] = decodeString(9342,-3442);
    classNames[4232] = decodeString(9329,-24540);
    classNames[4233] = decodeString(9328,30475);
    classNames[4234] = decodeString(9331,11324);
    classNames[4235] = decodeString(9330,2495);
    classNames[4236] = decodeString(9333,29336);
    classNames[4237] = decodeString(9332,-3522);
    classNames[4238] = decodeString(9335,13800);
    classNames[4239] = decodeString(9334,22052);
    classNames[4240] = decodeString(9321,-3489);
    classNames[4241] = decodeString(9320,15892);
    classNames[4242] = decodeString(9323,26320);
    classNames[4243] = decodeString(9322,25202);
    classNames[4244] = decodeString(9325,3418);
    classNames[4245] = decodeString(9324,23223);
    classNames[4246] = decodeString(9327,856);
    classNames[4247] = decodeString(9326,-17616);
    classNames[4248] = decodeString(9313,-7429);
    classNames[4249] = decodeString(9312,-12297);
    classNames[4250] = decodeString(9315,8336);
    classNames[4251] = decodeString(9314,-25961);
    classNames[4252] = decodeString(9317,16483);
    classNames[4253] = decodeString(9316,3867);
    classNames[4254] = decodeString(9319,-24552);
    classNames[4255] = decodeString(9318,-16296);
    classNames[4256] = decodeString(9305,-22885);
    classNames[4257] = decodeString(9304,21005);
    classNames[4258] = decodeString(9307,-10909);
    classNames[4259] = decodeString(9306,3705);
    classNames[4260] = decodeString(9309,-8748);
    classNames[4261] = decodeString(9308,25445);
    classNames[4262] = decodeString(9311,30341);
    classNames[4263] = decodeString(9310,-1353);
    classNames[4264] = decodeString(9297,-12573);
    classNames[4265] = decodeString(9296,11454);
    classNames[4266] = decodeString(9299,5563);
    classNames[4267] = decodeString(9298,7112);
    classNames[4268] = decodeString(9301,-11151);
    classNames[4269] = decodeString(9300,18909);
    classNames[4270] = decodeString(9303,18950);
    classNames[4271] = decodeString(9302,3424);
    classNames[4272] = decodeString(9289,11611);
    classNames[4273] = decodeString(9288,12422);
    classNames[4274] = decodeString(9291,28948);
    classNames[4275] = decodeString(9290,-7968);
    classNames[4276] = decodeString(9293,-30128);
    classNames[4277] = decodeString(9292,23548);
    classNames[4278] = decodeString(9295,-12664);
    classNames[4279] = decodeString(9294,22159);
    classNames[4280] = decodeString(9281,-1079);
    classNames[4281] = decodeString(9280,-28333);
    classNames[4282] = decodeString(9283,-3432);
    classNames[4283] = decodeString(9282,-3522);
    classNames[4284] = decodeString(9285,-26926);
    classNames[4285] = decodeString(9284,25057);
    classNames[4286] = decodeString(9287,-24999);
    classNames[4287] = decodeString(9286,19935);
    classNames[4288] = decodeString(9273,2919);
    classNames[4289] = decodeString(9272,-17735);
    classNames[4290] = decodeString(9275,-5997);
    classNames[4291] = decodeString(9274,10740);
    classNames[4292] = decodeString(9277,-22101);
    classNames[4293] = decodeString(9276,-183);
    classNames[4294] = decodeString(9279,15439);
    classNames[4295] = decodeString(9278,-12954);
    classNames[4296] = decodeString(9265,-3730);
    classNames[4297] = decodeString(9264,12298);
    classNames[4298] = decodeString(9267,-21722);
    classNames[4299] = decodeString(9266,-23445);
    classNames[4300] = decodeString(9269,14798);
    classNames[4301] = decodeString(9268,12505);
    classNames[4302] = decodeString(9271,3950);
    classNames[4303] = decodeString(9270,18176);
    classNames[4304] = decodeString(9257,-30510);
    classNames[4305] = decodeString(9256,-31509);
    classNames[4306] = decodeString(9259,7128);
    classNames[4307] = decodeString(9258,-10213);
    classNames[4308] = decodeString(9261,-18206);
    classNames[4309] = decodeString(9260,-25368);
    classNames[4310] = decodeString(9263,-9714);
    classNames[4311] = decodeString(9262,19135);
    classNames[4312] = decodeString(9249,20099);
    classNames[4313] = decodeString(9248,-31631);
    classNames[4314] = decodeString(9251,-15962);
    classNames[4315] = decodeString(9250,-27380);
    classNames[4316] = decodeString(9253,-31567);
    classNames[4317] = decodeString(9252,21670);
    classNames[4318] = decodeString(9255,6637);
    classNames[4319] = decodeString(9254,-21184);
    classNames[4320] = decodeString(9241,24897);
    classNames[4321] = decodeString(9240,-30944);
    classNames[4322] = decodeString(9243,-30321);
    classNames[4323] = decodeString(9242,11372);
    classNames[4324] = decodeString(9245,-786);
    classNames[4325] = decodeString(9244,22059);
    classNames[4326] = decodeString(9247,26903);
    classNames[4327] = decodeString(9246,16192);
    classNames[4328] = decodeString(9233,-29118);
    classNames[4329] = decodeString(9232,-1831);
    classNames[4330] = decodeString(9235,-11535);
    classNames[4331] = decodeString(9234,10878);
    classNames[4332] = decodeString(9237,-28062);
    classNames[4333] = decodeString(9236,14838);
    classNames[4334] = decodeString(9239,-16555);
    classNames[4335] = decodeString(9238,18708);
    classNames[4336] = decodeString(9225,5069);
    classNames[4337] = decodeString(9224,-8706);
    classNames[4338] = decodeString(9227,9228);
    classNames[4339] = decodeString(9226,-5095);
    classNames[4340] = decodeString(9229,-32235);
    classNames[4341] = decodeString(9228,19570);
    classNames[4342] = decodeString(9231,19600);
    classNames[4343] = decodeString(9230,-30647);
    classNames[4344] = decodeString(9217,-13053);
    classNames[4345] = decodeString(9216,-1212);
    classNames[4346] = decodeString(9219,-19058);
    classNames[4347] = decodeString(9218,-32461);
    classNames[4348] = decodeString(9221,-2713);
    classNames[4349] = decodeString(9220,7055);
    classNames[4350] = decodeString(9223,31194);
    classNames[4351] = decodeString(9222,-990);
    // Last block: 9721 ^ 13561 = 4352, matching this slot.
    classNames[4352] = decodeString(9721,31794);
    classNames[4353] = decodeString(9720,21645);
    classNames[4354] = decodeString(9723,32462);
    classNames[4355] = decodeString(9722,-25811);
    classNames[4356] = decodeString(9725,2222);
    classNames[4357] = decodeString(9724,-17124);
    classNames[4358] = decodeString(9727,11920);
    classNames[4359] = decodeString(9726,-14166);
    classNames[4360] = decodeString(9713,17260);
    classNames[4361] = decodeString(9712,1916);
    classNames[4362] = decodeString(9715,31227);
    classNames[4363] = decodeString(9714,12886);
    classNames[4364] = decodeString(9717,-14261);
    classNames[4365] = decodeString(9716,7996);
    classNames[4366] = decodeString(9719,-333);
    classNames[4367] = decodeString(9718,6076);
    classNames[4368] = decodeString(9705,21177);
    classNames[4369] = decodeString(9704,9789);
    classNames[4370] = decodeString(9707,-22022);
    classNames[4371] = decodeString(9706,-6950);
    classNames[4372] = decodeString(9709,6232);
    classNames[4373] = decodeString(9708,-20288);
    classNames[4374] = decodeString(9711,-22365);
    classNames[4375] = decodeString(9710,13716);
    classNames[4376] = decodeString(9697,-14527);
    classNames[4377] = decodeString(9696,-1122);
    classNames[4378] = decodeString(9699,-13482);
    classNames[4379] = decodeString(9698,4595);
    classNames[4380] = decodeString(9701,29850);
    classNames[4381] = decodeString(9700,-2528);
    classNames[4382] = decodeString(9703,7958);
    classNames[4383] = decodeString(9702,-21376);
    classNames[4384] = decodeString(9689,18472);
    classNames[4385] = decodeString(9688,-12676);
    classNames[4386] = decodeString(9691,-30748);
    classNames[4387] = decodeString(9690,18546);
    classNames[4388] = decodeString(9693,17571);
    classNames[4389] = decodeString(9692,-1165);
    classNames[4390] = decodeString(9695,-8535);
    classNames[4391] = decodeString(9694,1066);
    classNames[4392] = decodeString(9681,1640);
    classNames[4393] = decodeString(9680,2945);
    classNames[4394] = decodeString(9683,-15963);
    classNames[4395] = decodeString(9682,13992);
    classNames[4396] = decodeString(9685,-25683);
    classNames[4397] = decodeString(9684,-13997);
    classNames[4398] = decodeString(9687,-15234);
    classNames[4399] = decodeString(9686,-28898);
    classNames[4400] = decodeString(9673,-16397);
    classNames[4401] = decodeString(9672,17238);
    classNames[4402] = decodeString(9675,-22853);
    classNames[4403] = decodeString(9674,2177);
    classNames[4404] = decodeString(9677,-18934);
    classNames[4405] = decodeString(9676,19923);
    classNames[4406] = decodeString(9679,29304);
    classNames[4407] = decodeString(9678,-607);
    classNames[4408] = decodeString(9665,18527);
    classNames[4409] = decodeString(9664,-8215);
    classNames[4410] = decodeString(9667,15915);
    classNames[4411] = decodeString(9666,455);
    classNames[4412] = decodeString(9669,-31704);
    classNames[4413] = decodeString(9668,27926);
    classNames[4414] = decodeString(9671,17205);
    classNames[4415] = decodeString(9670,-6800);
    classNames[4416] = decodeString(9657,-22130);
    classNames[4417] = decodeString(9656,24728);
    classNames[4418] = decodeString(9659,-7864);
    classNames[4419] = decodeString(9658,-13388);
    classNames[4420] = decodeString(9661,30800);
    classNames[4421] = decodeString(9660,-27835);
    classNames[4422] = decodeString(9663,26147);
    classNames[4423] = decodeString(9662,-29691);
    classNames[4424] = decodeString(9649,31222);
    classNames[4425] = decodeString(9648,7425);
    classNames[4426] = decodeString(9651,17344);
    classNames[4427] = decodeString(9650,21701);
    classNames[4428] = decodeString(9653,5318);
    classNames[4429] = decodeString(9652,-15967);
    classNames[4430] = decodeString(9655,2281);
    classNames[4431] = decodeString(9654,22980);
    classNames[4432] = decodeString(9641,-3156);
    classNames[4433] = decodeString(9640,11864);
    classNames[4434] = decodeString(9643,6691);
    classNames[4435] = decodeString(9642,-27012);
    classNames[4436] = decodeString(9645,-20514);
    classNames[4437] = decodeString(9644,-30738);
    classNames[4438] = decodeString(9647,27499);
    classNames[4439] = decodeString(9646,25455);
    classNames[4440] = decodeString(9633,541);
    classNames[4441] = decodeString(9632,16219);
    classNames[4442] = decodeString(9635,-14297);
    classNames[4443] = decodeString(9634,23233);
    classNames[4444] = decodeString(9637,-23205);
    classNames[4445] = decodeString(9636,-31087);
    classNames[4446] = decodeString(9639,-29052);
    classNames[4447] = decodeString(9638,-21597);
    classNames[4448] = decodeString(9625,-8012);
    classNames[4449] = decodeString(9624,19474);
    classNames[4450] = decodeString(9627,11723);
    classNames[4451] = decodeString(9626,22240);
    classNames[4452] = decodeString(9629,-23568);
    classNames[4453] = decodeString(9628,12740);
    classNames[4454] = decodeString(9631,15500);
    classNames[4455] = decodeString(9630,827);
    classNames[4456] = decodeString(9617,-30656);
    classNames[4457] = decodeString(9616,4211);
    classNames[4458] = decodeString(9619,19649);
    classNames[4459] = decodeString(9618,26393);
    classNames[4460] = decodeString(9621,-13861);
    classNames[4461] = decodeString(9620,-16934);
    classNames[4462] = decodeString(9623,23304);
    classNames[4463] = decodeString(9622,-31604);
    classNames[4464] = decodeString(9609,17960);
    classNames[4465] = decodeString(9608,32135);
    classNames[4466] = decodeString(9611,-1175);
    classNames[4467] = decodeString(9610,18715);
    classNames[4468] = decodeString(9613,21298);
    classNames[4469] = decodeString(9612,-24484);
    classNames[4470] = decodeString(9615,-32548);
    classNames[4471] = decodeString(9614,23124);
    classNames[4472] = decodeString(9601,-11176);
    classNames[4473] = decodeString(9600,-22084);
    classNames[4474] = decodeString(9603,-7061);
    classNames[4475] = decodeString(9602,-21682);
    classNames[4476] = decodeString(9605,-646);
    classNames[4477] = decodeString(9604,29655);
    classNames[4478] = decodeString(9607,9671);
    classNames[4479] = decodeString(9606,-16615);
    classNames[4480] = decodeString(9593,-23718);
    classNames[4481] = decodeString(9592,-18639);
    classNames[4482] = decodeString(9595,-14674);
    classNames[4483] = decodeString(9594,-32319);
    classNames[4484] = decodeString(9597,22467);
    classNames[4485] = decodeString(9596,-26254);
    classNames[4486] = decodeString(9599,3344);
    classNames[4487] = decodeString(9598,19007);
    classNames[4488] = decodeString(9585,-20111);
    classNames[4489] = decodeString(9584,22999);
    classNames[4490] = decodeString(9587,-27781);
    classNames[4491] = decodeString(9586,10373);
    classNames[4492] = decodeString(9589,-23561);
    classNames[4493] = decodeString(9588,-1199);
    classNames[4494] = decodeString(9591,29811);
    classNames[4495] = decodeString(9590,-6107);
    classNames[4496] = decodeString(9577,6562);
    classNames[4497] = decodeString(9576,11249);
    classNames[4498] = decodeString(9579,18980);
    classNames[4499] = decodeString(9578,12033);
    classNames[4500] = decodeString(9581,5256);
    classNames[4501] = decodeString(9580,-13428);
    classNames[4502] = decodeString(9583,15058);
    classNames[4503] = decodeString(9582,2005);
    classNames[4504] = decodeString(9569,-11835);
    classNames[4505] = decodeString(9568,-17645);
    classNames[4506] = decodeString(9571,-32412);
    classNames[4507] = decodeString(9570,-32691);
    classNames[4508] = decodeString(9573,18753);
    classNames[4509] = decodeString(9572,-4845);
    classNames[4510] = decodeString(9575,-16170);
    classNames[4511] = decodeString(9574,-28719);
    classNames[4512] = decodeString(9561,-1648);
    classNames[4513] = decodeString(9560,30459);
    classNames[4514] = decodeString(9563,15554);
    classNames[4515] = decodeString(9562,-26626);
    classNames[4516] = decodeString(9565,-8082);
    // Final slot: 9564 ^ 13561 = 4517.
    classNames[4517] = decodeString(9564,-7391);
  }

    /** Packs any other mix of arguments (002's callers) in call order. */
    public static Object[] packArgs(Object... args) {
        // Returns the array the call supplies, not a copy: for a spread-out call the compiler
        // builds a new array, but packArgs(existingArray) returns existingArray itself, so writes
        // to the result change it, and packArgs(null) returns null. Fixed-arity overloads are
        // tried first, so this form runs only when none of them applies.
        return args;
    }

    /**
     * Reference, Long, two Integers: packArgs(o, 1L, 2, 3) gives {o, Long 1, Integer 2, Integer
     * 3}.
     */
    public static Object[] packArgs(Object arg0, long arg1, int arg2, int arg3) {
        return new Object[] {
            arg0, Long.valueOf(arg1), Integer.valueOf(arg2), Integer.valueOf(arg3)
        };
    }

    /**
     * Character, Long, reference, Integer: packArgs('c', 1L, o, 2) gives {'c', Long 1, o, Integer
     * 2}.
     */
    public static Object[] packArgs(char arg0, long arg1, Object arg2, int arg3) {
        return new Object[] {
            Character.valueOf(arg0), Long.valueOf(arg1), arg2, Integer.valueOf(arg3)
        };
    }

    /**
     * Reference, Character, Long, two Integers: five elements in parameter order.
     */
    public static Object[] packArgs(Object arg0, char arg1, long arg2, int arg3, int arg4) {
        return new Object[] {
            arg0, Character.valueOf(arg1), Long.valueOf(arg2), Integer.valueOf(arg3), Integer.valueOf(arg4)
        };
    }

    /**
     * Long, Boolean, reference: packArgs(1L, true, o) gives {Long 1, Boolean.TRUE, o}.
     */
    public static Object[] packArgs(long arg0, boolean arg1, Object arg2) {
        return new Object[] {
            Long.valueOf(arg0), Boolean.valueOf(arg1), arg2
        };
    }

    /**
     * Reference, Long, three references, Boolean at 5: packArgs(a, 1L, b, c, d, false) gives {a,
     * Long 1, b, c, d, FALSE}.
     */
    public static Object[] packArgs(Object arg0, long arg1, Object arg2, Object arg3, Object arg4, boolean arg5) {
        return new Object[] {
            arg0, Long.valueOf(arg1), arg2, arg3, arg4, Boolean.valueOf(arg5)
        };
    }
}
