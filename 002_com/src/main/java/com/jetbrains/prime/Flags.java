package com.jetbrains.prime;

/** The flow flags PrimeUtils reads: the standard path, not the alternate one. */
final class Flags {
    private Flags() {}

    static boolean isStandard() {
        return true;
    }

    static boolean isAlternate() {
        return false;
    }
}
