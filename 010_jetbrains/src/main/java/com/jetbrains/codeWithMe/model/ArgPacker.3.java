package com.jetbrains.codeWithMe.model;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Resolves Class, Field and Method objects from descriptors kept in parallel tables, and caches
 * each result in place. It also builds Object arrays from mixed primitive and reference arguments.
 */
public class ArgPacker {
    /**
     * Each slot holds a String until its entry is first resolved, then the resolved Class, Field
     * or Method. The shown code reads the String only as a sign that the entry is not yet
     * resolved.
     */
    private static final Object[] encodedStrings;

    /**
     * Indexed like encodedStrings. A class entry holds a plain class name; a field or method entry
     * holds a '\b'-separated descriptor.
     */
    private static final String[] classNames;

    private static final String[] encodedStrings2;

    private static final String[] decodedStrings;
  
    /**
     * Returns the class for an entry, loading it by name on first use. The Class is then cached in
     * encodedStrings, so later calls skip Class.forName. The index comes from decodeString on the
     * two keys; nested lookups pass a base-36 key and 0.
     */
    private static Class resolveClass(long l, long l1) {
        Class cl = null;
        int argIndex = decodeString(l, l1);
        Object arg_0 = encodedStrings[argIndex];
        try {
            if(arg_0 instanceof String) {
                // Any loading failure, such as ClassNotFoundException, is rethrown unchecked with
                // only the exception's text as the message.
                cl = Class.forName(classNames[argIndex]);
                encodedStrings[argIndex] = cl;
                return cl;
            }
        }
        catch(Exception e) {
            throw new RuntimeException(e.toString());
        }
        // Reached when the slot is already resolved. A slot holding anything other than a String
        // or a Class fails here with ClassCastException.
        cl = (Class)arg_0;
        return cl;
    }

    /**
     * Looks only at fields declared directly on cl, of any visibility. The type must be the
     * identical Class, so a field declared with a subtype or supertype of fldType does not match.
     * Returns null when nothing matches.
     */
    private static Field findDeclaredField(Class cl, String fldName, Class fldType) {
        Field[] fields = cl.getDeclaredFields();
        int i = 0;
        for(int i1 = fields.length; i < i1; i++) {
            Field field = fields[i];
            if(field.getName().equals(fldName)) {
                if(field.getType() == fldType)
                    return field;
            }
        }
        return null;
    }

    /**
     * Searches cl, then its interfaces depth-first in declaration order. Superclasses are not
     * visited here. Returns null when nothing matches.
     */
    private static Field findField(Class cl, String fldName, Class fldType) {
        Field field = findDeclaredField(cl, fldName, fldType);
        if(field != null)
            return field;
        Class[] interfaces = cl.getInterfaces();
        if(interfaces != null) {
            int i = 0;
            for(int i1 = interfaces.length; i < i1; i++) {
                cl = interfaces[i];
                field = findField(cl, fldName, fldType);
                if(field != null)
                    return field;
            }
    
        }
        return null;
    }

    /**
     * Returns the field for an entry, resolving and caching it on the first call. At each level it
     * checks fields declared on the class, then its interfaces recursively, then moves to the
     * superclass, and it stops after java.lang.Object. When nothing matches it throws
     * RuntimeException with a NoSuchFieldException message.
     */
    public static Field resolveField(long l, long l2) {
        int argIndex = decodeString(l, l2);
        Object fld = encodedStrings[argIndex];
        if(fld instanceof String) {
            Class cl = null;
            Class cl1 = null;
            Class cl2 = null;
            // owner class key, field name and field type key (base 36), separated by '\b'
            String descriptor = classNames[argIndex];
            // The descriptor must contain two '\b' characters. With fewer, indexOf returns -1 and
            // substring throws.
            int idxFromClsName = 0;
            idxFromClsName = descriptor.indexOf('\b');
            // Keys are base 36, so "z" parses to 35 and "10" to 36.
            cl = resolveClass(Long.parseLong(descriptor.substring(0, idxFromClsName), 36), 0L);
            int idxToClsName = idxFromClsName + 1;
            idxFromClsName = descriptor.indexOf('\b', idxToClsName);
            String fldName = descriptor.substring(idxToClsName, idxFromClsName);
            int idxFromFldClsName = idxFromClsName + 1;
            // The type key runs to the end of the descriptor, with no trailing '\b'.
            cl1 = resolveClass(Long.parseLong(descriptor.substring(idxFromFldClsName), 36), 0L);
            cl2 = cl;
            while(true) {
                fld = findDeclaredField(cl2, fldName, cl1);
                if (fld != null) {
                    encodedStrings[argIndex] = fld;
                    return (Field)fld;
                }
                // Interfaces are tried before the superclass, so an interface field beats a
                // superclass field with the same name and type.
                Class[] interfaces = cl2.getInterfaces();
                if (interfaces != null) {
                    int i = 0;
                    for (int i1 = interfaces.length; i < i1; ++i) {
                        fld = findField(interfaces[i], fldName, cl1);
                        if (fld != null) {
                            encodedStrings[argIndex] = fld;
                            return (Field)fld;
                        }
                    }
                }
                // Compared by name, so the walk stops once Object itself has been searched.
                if (cl2.getName().equals("java.lang.Object")) {
                    break;
                }
                // Interfaces and primitive types have no superclass. The walk then continues with
                // the class stored under a fixed key.
                if ((cl2 = cl2.getSuperclass()) == null) {
                    cl2 = resolveClass(109478958810109L, 0L);
                }
            }
            // The message lists the owner class, field type and field name in that order,
            // separated by spaces.
            StringBuffer sb = new StringBuffer();
            sb.append("NoSuchFieldException in ").append(cl.getName()).append(' ').append(cl1.getName()).append(' ').append(fldName);
            throw new RuntimeException(sb.toString());
        }
        // An already-resolved slot is returned without any lookup.
        return (Field)fld;
    }

