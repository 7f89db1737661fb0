package com.intellij.ide.remote2;

/** A pending consent or account request of a {@link ConsentHost}; its result is waited for by reflection. */
public interface ConsentRequest {
}
