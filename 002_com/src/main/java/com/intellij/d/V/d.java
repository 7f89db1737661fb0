/*
 * Abstract base for t that gives fixed answers: C_3 returns null and t returns false. Its
 * two-argument d method forwards to a method that ArgPacker resolves by key, invokes it on this
 * instance and returns its Boolean result. Any exception is rethrown unchecked. A static boolean
 * is set true at class load if it is still false.
 */
package com.intellij.d.V;

import com.intellij.openapi.util.NlsContexts;
import com.jetbrains.codeWithMe.model.ArgPacker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.jetbrains.annotations.Nullable;

public abstract class d implements t {
    private static boolean d_2;
    static {
        if(!m()) d(true);
    }
    protected d() {}

    @NlsContexts.Label
    @Nullable
    @Override
    public String C_3(final long key) {
        return null;
    }

    public boolean d(long key, boolean key2) {
        try {
            // The XOR-ed key is split into its top 16 bits as a char and its low 48 bits as a
            // long, the same char and long pair the interface methods take.
            long argumentKey = key ^ 0x7cd3c6a23a41L;
            Object[] arguments = ArgPacker.packArgs((char) (int) (argumentKey >>> 48), argumentKey << 16 >>> 16);
            // The target method is resolved by key and invoked on this instance
            Method method = ArgPacker.resolveMethod(-5276057823260591491L, key);
            try {
                return (Boolean) method.invoke(this, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping the reflection wrapper lets the called method's own exception
                // propagate.
                throw e.getTargetException();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public boolean t(long key) {
        return false;
    }
    public static void d(boolean d_2) {
        d.d_2 = d_2;
    }
    public static boolean m() {
        return d_2;
    }

    /**
     * Returns the negation of the flag; once class loading has set the flag true, this returns
     * false.
     */
    public static boolean I() {
        boolean initialized = m();
        try {
            if (!initialized) {
                return true;
            }
            return false;
        } catch (com.intellij.d.Q.d.d e) {
            throw b(e);
        }
    }

    private static com.intellij.d.Q.d.d b(com.intellij.d.Q.d.d e) {
        return e;
    }

    /**
     * The unchecked cast lets any Throwable leave a method that declares no throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
