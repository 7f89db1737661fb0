package com.intellij.ide.consent;

/** Why a {@link RemoteServiceProxy} operation did not run: the provider it needs is missing. */
class EmptyArgs extends IllegalStateException {
}
