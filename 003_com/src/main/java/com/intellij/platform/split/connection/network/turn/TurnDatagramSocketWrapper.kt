/*
 * Declares a private file-level logger bound to the TurnDatagramSocketWrapper class.
 */
package com.intellij.platform.split.connection.network.turn

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.logger

private val logger: Logger = logger<TurnDatagramSocketWrapper>()
