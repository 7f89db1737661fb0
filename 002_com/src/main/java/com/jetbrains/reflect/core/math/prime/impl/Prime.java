package com.jetbrains.reflect.core.math.prime.impl;

import java.math.BigInteger;

/** A probable prime PrimeGenerator draws; its static holds the flow marker the generator reads (clear, so its real path runs). */
public class Prime {
    private static String[] flags;
    private final BigInteger value;

    public Prime(BigInteger value) {
        this.value = value;
    }

    static String[] flags() {
        return flags;
    }
}
