package com.intellij.ide.remote2;

/** What a {@link ConsentHost} is made for: its context, which gives the account client (reached by reflection). */
public interface Descriptor2 {
}
