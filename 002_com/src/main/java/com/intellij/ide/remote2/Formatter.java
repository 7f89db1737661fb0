package com.intellij.ide.remote2;

/** A visitor of a {@link SecureBox}: it asks for the sealed value as text. */
final class Formatter {
}
