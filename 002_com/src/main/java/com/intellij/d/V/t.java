/*
 * Each method takes a key, either a char and long pair or a single long, and returns a string, a
 * boolean, an int or a Date. Only o_3 and C_3 are marked as possibly returning null, and C_3
 * yields UI label text.
 */
package com.intellij.d.V;

import com.intellij.openapi.util.NlsContexts;

import java.util.Date;

import org.jetbrains.annotations.Nullable;

public interface t {
    String V_3(char key1, long key2);

    boolean V(char key1, long key2);

    @Nullable
    Date o_3(char key1, long key2);

    String t(char key1, long key2);

    boolean D(long key);

    boolean t(long key);

    boolean C(long key);

    boolean d_3(long key);

    boolean o(char key1, long key2);

    boolean Q(long key);

    int d(long key);

    Date C(char key1, long key2);

    @NlsContexts.Label
    @Nullable
    String C_3(long key);
}
