package com.jetbrains.codewithme.keys;

/** Marks a type that carries key material. */
public interface Keyed {
}
