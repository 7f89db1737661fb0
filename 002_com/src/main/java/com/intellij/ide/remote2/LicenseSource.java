package com.intellij.ide.remote2;

/** A source of the licences of an account (the account loader lists them through the member resolver). */
public interface LicenseSource {
}
