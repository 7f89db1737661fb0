package com.intellij.ide.remote2;

/** A visitor of a {@link SecureBox}: it asks whether the sealed value carries its text part. */
final class TextItem {
}
