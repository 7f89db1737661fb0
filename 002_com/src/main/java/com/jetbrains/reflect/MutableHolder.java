package com.jetbrains.reflect;

/** A value a lambda may replace (LazyValue's "still on the same modality" flag); reached by reflection. */
public class MutableHolder<T> {
    private volatile T value;

    public MutableHolder(long key, T value) {
        this.value = value;
    }

    public T get(long key) {
        return value;
    }

    public void set(long key, T value) {
        this.value = value;
    }
}
