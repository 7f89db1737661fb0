package com.intellij.ide.consent.data;

/** The consent data a consent callback is made into (reached by reflection). */
public interface ConsentData {
}
