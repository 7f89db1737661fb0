package com.intellij.ide.client;

/** The side-effect marker PrimeUtils updates with a fresh array. */
public final class ClientFactory {
    private static int[] marker;

    private ClientFactory() {}

    public static void update(int[] marker) {
        ClientFactory.marker = marker;
    }

    public static void apply(int[] marker) {
        ClientFactory.marker = marker;
    }

    public static int[] getInstance() {
        return marker;
    }
}
