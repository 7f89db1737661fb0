package com.intellij.ide.remote.client;

/** Who connects: the client's identity that a provider binding carries (its members are reached by reflection). */
public interface ClientIdentity {
}