    /**
     * Matches the name, the identical return type, the parameter count, and each parameter type by
     * identity, with no widening or subtype matching. Only methods declared directly on cl are
     * checked, of any visibility. Returns null when none match.
     */
    private static Method findDeclaredMethod(Class cl, String methodName, Class retType, int nArgs, Class args[]) {
        Method[] methods = cl.getDeclaredMethods();
        int i = 0;
        for(int i1 = methods.length; i < i1; i++) {
            Method method = methods[i];
            if(!method.getName().equals(methodName))
                continue;
            if(method.getReturnType() != retType)
                continue;
            Class[] argTypes = method.getParameterTypes();
            if(argTypes.length != nArgs)
                continue;
            boolean flag = false;
            // Stops at the first position whose type differs, leaving flag true. With nArgs of 0
            // the loop never runs and the method matches.
            for(int j = 0; j < nArgs && !(flag = argTypes[j] != args[j]); j++);
            if(!flag)
                return method;
        }
        return null;
    }

    /**
     * Searches cl, then its interfaces depth-first in declaration order, and never superclasses.
     * Returns null when nothing matches.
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
     * Returns the method for an entry, resolving and caching it on the first call. When no match
     * exists it throws RuntimeException with a NoSuchMethodException message.
     */
    public static Method resolveMethod(long l, long l1) {
        int argIndex = decodeString(l, l1);
        Object arg_0 = encodedStrings[argIndex];
        if(arg_0 instanceof String) {
            Class cl = null;
            Class[] params = null;
            Class retType = null;
            
            // owner class key, method name, then parameter type keys and return type key (base 36), each followed by '\b'
            String descriptor = classNames[argIndex];
            int idxFromClsStr = 0;
            idxFromClsStr = descriptor.indexOf('\b');
            cl = resolveClass(Long.parseLong(descriptor.substring(0, idxFromClsStr), 36), 0L);
            int idxToClsStr = idxFromClsStr + 1;
            idxFromClsStr = descriptor.indexOf('\b', idxToClsStr);
            String methodName = descriptor.substring(idxToClsStr, idxFromClsStr);
            
            // Counts the '\b' characters after the one that ends the name, one per type key. For
            // "a\bfoo\bb\bc\b" the count is 2: nArgs is 2, with one parameter of type key b and
            // return type key c.
            int nArgs = -1;
            int idxFromNArgs = idxFromClsStr;
            do {
                nArgs++;
                idxFromNArgs++;
            } while((idxFromNArgs = descriptor.indexOf('\b', idxFromNArgs)) > -1);
            
            // The last key is the return type, so params has nArgs - 1 slots. At least the return
            // type key must follow the name; otherwise nArgs is 0 and the array size is negative.
            params = new Class[nArgs - 1];
            int j = 0;
            for(int i = idxFromClsStr + 1; j < nArgs; ) {
                int cls1 = descriptor.indexOf('\b', i);
                // Every key is resolved into retType, so only the last one stays there. All keys
                // but the last are also copied into params.
                retType = resolveClass(Long.parseLong(descriptor.substring(i, cls1), 36), 0L);
                if(j < nArgs - 1)
                    params[j] = retType;
                j++;
                i = cls1 + 1;
            }
            // First pass: declared methods along the superclass chain only. Interfaces are
            // searched in a second pass, so a method declared on any class in the chain wins over
            // one from an interface.
            Class cls2 = cl;
            do {
                arg_0 = findDeclaredMethod(cls2, methodName, retType, nArgs - 1, params);
                if(arg_0 != null) {
                    encodedStrings[argIndex] = arg_0;
                    return (Method)arg_0;
                }
                if(cls2.getName().equals("java.lang.Object"))
                    break;
                if((cls2 = cls2.getSuperclass()) != null)
                    continue;
                resolveClass(109478958810109L, 0L);
                // When the chain ends without reaching Object, the first pass ends here.
                break;
            } while(true);
            // Second pass: the interfaces of each class in the chain, from the owner upward, each
            // searched depth-first.
            cls2 = cl;
            do {
                Class[] interfaces;
                if((interfaces = cls2.getInterfaces()) != null) {
                    int k = 0;
                    for(int count = interfaces.length; k < count; k++) {
                        arg_0 = findMethod(interfaces[k], methodName, retType, nArgs - 1, params);
                        if(arg_0 != null) {
                            encodedStrings[argIndex] = arg_0;
                            return (Method)arg_0;
                        }
                    }

                }
                if(cls2.getName().equals("java.lang.Object"))
                    break;
                if((cls2 = cls2.getSuperclass()) != null)
                    continue;
                // Interfaces and primitive types have no superclass. The walk then continues with
                // the class stored under a fixed key.
                cls2 = resolveClass(109478958810109L, 0L);
            } while(true);
            StringBuffer sb = new StringBuffer();
            // Message layout is owner, return type, name, then parameter type names in
            // parentheses, e.g. "NoSuchMethodException in A R m(P1, P2)".
            sb.append("NoSuchMethodException in ").append(cl.getName()).append(' ').append(retType.getName()).append(' ').append(methodName).append('(');
            j = 0;
            for(int m = nArgs - 1; j < m;) {
                sb.append(params[j].getName());
                // The separator goes only between names, never after the last one.
                if(++j < m)
                    sb.append(", ");
            }

            sb.append(')');
            throw new RuntimeException(sb.toString());
        }
        // An already-resolved slot is returned without any lookup.
        return (Method)arg_0;
    }


