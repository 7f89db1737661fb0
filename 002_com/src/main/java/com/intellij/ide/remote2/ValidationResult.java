package com.intellij.ide.remote2;

/** The outcome of validating a licence entry; compared with its constants, which are reached by reflection. */
public interface ValidationResult {
}
