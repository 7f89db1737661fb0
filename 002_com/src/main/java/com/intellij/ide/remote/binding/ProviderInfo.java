package com.intellij.ide.remote.binding;

import com.intellij.support.status.StatusModel;

/** What a connected provider reports about itself. */
public interface ProviderInfo extends StatusModel {
}
