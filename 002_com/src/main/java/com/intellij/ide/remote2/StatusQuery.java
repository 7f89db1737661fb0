package com.intellij.ide.remote2;

/** A visitor of a {@link SecureBox}: it asks whether the sealed licence passes its status check. */
final class StatusQuery {
}
