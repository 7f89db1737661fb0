package com.intellij.ide.codewithme.client;

/** What a consent request dialog shows (its members are reached by reflection). */
public interface DialogSpec {
}