    /**
     * Each packArgs overload returns a new array with one element per parameter, in parameter
     * order. Primitives are boxed by their own wrapper, and null references are stored as they
     * are. Java picks the overload from the static argument types, so positions and wrapper types
     * follow the caller's declared types.
     */
    public static Object[] packArgs(Object arg0) {
        return new Object[] {
            arg0
        };
    }

    /**
     * char values are stored as Character, so readers must cast to Character rather than Integer.
     */
    public static Object[] packArgs(Object arg0, char arg1, long arg2) {
        return new Object[] {
            arg0, Character.valueOf(arg1), Long.valueOf(arg2)
        };
    }

    public static Object[] packArgs(long arg0, Object arg1) {
        return new Object[] {
            Long.valueOf(arg0), arg1
        };
    }

    /**
     * Chosen only for a long argument. An int argument selects the int overload instead and yields
     * an Integer, not a Long.
     */
    public static Object[] packArgs(long arg0) {
        return new Object[] {
            Long.valueOf(arg0)
        };
    }

    /**
     * Returns a fresh zero-length array, never null.
     */
    public static Object[] packArgs() {
        return new Object[0];
    }

    public static Object[] packArgs(Object arg0, Object arg1) {
        return new Object[] {
            arg0, arg1
        };
    }

    /**
     * An int argument lands here and is boxed as Integer. Code reading the element as Long would
     * fail with ClassCastException.
     */
    public static Object[] packArgs(int arg0) {
        return new Object[] {
            Integer.valueOf(arg0)
        };
    }

    public static Object[] packArgs(boolean arg0) {
        return new Object[] {
            Boolean.valueOf(arg0)
        };
    }

    public static Object[] packArgs(char arg0, Object arg1, long arg2) {
        return new Object[] {
            Character.valueOf(arg0), arg1, Long.valueOf(arg2)
        };
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, long arg5) {
        return new Object[] {
            arg0, arg1, arg2, arg3, arg4, Long.valueOf(arg5)
        };
    }

    public static Object[] packArgs(Object arg0, Object arg1, long arg2, Object arg3) {
        return new Object[] {
            arg0, arg1, Long.valueOf(arg2), arg3
        };
    }

    public static Object[] packArgs(long arg0, Object arg1, Object arg2) {
        return new Object[] {
            Long.valueOf(arg0), arg1, arg2
        };
    }

    public static Object[] packArgs(long arg0, long arg1) {
        return new Object[] {
            Long.valueOf(arg0), Long.valueOf(arg1)
        };
    }

    public static Object[] packArgs(Object arg0, Object arg1, long arg2) {
        return new Object[] {
            arg0, arg1, Long.valueOf(arg2)
        };
    }

    public static Object[] packArgs(Object arg0, long arg1) {
        return new Object[] {
            arg0, Long.valueOf(arg1)
        };
    }

    public static Object[] packArgs(Object arg0, long arg1, Object arg2) {
        return new Object[] {
            arg0, Long.valueOf(arg1), arg2
        };
    }

    public static Object[] packArgs(char arg0, long arg1) {
        return new Object[] {
            Character.valueOf(arg0), Long.valueOf(arg1)
        };
    }

    public static Object[] packArgs(Object arg0, long arg1, Object arg2, Object arg3) {
        return new Object[] {
            arg0, Long.valueOf(arg1), arg2, arg3
        };
    }

