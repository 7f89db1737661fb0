/*
 * Defines the file-level logger tied to the ThinClientTextControlHost class.
 */
package com.jetbrains.thinclient.editors

import com.intellij.openapi.diagnostic.logger

private val logger = logger<ThinClientTextControlHost>()
