package com.intellij.ide.remote2;

/** The environment a provider binding is made for (its instances are reached by reflection). */
public interface RemoteEnvironment {
}
