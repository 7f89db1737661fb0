package com.intellij.ide.remote;

/** What a card shows for its state: a value of T, once resolved. */
public class CardEvent<T> {
}
