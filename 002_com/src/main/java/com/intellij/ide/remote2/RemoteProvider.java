package com.intellij.ide.remote2;

import com.intellij.ide.remote.RemoteElement;

/** A licence provider to connect to with an {@link ActionBinding}; it reports a ProviderInfo. */
public interface RemoteProvider extends RemoteElement {
}
