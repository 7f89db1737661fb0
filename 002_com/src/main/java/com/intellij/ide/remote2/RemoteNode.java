package com.intellij.ide.remote2;

import com.intellij.ide.remote.RemoteElement;

/** A licence node to connect to; it reports a status. */
public interface RemoteNode extends RemoteElement {
}
