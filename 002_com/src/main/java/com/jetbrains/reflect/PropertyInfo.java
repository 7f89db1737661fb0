package com.jetbrains.reflect;

import java.lang.reflect.Method;

/** A bean property BeanReflector caches: its name, type and accessors. */
public class PropertyInfo {
    private final String name;
    private final Class type;
    private final Method getter;
    private final Method setter;

    public PropertyInfo(long key, String name, Class type, Method getter, Method setter) {
        this.name = name;
        this.type = type;
        this.getter = getter;
        this.setter = setter;
    }

    public String getName(char keyHigh, long keyLow) {
        return name;
    }

    public Method getGetter(char keyHigh, long keyLow) {
        return getter;
    }

    public Class getType(long key) {
        return type;
    }

    public Method getSetter(long key) {
        return setter;
    }
}
