package com.intellij.cwm.http

import kotlinx.serialization.Serializable

/** The answer of an endpoint that returns no data. */
@Serializable
class EmptyResponse
