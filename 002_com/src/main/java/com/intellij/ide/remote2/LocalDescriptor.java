package com.intellij.ide.remote2;

import com.intellij.ide.remote.Bundles;

/** A licence entry added from this machine: it is checked against the IDE's build date. */
public interface LocalDescriptor extends Bundles {
}
