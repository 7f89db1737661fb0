package com.intellij.license.model;

/**
 * A licence as the licensing state holds it.
 */
public interface LicenseInfo {
}