    public static Object[] packArgs(char arg0, long arg1, Object arg2) {
        return new Object[] {
            Character.valueOf(arg0), Long.valueOf(arg1), arg2
        };
    }

    public static Object[] packArgs(boolean arg0, long arg1) {
        return new Object[] {
            Boolean.valueOf(arg0), Long.valueOf(arg1)
        };
    }

    public static Object[] packArgs(Object arg0, boolean arg1) {
        return new Object[] {
            arg0, Boolean.valueOf(arg1)
        };
    }

    public static Object[] packArgs(Object arg0, int arg1, Object arg2) {
        return new Object[] {
            arg0, Integer.valueOf(arg1), arg2
        };
    }

    public static Object[] packArgs(Object arg0, Object arg1, char arg2, long arg3) {
        return new Object[] {
            arg0, arg1, Character.valueOf(arg2), Long.valueOf(arg3)
        };
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, Object arg3, long arg4) {
        return new Object[] {
            arg0, arg1, arg2, arg3, Long.valueOf(arg4)
        };
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, long arg3) {
        return new Object[] {
            arg0, arg1, arg2, Long.valueOf(arg3)
        };
    }

    public static Object[] packArgs(char arg0, long arg1, Object arg2, Object arg3) {
        return new Object[] {
            Character.valueOf(arg0), Long.valueOf(arg1), arg2, arg3
        };
    }

    public static Object[] packArgs(long arg0, long arg1, Object arg2) {
        return new Object[] {
            Long.valueOf(arg0), Long.valueOf(arg1), arg2
        };
    }

    public static Object[] packArgs(char arg0, long arg1, boolean arg2) {
        return new Object[] {
            Character.valueOf(arg0), Long.valueOf(arg1), Boolean.valueOf(arg2)
        };
    }

    public static Object[] packArgs(Object arg0, Object arg1, long arg2, Object arg3, Object arg4) {
        return new Object[] {
            arg0, arg1, Long.valueOf(arg2), arg3, arg4
        };
    }

    public static Object[] packArgs(char arg0, Object arg1, boolean arg2, long arg3, boolean arg4) {
        return new Object[] {
            Character.valueOf(arg0), arg1, Boolean.valueOf(arg2), Long.valueOf(arg3), Boolean.valueOf(arg4)
        };
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, Object arg3, char arg4, long arg5) {
        return new Object[] {
            arg0, arg1, arg2, arg3, Character.valueOf(arg4), Long.valueOf(arg5)
        };
    }

    public static Object[] packArgs(Object arg0, long arg1, boolean arg2) {
        return new Object[] {
            arg0, Long.valueOf(arg1), Boolean.valueOf(arg2)
        };
    }

    public static Object[] packArgs(long arg0, boolean arg1) {
        return new Object[] {
            Long.valueOf(arg0), Boolean.valueOf(arg1)
        };
    }

    public static Object[] packArgs(Object arg0, long arg1, boolean arg2, boolean arg3) {
        return new Object[] {
            arg0, Long.valueOf(arg1), Boolean.valueOf(arg2), Boolean.valueOf(arg3)
        };
    }

    public static Object[] packArgs(boolean arg0, char arg1, long arg2) {
        return new Object[] {
            Boolean.valueOf(arg0), Character.valueOf(arg1), Long.valueOf(arg2)
        };
    }

    public static Object[] packArgs(int arg0, int arg1) {
        return new Object[] {
            Integer.valueOf(arg0), Integer.valueOf(arg1)
        };
    }

    public static Object[] packArgs(char arg0, Object arg1, Object arg2, long arg3) {
        return new Object[] {
            Character.valueOf(arg0), arg1, arg2, Long.valueOf(arg3)
        };
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, char arg3, long arg4, Object arg5, Object arg6) {
        return new Object[] {
            arg0, arg1, arg2, Character.valueOf(arg3), Long.valueOf(arg4), arg5, arg6
        };
    }

    public static Object[] packArgs(boolean arg0, Object arg1, long arg2) {
        return new Object[] {
            Boolean.valueOf(arg0), arg1, Long.valueOf(arg2)
        };
    }

    public static Object[] packArgs(long arg0, Object arg1, boolean arg2) {
        return new Object[] {
            Long.valueOf(arg0), arg1, Boolean.valueOf(arg2)
        };
    }

    public static Object[] packArgs(Object arg0, boolean arg1, long arg2, boolean arg3) {
        return new Object[] {
            arg0, Boolean.valueOf(arg1), Long.valueOf(arg2), Boolean.valueOf(arg3)
        };
    }

    public static Object[] packArgs(Object arg0, boolean arg1, long arg2) {
        return new Object[] {
            arg0, Boolean.valueOf(arg1), Long.valueOf(arg2)
        };
    }

    public static Object[] packArgs(Object arg0, char arg1, Object arg2, long arg3) {
        return new Object[] {
            arg0, Character.valueOf(arg1), arg2, Long.valueOf(arg3)
        };
    }

