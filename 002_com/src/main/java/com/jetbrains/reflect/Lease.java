package com.jetbrains.reflect;

/** One value lent by a LazyHolder; release gives it back. */
public class Lease {
    private final LazyHolder holder;
    private final Object value;

    Lease(LazyHolder holder, Object value) {
        this.holder = holder;
        this.value = value;
    }

    public Object get(char keyHigh, long keyLow) {
        return value;
    }

    public void release(long key) {
        holder.giveBack(value);
    }
}
