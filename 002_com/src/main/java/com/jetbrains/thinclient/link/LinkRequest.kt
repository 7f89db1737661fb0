package com.jetbrains.thinclient.link

/** What the user asks the link loop for: a new connection or a disconnect. */
sealed interface LinkRequest
