package com.intellij.ide.consent;

/** The account and consent state a consent host keeps and saves (its members are reached by reflection). */
public interface ConsentState {
}
