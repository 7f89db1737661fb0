package com.jetbrains.reflect;

/** The failure of the reply codecs; its static holds the flow marker they read (set, so their real path runs). */
public class Strings extends Exception {
    private static String[] current = new String[0];

    public Strings(String message) {
        super(message);
    }

    public static String[] get() {
        return current;
    }

    public static String[] markers() {
        return current;
    }
}
