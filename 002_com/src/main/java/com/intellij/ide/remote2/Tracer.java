package com.intellij.ide.remote2;

/** A visitor of a {@link SecureBox}: it asks for the directive the sealed value carries. */
public final class Tracer {
}
