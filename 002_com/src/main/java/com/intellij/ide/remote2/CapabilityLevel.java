package com.intellij.ide.remote2;

/** What a licence allows on this machine (whether the OS is allowed is asked by reflection). */
public interface CapabilityLevel {
}