    public static Object[] packArgs(Object arg0, char arg1, long arg2, Object arg3) {
        return new Object[] {
            arg0, Character.valueOf(arg1), Long.valueOf(arg2), arg3
        };
    }

    public static Object[] packArgs(char arg0, long arg1, Object arg2, Object arg3, Object arg4) {
        return new Object[] {
            Character.valueOf(arg0), Long.valueOf(arg1), arg2, arg3, arg4
        };
    }

    public static Object[] packArgs(Object arg0, int arg1, Object arg2, long arg3, long arg4) {
        return new Object[] {
            arg0, Integer.valueOf(arg1), arg2, Long.valueOf(arg3), Long.valueOf(arg4)
        };
    }

    public static Object[] packArgs(long arg0, Object arg1, Object arg2, Object arg3) {
        return new Object[] {
            Long.valueOf(arg0), arg1, arg2, arg3
        };
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, long arg6, long arg7, boolean arg8) {
        return new Object[] {
            arg0, arg1, arg2, arg3, arg4, arg5, Long.valueOf(arg6), Long.valueOf(arg7), Boolean.valueOf(arg8)
        };
    }

    public static Object[] packArgs(Object arg0, Object arg1, int arg2, Object arg3, long arg4, Object arg5, long arg6) {
        return new Object[] {
            arg0, arg1, Integer.valueOf(arg2), arg3, Long.valueOf(arg4), arg5, Long.valueOf(arg6)
        };
    }

    public static Object[] packArgs(Object arg0, long arg1, Object arg2, int arg3, Object arg4, long arg5, Object arg6, Object arg7) {
        return new Object[] {
            arg0, Long.valueOf(arg1), arg2, Integer.valueOf(arg3), arg4, Long.valueOf(arg5), arg6, arg7
        };
    }

    public static Object[] packArgs(Object arg0, long arg1, Object arg2, Object arg3, int arg4) {
        return new Object[] {
            arg0, Long.valueOf(arg1), arg2, arg3, Integer.valueOf(arg4)
        };
    }

    public static Object[] packArgs(long arg0, Object arg1, Object arg2, boolean arg3, Object arg4) {
        return new Object[] {
            Long.valueOf(arg0), arg1, arg2, Boolean.valueOf(arg3), arg4
        };
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, long arg5, Object arg6) {
        return new Object[] {
            arg0, arg1, arg2, arg3, arg4, Long.valueOf(arg5), arg6
        };
    }

    public static Object[] packArgs(Object arg0, Object arg1, int arg2, long arg3) {
        return new Object[] {
            arg0, arg1, Integer.valueOf(arg2), Long.valueOf(arg3)
        };
    }

    public static Object[] packArgs(long arg0, Object arg1, Object arg2, Object arg3, Object arg4, int arg5) {
        return new Object[] {
            Long.valueOf(arg0), arg1, arg2, arg3, arg4, Integer.valueOf(arg5)
        };
    }

    public static Object[] packArgs(Object arg0, int arg1, long arg2) {
        return new Object[] {
            arg0, Integer.valueOf(arg1), Long.valueOf(arg2)
        };
    }

    public static Object[] packArgs(Object arg0, long arg1, Object arg2, Object arg3, Object arg4) {
        return new Object[] {
            arg0, Long.valueOf(arg1), arg2, arg3, arg4
        };
    }

    public static Object[] packArgs(Object arg0, long arg1, Object arg2, int arg3, Object arg4, long arg5, int arg6) {
        return new Object[] {
            arg0, Long.valueOf(arg1), arg2, Integer.valueOf(arg3), arg4, Long.valueOf(arg5), Integer.valueOf(arg6)
        };
    }

    public static Object[] packArgs(char arg0, Object arg1, Object arg2, int arg3, Object arg4, long arg5, Object arg6, long arg7) {
        return new Object[] {
            Character.valueOf(arg0), arg1, arg2, Integer.valueOf(arg3), arg4, Long.valueOf(arg5), arg6, Long.valueOf(arg7)
        };
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, Object arg3, long arg4, Object arg5) {
        return new Object[] {
            arg0, arg1, arg2, arg3, Long.valueOf(arg4), arg5
        };
    }

    public static Object[] packArgs(Object arg0, Object arg1, char arg2, long arg3, Object arg4, Object arg5, Object arg6, Object arg7) {
        return new Object[] {
            arg0, arg1, Character.valueOf(arg2), Long.valueOf(arg3), arg4, arg5, arg6, arg7
        };
    }

    public static Object[] packArgs(char arg0, Object arg1, Object arg2, long arg3, Object arg4) {
        return new Object[] {
            Character.valueOf(arg0), arg1, arg2, Long.valueOf(arg3), arg4
        };
    }

    public static Object[] packArgs(boolean arg0, boolean arg1, boolean arg2, int arg3) {
        return new Object[] {
            Boolean.valueOf(arg0), Boolean.valueOf(arg1), Boolean.valueOf(arg2), Integer.valueOf(arg3)
        };
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, Object arg3) {
        return new Object[] {
            arg0, arg1, arg2, arg3
        };
    }

