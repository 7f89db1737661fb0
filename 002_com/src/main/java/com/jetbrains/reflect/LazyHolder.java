package com.jetbrains.reflect;

import java.util.ArrayDeque;
import java.util.function.Supplier;

/** A small pool of lazily made values (XmlResponseMapper's document builders), lent out one lease at a time. */
public class LazyHolder<T> {
    private final int size;
    private final Supplier<T> provider;
    private final ArrayDeque<T> free = new ArrayDeque<>();

    public LazyHolder(long key, int size, Supplier<T> provider) {
        this.size = size;
        this.provider = provider;
    }

    public Lease lease(char keyHigh, long keyLow) {
        T value;
        synchronized (free) {
            value = free.poll();
        }
        return new Lease(this, value != null ? value : provider.get());
    }

    void giveBack(T value) {
        synchronized (free) {
            if (free.size() < size) free.push(value);
        }
    }
}
