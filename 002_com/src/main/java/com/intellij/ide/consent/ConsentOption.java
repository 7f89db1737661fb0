package com.intellij.ide.consent;

/** One consent the {@link ConsentCallback} offers (reached by reflection). */
public interface ConsentOption {
}
