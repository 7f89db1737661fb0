package com.intellij.ide.remote2;

/** A visitor of a {@link SecureBox}: it asks whether the sealed value is well formed. */
final class Probe {
}
