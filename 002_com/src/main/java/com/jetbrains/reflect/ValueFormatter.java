package com.jetbrains.reflect;

/** Chooses which properties XmlResponseMapper writes. */
public interface ValueFormatter {
    boolean accept(PropertyInfo property);
}