    public static Object[] packArgs(char arg0, Object arg1, long arg2, Object arg3) {
        return new Object[] {
            Character.valueOf(arg0), arg1, Long.valueOf(arg2), arg3
        };
    }

    public static Object[] packArgs(char arg0, Object arg1, Object arg2, Object arg3, long arg4) {
        return new Object[] {
            Character.valueOf(arg0), arg1, arg2, arg3, Long.valueOf(arg4)
        };
    }

    public static Object[] packArgs(long arg0, Object arg1, Object arg2, long arg3, Object arg4, Object arg5) {
        return new Object[] {
            Long.valueOf(arg0), arg1, arg2, Long.valueOf(arg3), arg4, arg5
        };
    }

    public static Object[] packArgs(long arg0, Object arg1, Object arg2, long arg3, long arg4, Object arg5, Object arg6, Object arg7) {
        return new Object[] {
            Long.valueOf(arg0), arg1, arg2, Long.valueOf(arg3), Long.valueOf(arg4), arg5, arg6, arg7
        };
    }

    public static Object[] packArgs(Object arg0, long arg1, Object arg2, Object arg3, int arg4, long arg5, Object arg6, Object arg7, Object arg8) {
        return new Object[] {
            arg0, Long.valueOf(arg1), arg2, arg3, Integer.valueOf(arg4), Long.valueOf(arg5), arg6, arg7, arg8
        };
    }

    public static Object[] packArgs(Object arg0, int arg1) {
        return new Object[] {
            arg0, Integer.valueOf(arg1)
        };
    }

    public static Object[] packArgs(Object arg0, long arg1, long arg2, Object arg3) {
        return new Object[] {
            arg0, Long.valueOf(arg1), Long.valueOf(arg2), arg3
        };
    }

    public static Object[] packArgs(char arg0, Object arg1, boolean arg2, long arg3) {
        return new Object[] {
            Character.valueOf(arg0), arg1, Boolean.valueOf(arg2), Long.valueOf(arg3)
        };
    }

    public static Object[] packArgs(Object arg0, long arg1, long arg2) {
        return new Object[] {
            arg0, Long.valueOf(arg1), Long.valueOf(arg2)
        };
    }

    public static Object[] packArgs(Object arg0, char arg1, Object arg2, Object arg3, long arg4) {
        return new Object[] {
            arg0, Character.valueOf(arg1), arg2, arg3, Long.valueOf(arg4)
        };
    }

    public static Object[] packArgs(Object arg0, long arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        return new Object[] {
            arg0, Long.valueOf(arg1), arg2, arg3, arg4, arg5
        };
    }

    public static Object[] packArgs(Object arg0, Object arg1, boolean arg2, char arg3, Object arg4, Object arg5, Object arg6, long arg7) {
        return new Object[] {
            arg0, arg1, Boolean.valueOf(arg2), Character.valueOf(arg3), arg4, arg5, arg6, Long.valueOf(arg7)
        };
    }

    public static Object[] packArgs(Object arg0, Object arg1, char arg2, long arg3, Object arg4) {
        return new Object[] {
            arg0, arg1, Character.valueOf(arg2), Long.valueOf(arg3), arg4
        };
    }

    public static Object[] packArgs(char arg0, boolean arg1, long arg2, Object arg3) {
        return new Object[] {
            Character.valueOf(arg0), Boolean.valueOf(arg1), Long.valueOf(arg2), arg3
        };
    }

    public static Object[] packArgs(Object arg0, boolean arg1, Object arg2, Object arg3, long arg4) {
        return new Object[] {
            arg0, Boolean.valueOf(arg1), arg2, arg3, Long.valueOf(arg4)
        };
    }

    public static Object[] packArgs(char arg0, boolean arg1, long arg2) {
        return new Object[] {
            Character.valueOf(arg0), Boolean.valueOf(arg1), Long.valueOf(arg2)
        };
    }

    public static Object[] packArgs(int arg0, long arg1) {
        return new Object[] {
            Integer.valueOf(arg0), Long.valueOf(arg1)
        };
    }

    public static Object[] packArgs(Object arg0, Object arg1, int arg2, boolean arg3, boolean arg4, long arg5) {
        return new Object[] {
            arg0, arg1, Integer.valueOf(arg2), Boolean.valueOf(arg3), Boolean.valueOf(arg4), Long.valueOf(arg5)
        };
    }

    public static Object[] packArgs(int arg0, Object arg1) {
        return new Object[] {
            Integer.valueOf(arg0), arg1
        };
    }

    public static Object[] packArgs(Object arg0, Object arg1, char arg2, long arg3, boolean arg4) {
        return new Object[] {
            arg0, arg1, Character.valueOf(arg2), Long.valueOf(arg3), Boolean.valueOf(arg4)
        };
    }

