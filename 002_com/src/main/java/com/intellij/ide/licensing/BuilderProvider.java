package com.intellij.ide.licensing;

/**
 * The provider of licence builders for a session (the account loader returns it); the loader also keeps an array
 * of them as the guard of its paths, and marks the paths it takes with {@link #mark(int[])}.
 */
public class BuilderProvider {

    public static void mark(int[] marks) {
    }
}
