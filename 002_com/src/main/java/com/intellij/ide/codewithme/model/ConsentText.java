package com.intellij.ide.codewithme.model;

/** The text of a consent a consent result carries (its members are reached by reflection). */
public interface ConsentText {
}