    public static Object[] packArgs(boolean arg0, boolean arg1) {
        return new Object[] {
            Boolean.valueOf(arg0), Boolean.valueOf(arg1)
        };
    }

    public static Object[] packArgs(Object arg0, char arg1, Object arg2, Object arg3, Object arg4, long arg5) {
        return new Object[] {
            arg0, Character.valueOf(arg1), arg2, arg3, arg4, Long.valueOf(arg5)
        };
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, long arg3, boolean arg4, long arg5) {
        return new Object[] {
            arg0, arg1, arg2, Long.valueOf(arg3), Boolean.valueOf(arg4), Long.valueOf(arg5)
        };
    }

    public static Object[] packArgs(long arg0, boolean arg1, boolean arg2) {
        return new Object[] {
            Long.valueOf(arg0), Boolean.valueOf(arg1), Boolean.valueOf(arg2)
        };
    }

    public static Object[] packArgs(boolean arg0, long arg1, boolean arg2) {
        return new Object[] {
            Boolean.valueOf(arg0), Long.valueOf(arg1), Boolean.valueOf(arg2)
        };
    }

    public static Object[] packArgs(char arg0, Object arg1, boolean arg2, Object arg3, long arg4) {
        return new Object[] {
            Character.valueOf(arg0), arg1, Boolean.valueOf(arg2), arg3, Long.valueOf(arg4)
        };
    }

    public static Object[] packArgs(int arg0, char arg1, long arg2) {
        return new Object[] {
            Integer.valueOf(arg0), Character.valueOf(arg1), Long.valueOf(arg2)
        };
    }

    public static Object[] packArgs(long arg0, Object arg1, Object arg2, Object arg3, boolean arg4) {
        return new Object[] {
            Long.valueOf(arg0), arg1, arg2, arg3, Boolean.valueOf(arg4)
        };
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2) {
        return new Object[] {
            arg0, arg1, arg2
        };
    }

    public static Object[] packArgs(Object arg0, Object arg1, char arg2, long arg3, Object arg4, Object arg5) {
        return new Object[] {
            arg0, arg1, Character.valueOf(arg2), Long.valueOf(arg3), arg4, arg5
        };
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, long arg3, Object arg4) {
        return new Object[] {
            arg0, arg1, arg2, Long.valueOf(arg3), arg4
        };
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, long arg3, boolean arg4, Object arg5, boolean arg6, Object arg7, boolean arg8) {
        return new Object[] {
            arg0, arg1, arg2, Long.valueOf(arg3), Boolean.valueOf(arg4), arg5, Boolean.valueOf(arg6), arg7, Boolean.valueOf(arg8)
        };
    }

    public static Object[] packArgs(long arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        return new Object[] {
            Long.valueOf(arg0), arg1, arg2, arg3, arg4
        };
    }

    public static Object[] packArgs(long arg0, long arg1, long arg2) {
        return new Object[] {
            Long.valueOf(arg0), Long.valueOf(arg1), Long.valueOf(arg2)
        };
    }

    public static Object[] packArgs(char arg0, Object arg1, long arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) {
        return new Object[] {
            Character.valueOf(arg0), arg1, Long.valueOf(arg2), arg3, arg4, arg5, arg6, arg7
        };
    }

    public static Object[] packArgs(Object arg0, long arg1, Object arg2, Object arg3, Object arg4, int arg5, Object arg6, long arg7) {
        return new Object[] {
            arg0, Long.valueOf(arg1), arg2, arg3, arg4, Integer.valueOf(arg5), arg6, Long.valueOf(arg7)
        };
    }

    public static Object[] packArgs(long arg0, Object arg1, boolean arg2, boolean arg3) {
        return new Object[] {
            Long.valueOf(arg0), arg1, Boolean.valueOf(arg2), Boolean.valueOf(arg3)
        };
    }

    public static Object[] packArgs(Object arg0, Object arg1, boolean arg2) {
        return new Object[] {
            arg0, arg1, Boolean.valueOf(arg2)
        };
    }

    public static Object[] packArgs(Object arg0, Object arg1, boolean arg2, Object arg3, long arg4) {
        return new Object[] {
            arg0, arg1, Boolean.valueOf(arg2), arg3, Long.valueOf(arg4)
        };
    }

    public static Object[] packArgs(Object arg0, long arg1, Object arg2, boolean arg3, Object arg4) {
        return new Object[] {
            arg0, Long.valueOf(arg1), arg2, Boolean.valueOf(arg3), arg4
        };
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, boolean arg3, long arg4) {
        return new Object[] {
            arg0, arg1, arg2, Boolean.valueOf(arg3), Long.valueOf(arg4)
        };
    }

    public static Object[] packArgs(Object arg0, Object arg1, boolean arg2, long arg3, Object arg4, Object arg5) {
        return new Object[] {
            arg0, arg1, Boolean.valueOf(arg2), Long.valueOf(arg3), arg4, arg5
        };
    }

