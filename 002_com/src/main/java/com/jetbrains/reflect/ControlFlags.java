package com.jetbrains.reflect;

/** The flow marker BeanReflector reads; set, so its real path runs. */
final class ControlFlags {
    private static String[] current = new String[0];

    private ControlFlags() {}

    static String[] current() {
        return current;
    }
}
