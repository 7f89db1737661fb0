package com.jetbrains.codewithme.keys;

/** The context a key class is resolved in. */
public interface KeyProvider {
}