    public static Object[] packArgs(char arg0, Object arg1, boolean arg2, Object arg3, long arg4, boolean arg5, Object arg6) {
        return new Object[] {
            Character.valueOf(arg0), arg1, Boolean.valueOf(arg2), arg3, Long.valueOf(arg4), Boolean.valueOf(arg5), arg6
        };
    }

    public static Object[] packArgs(Object arg0, boolean arg1, Object arg2, long arg3) {
        return new Object[] {
            arg0, Boolean.valueOf(arg1), arg2, Long.valueOf(arg3)
        };
    }

    public static Object[] packArgs(Object arg0, boolean arg1, Object arg2, Object arg3, boolean arg4, long arg5, Object arg6) {
        return new Object[] {
            arg0, Boolean.valueOf(arg1), arg2, arg3, Boolean.valueOf(arg4), Long.valueOf(arg5), arg6
        };
    }

    public static Object[] packArgs(boolean arg0, long arg1, boolean arg2, Object arg3) {
        return new Object[] {
            Boolean.valueOf(arg0), Long.valueOf(arg1), Boolean.valueOf(arg2), arg3
        };
    }

    public static Object[] packArgs(long arg0, boolean arg1, boolean arg2, boolean arg3) {
        return new Object[] {
            Long.valueOf(arg0), Boolean.valueOf(arg1), Boolean.valueOf(arg2), Boolean.valueOf(arg3)
        };
    }

    public static Object[] packArgs(boolean arg0, long arg1, Object arg2) {
        return new Object[] {
            Boolean.valueOf(arg0), Long.valueOf(arg1), arg2
        };
    }

    public static Object[] packArgs(char arg0, boolean arg1, Object arg2, long arg3, Object arg4, Object arg5) {
        return new Object[] {
            Character.valueOf(arg0), Boolean.valueOf(arg1), arg2, Long.valueOf(arg3), arg4, arg5
        };
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, Object arg3, boolean arg4, long arg5) {
        return new Object[] {
            arg0, arg1, arg2, arg3, Boolean.valueOf(arg4), Long.valueOf(arg5)
        };
    }

    public static Object[] packArgs(Object arg0, char arg1, boolean arg2, long arg3) {
        return new Object[] {
            arg0, Character.valueOf(arg1), Boolean.valueOf(arg2), Long.valueOf(arg3)
        };
    }

    public static Object[] packArgs(char arg0, Object arg1, Object arg2, Object arg3, int arg4, long arg5, Object arg6, long arg7) {
        return new Object[] {
            Character.valueOf(arg0), arg1, arg2, arg3, Integer.valueOf(arg4), Long.valueOf(arg5), arg6, Long.valueOf(arg7)
        };
    }

    public static Object[] packArgs(Object arg0, boolean arg1, Object arg2) {
        return new Object[] {
            arg0, Boolean.valueOf(arg1), arg2
        };
    }

    public static Object[] packArgs(long arg0, char arg1, long arg2, Object arg3) {
        return new Object[] {
            Long.valueOf(arg0), Character.valueOf(arg1), Long.valueOf(arg2), arg3
        };
    }

    public static Object[] packArgs(Object arg0, Object arg1, long arg2, Object arg3, Object arg4, boolean arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10) {
        return new Object[] {
            arg0, arg1, Long.valueOf(arg2), arg3, arg4, Boolean.valueOf(arg5), arg6, arg7, arg8, arg9, arg10
        };
    }

    public static Object[] packArgs(char arg0, Object arg1, long arg2, Object arg3, Object arg4) {
        return new Object[] {
            Character.valueOf(arg0), arg1, Long.valueOf(arg2), arg3, arg4
        };
    }

    public static Object[] packArgs(Object arg0, Object arg1, boolean arg2, long arg3) {
        return new Object[] {
            arg0, arg1, Boolean.valueOf(arg2), Long.valueOf(arg3)
        };
    }

    public static Object[] packArgs(Object arg0, long arg1, Object arg2, boolean arg3) {
        return new Object[] {
            arg0, Long.valueOf(arg1), arg2, Boolean.valueOf(arg3)
        };
    }

    public static Object[] packArgs(char arg0, long arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        return new Object[] {
            Character.valueOf(arg0), Long.valueOf(arg1), arg2, arg3, arg4, arg5
        };
    }

    public static Object[] packArgs(long arg0, Object arg1, int arg2) {
        return new Object[] {
            Long.valueOf(arg0), arg1, Integer.valueOf(arg2)
        };
    }

    public static Object[] packArgs(Object arg0, int arg1, int arg2) {
        return new Object[] {
            arg0, Integer.valueOf(arg1), Integer.valueOf(arg2)
        };
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, boolean arg3) {
        return new Object[] {
            arg0, arg1, arg2, Boolean.valueOf(arg3)
        };
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        return new Object[] {
            arg0, arg1, arg2, arg3, arg4, arg5
        };
    }
}
